class Clincomb extends Cvector
{
  /**Constructor given the size of the quiver, calls super */
   public Clincomb(int narg)
  {
    super(narg);
    Type = "c-lincombs";
  }
  /**Overrides Cvector's toString(int): the index is ignored and
     the whole list of linear combinations is returned */
  public String toString(int i)
  {
    // Every call lists all columns, not only those flagged in hasChanged.
    return toString();
  }
  /**Overides Cvector's toString to create a proper
     string representing the linear combinations of \Delta_+
     by the c-matrix*/
   public String toString()
  {
    System.out.println("Called Clincomb.toString()");
    String s = "";
    for(int j=0 ; j<size; j++)
    {
      // Columns print from 1, so column 0 appears as c[1].
      s=s+"c["+(j+1)+"]:="+
        C.colToVecString(j)+
        ";\n";
    }
    return s;
  }
}
