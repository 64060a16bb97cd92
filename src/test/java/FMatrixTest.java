/*
 * Exercises FMatrix through construction, mutation, phase toggling, writing and vertex deletion; a
 * diagonal 1 marks a frozen vertex, and fm prepends the header line that write emits so each case
 * reads like a saved file.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;

public class FMatrixTest
{
  /**FMatrix from a string in the file format, without the header line */
  static FMatrix fm(String rows) throws IOException
  {
    return new FMatrix(new BufferedReader(new StringReader("//Frozen Matrix\n"+rows)));
  }

  @Test
  public void builtFromMatrixAndFrozenPoints() throws IOException
  {
    BMatrix B = fm("3 3\n0 2 1\n-2 0 0\n-1 0 0\n").A;
    // Diagonal 1,1,0 freezes vertices 0 and 1 and leaves vertex 2 mutable.
    MoveablePoint[] P = new Quiver(fm("3 3\n1 0 0\n0 1 0\n0 0 0\n")).P;
    // Without the flag, the expected matrix drops the 2 and -2 between the two frozen vertices and
    // keeps the arrow to mutable vertex 2.
    assertEquals("1 0 1\n0 1 0\n-1 0 0\n", new FMatrix(B, P).toString());
    FMatrix F = new FMatrix(B, P, true);
    assertEquals("1 0 1\n-2 1 0\n-1 0 0\n", F.toString());
    assertEquals(2, F.numberFrozenArrows(0, 1).intValue());
    assertEquals(0, F.numberFrozenArrows(1, 0).intValue());
    assertTrue(F.existMultBlueArrows(0, 1) && F.needLabels(0, 1));
    assertFalse(F.existBlueArrows(0, 2) || F.needLabels(0, 2));
  }

  @Test
  public void mutationAtMutableVertexAddsArrowBetweenFrozenOnes() throws IOException
  {
    FMatrix F = fm("3 3\n0 -1 1\n1 1 0\n-1 0 1\n");
    // Vertex 0 is the only mutable one, and mutation adds b12 = 0 + sgn(1)·max(0, 1·1) = 1 and b21
    // = -1; the frozen diagonal 1s stay.
    F.mutate(0, new Quiver(F));
    assertEquals("0 1 -1\n-1 1 1\n1 -1 1\n", F.toString());
  }

  @Test
  public void mutationAtFrozenSourceOrSinkReversesBlueArrows() throws IOException
  {
    FMatrix F = fm("2 2\n1 0\n-1 1\n");
    FMatrix G = new FMatrix(F);
    F.mutate(0, new Quiver(F));
    G.mutate(1, new Quiver(G));
    assertEquals("1 -1\n0 1\n", F.toString());
    assertEquals("1 -1\n0 1\n", G.toString());
    // Vertex 1 of H has entries in both its row and its column, and the expected matrix is
    // unchanged.
    FMatrix H = fm("3 3\n1 0 0\n-1 1 0\n0 -1 1\n");
    H.mutate(1, new Quiver(H));
    assertEquals("1 0 0\n-1 1 0\n0 -1 1\n", H.toString());
  }

  @Test
  public void togglePhaseUnfreezesArrowsAndFreezes() throws IOException
  {
    FMatrix F = fm("2 2\n0 2\n-3 1\n");
    assertTrue(F.existBothArrows(0, 1) && F.needLabels(0, 1));
    F.togglePhase(1);
    assertEquals("0 3\n-3 0\n", F.toString());
    F.togglePhase(1);
    assertEquals("0 3\n-3 1\n", F.toString());
  }

  @Test
  public void writtenReadBackAndVertexDeleted() throws IOException
  {
    FMatrix F = fm("3 3\n1 2 0\n-3 0 1\n0 -1 0\n");
    StringWriter s = new StringWriter();
    BufferedWriter out = new BufferedWriter(s);
    F.write(out);
    out.flush();
    assertEquals("//Frozen Matrix\n3 3\n1 2 0\n-3 0 1\n0 -1 0\n", s.toString());
    FMatrix D = new FMatrix(2);
    // Deleting vertex 1 keeps rows and columns 0 and 2, whose entries are 1, 0, 0, 0.
    D.copyfrom(new FMatrix(new BufferedReader(new StringReader(s.toString()))), 1);
    assertEquals("1 0\n0 0\n", D.toString());
  }
}
