import java.math.BigInteger;

class Flincomb extends Mutable
{
  /**cv: c-vectors,
     F: F-matrix
  */
  Cvector cv;
  BMatrix F;
  /**constructor given size of quiver \Delta*/
  public Flincomb(int narg)
  {
    size=narg;
    Type = "f-lincombs";
    cv= new Cvector(narg);
    F = new BMatrix(narg,narg);
    F.makeZero();
  }
  /**form for representing the f-vectors as linear combinations of
     simple roots at a mutation index*/
  public String toString(int i)
  {
    return "fv["+(i+1)+"]:="+
      F.colToVecString(i)
      +";\n";
  }
  /**Updates the F-matrix at k using the current c-vectors,
     then mutates the c-vectors*/
  void mutate(Quiver Quiv, int k)
  {
    // Column k of F becomes max(Cp + F times positivized b_k, Cm + F times positivized -b_k) minus
    // old F_k, with Cp, Cm the parts of c-vector k.
    BMatrix B=Quiv.M;
    BMatrix V=new BMatrix(B.column(k));
    V.positivize();
    BMatrix FBp=new BMatrix(F);
    FBp.multiplyby(V);
    V=new BMatrix(B.column(k));
    V.oppose();
    V.positivize();
    BMatrix FBm=new BMatrix(F);
    FBm.multiplyby(V);
    BigInteger minusone=new BigInteger("-1");
    for(int i=0; i<size;i++)
    {
      BigInteger Cp=(cv.C.column(k))[i].max(BigInteger.ZERO);
      BigInteger Cm=(cv.C.column(k))[i].multiply(minusone).max(BigInteger.ZERO);
      BigInteger term1=Cp.add(FBp.A[i][0]);
      BigInteger term2=Cm.add(FBm.A[i][0]);
      term2=term2.max(term1);
      F.A[i][k]=F.A[i][k].multiply(minusone).add(term2);
    }
    // cv is mutated last because the update above reads the c-vectors from before mutation at k.
    cv.mutate(Quiv,k);
  }


}
