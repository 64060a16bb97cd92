import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.Vector;

/**A quiver with frozen vertices, read from a frozen matrix */
class Quiver
{
  /**nbpoints: number of vertices
     M: the quiver's matrix, M[i][j]>0 counts arrows from i to j
     FM: the frozen matrix
     P: the vertices, knowing whether they are frozen
     vertexmult: multiplicity of each vertex, each 1
     Grassk, Grassn: k and n when this is the initial quiver of Gr(k,n)
     qd: its drawing */
  int nbpoints;
  BMatrix M;
  FMatrix FM;
  MoveablePoint[] P;
  int[] vertexmult;
  int Grassk, Grassn;
  QuiverDrawing qd;
  /**Constructor given the frozen matrix; a diagonal 1 marks a frozen vertex */
  public Quiver(FMatrix FMarg)
  {
    FM = FMarg;
    nbpoints = FM.A.nbrows;
    M = FM.extractNonFrozen();
    P = new MoveablePoint[nbpoints];
    vertexmult = new int[nbpoints];
    for (int i=0; i<nbpoints; i++)
    {
      P[i] = new MoveablePoint();
      P[i].frozen = FM.A.A[i][i].equals(BigInteger.ONE);
      vertexmult[i] = 1;
    }
    qd = new QuiverDrawing();
  }
  /**Usage: Quiver FILE [-g k n] v1 v2 ...
     Reads the frozen matrix in FILE, mutates at v1, v2, ... (numbered from 1),
     prints every mutable after each mutation, then writes the mutated frozen matrix.
     With -g, FILE is the initial quiver of Gr(k,n) and the extended d-vectors are printed too. */
  public static void main(String[] args) throws IOException
  {
    Quiver Q = new Quiver(new FMatrix(new BufferedReader(new FileReader(args[0]))));
    int a = 1;
    if ((args.length>3) && args[1].equals("-g"))
    {
      Q.Grassk = Integer.parseInt(args[2]);
      Q.Grassn = Integer.parseInt(args[3]);
      a = 4;
    }
    int n = Q.nbpoints;
    Vector<Mutable> mutables = new Vector<Mutable>();
    mutables.add(new Cvector(n));
    mutables.add(new Cvectormatrix(n));
    mutables.add(new Clincomb(n));
    mutables.add(new Flincomb(n));
    mutables.add(new Gvector(n, Q.M));
    if (a==4)
      mutables.add(new ExtDimVector(Q));
    for (; a<args.length; a++)
    {
      int v = Integer.parseInt(args[a])-1;
      // The mutables read Q.M as it is before the mutation at v.
      for (Mutable m : mutables)
      {
        m.mutate(Q, v);
        System.out.println(m.Type+":\n"+m.toString(v));
      }
      Q.FM.mutate(v, Q);
      Q.M.mutate(v, Q);
    }
    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(System.out));
    Q.FM.write(out);
    out.flush();
  }
}
