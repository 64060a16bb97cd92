import java.math.BigInteger;

/**Class representing the g-vectors of Fomin-Zelevinsky
   @see ExtDimVector */
class Gvector extends Mutable
{
  /**G: g-vectors as columns, starting as the identity
     B0: the initial quiver matrix
     cv: c-vectors, mutated along */
  BMatrix G, B0;
  Cvector cv;
  /**Constructor given the size of the quiver and its matrix B */
  public Gvector(int narg, BMatrix B)
  {
    size = narg;
    Type = "G-vectors";
    G = new BMatrix(narg, narg);
    G.makeZero();
    G.addIdentity();
    B0 = new BMatrix(B);
    cv = new Cvector(narg);
  }
  /**Column k of G becomes -g_k + G [b_k]_+ - B0 [c_k]_+,
     then the c-vectors are mutated */
  void mutate(Quiver Quiv, int k)
  {
    BMatrix Bp = Quiv.M.columnmatrix(k);
    Bp.positivize();
    BMatrix GBp = new BMatrix(G);
    GBp.multiplyby(Bp);
    BMatrix Cp = cv.C.columnmatrix(k);
    Cp.positivize();
    BMatrix BCp = new BMatrix(B0);
    BCp.multiplyby(Cp);
    for (int i=0; i<size; i++)
      G.A[i][k] = G.A[i][k].negate().add(GBp.A[i][0]).subtract(BCp.A[i][0]);
    cv.mutate(Quiv, k);
  }
  /**g-vector i */
  public String toString(int i)
  {
    return "g["+(i+1)+"]:="+G.colToString(i)+";\n";
  }
}
