/*
 * Checks the mutables and DegreeVector. The mutables covered are the c-vectors, their matrix and
 * root combinations, the f- and g-vectors, and the extended d-vectors. They run on the A3 quiver
 * in quivers/a3.txt and the Gr(2,5) quiver in quivers/gr25.txt.
 */
import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class MutableTest
{
  /**Mutates at vertex 1, then 2 of 1->2->3, as the start does */
  static Quiver mutateA3(Mutable... ms) throws IOException
  {
    Quiver Q = QuiverTest.read("a3.txt");
    for (int v=0; v<2; v++)
    {
      // Each mutable reads Q.M as it stands before the step, so the matrix is mutated only after
      // all of them.
      for (Mutable m : ms)
        m.mutate(Q, v);
      Q.M.mutate(v, Q);
    }
    return Q;
  }

  @Test
  public void cVectorsListChangedColumnsAndSigns() throws IOException
  {
    Quiver Q = QuiverTest.read("a3.txt");
    Cvector cv = new Cvector(3);
    cv.mutate(Q, 0);
    assertEquals("C[1]:=[-1,0,0];\nC[2]:=[1,1,0];\n", cv.toString(0));
    assertFalse(cv.isPositive(0));
    assertTrue(cv.isPositive(1));
    Q.M.mutate(0, Q);
    cv.mutate(Q, 1);
    assertEquals("c[1]:=[0,1,0];\nc[2]:=[-1,-1,0];\nc[3]:=[1,1,1];\n", cv.toString());
  }

  @Test
  public void cMatrixLincombsFAndGVectors() throws IOException
  {
    Cvectormatrix cm = new Cvectormatrix(3);
    Clincomb cl = new Clincomb(3);
    Flincomb fl = new Flincomb(3);
    Gvector gv = new Gvector(3, QuiverTest.read("a3.txt").M);
    mutateA3(cm, cl, fl, gv);
    assertEquals("Mutate at 2 :\n0 -1 1\n1 -1 1\n0 0 1\n", cm.toString(1));
    assertEquals("c[1]:=alpha[2];\nc[2]:=-alpha[1]-alpha[2];\nc[3]:=alpha[1]+alpha[2]+alpha[3];\n",
                 cl.toString(1));
    assertEquals("fv[1]:=alpha[1];\n", fl.toString(0));
    assertEquals("fv[2]:=alpha[1]+alpha[2];\n", fl.toString(1));
    // For 1->2->3, column 1 of the matrix is [0,-1,0], whose positive part is zero, and c1 is
    // still [1,0,0]. So g1 = -[1,0,0] + 0 - [0,-1,0] = [-1,1,0].
    assertEquals("g[1]:=[-1,1,0];\n", gv.toString(0));
    assertEquals("g[2]:=[-1,0,1];\n", gv.toString(1));
  }

  @Test
  public void permuteVerticesMovesColumnIToPermI() throws IOException
  {
    Cvector cv = new Cvector(3);
    cv.mutate(QuiverTest.read("a3.txt"), 0);
    // Old c3=[0,0,1] moves to place p[2]=0, old c1 to place 1 and old c2 to place 2.
    cv.permuteVertices(new int[] {1, 2, 0});
    assertEquals("c[1]:=[0,0,1];\nc[2]:=[-1,0,0];\nc[3]:=[1,1,0];\n", cv.toString());
  }

  @Test
  public void extendedDVectorsRootsAndMultisegments() throws IOException
  {
    Quiver Q = QuiverTest.read("gr25.txt");
    Q.Grassk = 2;
    Q.Grassn = 5;
    ExtDimVector e = new ExtDimVector(Q);
    e.mutate(Q, 3);
    assertEquals("edimv[4]=[1,1,1,0,1];\nq(v(4))=1;\nReal root: image under (1,3,2) \nof [0,0,0,0,1];\n\n",
                 e.toString(3));
    // With G zeroed, the expected form for vertex 1 gives q=0 and an imaginary root.
    e.G.makeZero();
    assertTrue(e.toString(0).contains("q(v(1))=0;\nImaginary root: image under () "));
    BMatrix d = new BMatrix(5, 1);
    d.makeZero();
    d.A[0][0] = new java.math.BigInteger("2");
    d.A[1][0] = new java.math.BigInteger("3");
    assertEquals("+2[1,2]+[2,2]", e.Multiseg(d));
  }

  @Test
  public void degreeVectorKeepsOnePairADegree()
  {
    DegreeVector dv = new DegreeVector();
    java.math.BigInteger one = java.math.BigInteger.ONE, two = one.add(one);
    Bpair third = new Bpair(two, two);
    dv.add(new Bpair(one, one));
    dv.add(new Bpair(two, one));
    dv.add(third);
    assertEquals(2, dv.size());
    // (2,1) and (2,2) share the first entry 2. Only two pairs are kept, and the later object is
    // expected at index 1.
    assertSame(third, dv.elementAt(1));
  }
}
