import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.math.BigInteger;

/**Matrix of BigIntegers: the quiver matrix, the c-, f- and g-matrices */
class BMatrix
{
  /**A: entries, A[i][j] in row i and column j
     nbrows, nbcols: number of rows and of columns */
  BigInteger[][] A;
  int nbrows, nbcols;
  /**Creates a rows x cols matrix; its entries are to be set */
  public BMatrix(int rows, int cols)
  {
    nbrows = rows;
    nbcols = cols;
    A = new BigInteger[rows][cols];
  }
  /**Copy constructor
     @param B the BMatrix copied */
  public BMatrix(BMatrix B)
  {
    this(B.nbrows, B.nbcols);
    copyfrom(B);
  }
  /**n x 1 matrix holding the given column */
  public BMatrix(BigInteger[] column)
  {
    this(column.length, 1);
    for (int i=0; i<nbrows; i++)
      A[i][0] = column[i];
  }
  /**Reads what write writes: a line "nbrows nbcols", then the rows */
  public BMatrix(BufferedReader in) throws IOException
  {
    String[] dims = in.readLine().trim().split("\\s+");
    nbrows = Integer.parseInt(dims[0]);
    nbcols = Integer.parseInt(dims[1]);
    A = new BigInteger[nbrows][nbcols];
    for (int i=0; i<nbrows; i++)
    {
      String[] row = in.readLine().trim().split("\\s+");
      for (int j=0; j<nbcols; j++)
        A[i][j] = new BigInteger(row[j]);
    }
  }
  /**@return row k as an array */
  public BigInteger[] row(int k)
  {
    return A[k].clone();
  }
  /**@return column k as an array */
  public BigInteger[] column(int k)
  {
    BigInteger[] c = new BigInteger[nbrows];
    for (int i=0; i<nbrows; i++)
      c[i] = A[i][k];
    return c;
  }
  /**@return column k as an nbrows x 1 BMatrix */
  public BMatrix columnmatrix(int k)
  {
    return new BMatrix(column(k));
  }
  /**@return true when column k has no negative entry */
  public boolean isPositive(int k)
  {
    for (int i=0; i<nbrows; i++)
      if (A[i][k].signum()<0)
        return false;
    return true;
  }
  /**New column j is old column p[j]
     @param p permutation of the columns */
  public void permuteCols(int[] p)
  {
    BMatrix old = new BMatrix(this);
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = old.A[i][p[j]];
  }
  /**Copies the entries of B into this */
  public void copyfrom(BMatrix B)
  {
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = B.A[i][j];
  }
  /**Copies B without its row and column idel into this, one row and column smaller */
  public void copyfrom(BMatrix B, int idel)
  {
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = B.A[i<idel ? i : i+1][j<idel ? j : j+1];
  }
  /**Sets every entry to zero */
  public void makeZero()
  {
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = BigInteger.ZERO;
  }
  /**Adds one on the diagonal */
  public void addIdentity()
  {
    for (int i=0; i<Math.min(nbrows, nbcols); i++)
      A[i][i] = A[i][i].add(BigInteger.ONE);
  }
  /**Fomin-Zelevinsky matrix mutation at k, in place:
     b'_ij = -b_ij when i=k or j=k, else b_ij + sgn(b_ik) max(0, b_ik b_kj).
     Quiv is not read, so the matrix may be larger than the quiver. */
  public void mutate(int k, Quiver Quiv)
  {
    BMatrix B = new BMatrix(this);
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        if ((i==k) || (j==k))
          A[i][j] = B.A[i][j].negate();
        else
          A[i][j] = B.A[i][j].add(BigInteger.valueOf(B.A[i][k].signum())
                    .multiply(B.A[i][k].multiply(B.A[k][j]).max(BigInteger.ZERO)));
  }
  /**@return the entries of L times R */
  static BigInteger[][] product(BMatrix L, BMatrix R)
  {
    BigInteger[][] P = new BigInteger[L.nbrows][R.nbcols];
    for (int i=0; i<L.nbrows; i++)
      for (int j=0; j<R.nbcols; j++)
      {
        P[i][j] = BigInteger.ZERO;
        for (int l=0; l<L.nbcols; l++)
          P[i][j] = P[i][j].add(L.A[i][l].multiply(R.A[l][j]));
      }
    return P;
  }
  /**This becomes this times X */
  public void multiplyby(BMatrix X)
  {
    A = product(this, X);
    nbcols = X.nbcols;
  }
  /**This becomes X times this */
  public void leftmultiplyby(BMatrix X)
  {
    A = product(X, this);
    nbrows = X.nbrows;
  }
  /**Transposes this in place */
  public void transpose()
  {
    BMatrix old = new BMatrix(this);
    nbrows = old.nbcols;
    nbcols = old.nbrows;
    A = new BigInteger[nbrows][nbcols];
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = old.A[j][i];
  }
  /**Replaces each entry by max(0, entry) */
  public void positivize()
  {
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = A[i][j].max(BigInteger.ZERO);
  }
  /**Negates each entry */
  public void oppose()
  {
    for (int i=0; i<nbrows; i++)
      for (int j=0; j<nbcols; j++)
        A[i][j] = A[i][j].negate();
  }
  /**@return the j with A[k][j]>0, the heads of arrows from k */
  public int[] successors(int k)
  {
    int[] s = new int[nbcols];
    int m = 0;
    for (int j=0; j<nbcols; j++)
      if (A[k][j].signum()>0)
        s[m++] = j;
    return java.util.Arrays.copyOf(s, m);
  }
  /**@return the j with A[j][k]>0, the tails of arrows to k */
  public int[] predecessors(int k)
  {
    BMatrix T = new BMatrix(this);
    T.transpose();
    return T.successors(k);
  }
  /**Each row on a line, entries separated by one space */
  public String toString()
  {
    String s = "";
    for (int i=0; i<nbrows; i++)
    {
      for (int j=0; j<nbcols; j++)
        s = s+(j>0 ? " " : "")+A[i][j];
      s = s+"\n";
    }
    return s;
  }
  /**writes a line "nbrows nbcols", then the rows */
  public void write(BufferedWriter out) throws IOException
  {
    out.write(nbrows+" "+nbcols);
    out.newLine();
    out.write(toString());
  }
  /**Column j as [1,0,-1] */
  public String colToString(int j)
  {
    String s = "[";
    for (int i=0; i<nbrows; i++)
      s = s+(i>0 ? "," : "")+A[i][j];
    return s+"]";
  }
  /**Column j as a combination of simple roots, as alpha[1]+2*alpha[3]; 0 for a zero column */
  public String colToVecString(int j)
  {
    String s = "";
    for (int i=0; i<nbrows; i++)
    {
      BigInteger c = A[i][j];
      if (c.signum()==0)
        continue;
      if ((c.signum()>0) && (s.length()>0))
        s = s+"+";
      if (c.abs().equals(BigInteger.ONE))
        s = s+(c.signum()<0 ? "-" : "");
      else
        s = s+c+"*";
      s = s+"alpha["+(i+1)+"]";
    }
    return (s.length()==0) ? "0" : s;
  }
}
