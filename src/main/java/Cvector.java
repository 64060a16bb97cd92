import java.math.BigInteger;

/**Class representing the C-matrix of Fomin-Zelevinsky
   @see Clincomb, Cvectormatrix */
class Cvector extends Mutable
{
  /**C: c-matrix values
     hasChanged : marks the columns changed by the last mutation */
  BMatrix C;
  boolean hasChanged[];
  /**data: row in c-matrix */
  public BigInteger[] data(int k)
  {
    return C.row(k);
  }
  /**Constructor given size of quiver \Delta */
   public Cvector(int narg)
  {
    size=narg;
    Type = "C-vectors";
    // The c-matrix starts as the identity, one column per vertex.
    C=new BMatrix(size,size);
    for (int i=0 ;i<size ;i++ )
    {
      for (int j=0;j<size; j++ )
      {
        if(i==j)
          C.A[i][j]=BigInteger.ONE;
        else
          C.A[i][j]=BigInteger.ZERO;
      }
    }
    // All flags start true, so the first toString(int) lists every column.
    hasChanged = new boolean[size];
    for (int i=0; i<size; i++) {
      hasChanged[i] = true;
    }
  }
  /**isPositive: determines whether column k of the c-matrix is positive
     @ param k  integer indicating column in c-matrix
     @return isPositive value of C.isPositive
     @see BMatrix*/
  public boolean isPositive(int k) {
    return C.isPositive(k);
  }
  /**  permuteVertices given a permutation array */
  public void  permuteVertices(int[] perm) {
    int[] invperm = Permutation.invPerm(perm);
    C.permuteCols(invperm);
  }
  /**Abstract method of Mutable: mutates the c-matrix at k using
     the extended matrix built from the quiver and the c-matrix */
  void mutate(Quiver Quiv, int k) {
    BMatrix M = new BMatrix(size, size);
    M.copyfrom(Quiv.M);
    // Bpr holds the quiver matrix above C on the left and minus the transpose of C top right; the
    // bottom-right block stays zero.
    BMatrix Bpr = new BMatrix(2*size, 2*size);
    Bpr.makeZero();
    System.out.println("Mutating c-vectors. Size="+size);

    for(int i=0;i<size; i++)
    {for(int j=0;j<size;j++)
       Bpr.A[i][j]=M.A[i][j];
    }
    for(int i=size;i<2*size;i++)
    {for(int j=0;j<size; j++)
     {
       Bpr.A[i][j]=C.A[i-size][j];
     }
    }
    for(int i=0;i<size; i++)
    {for(int j=size;j<2*size;j++)
     {
       Bpr.A[i][j]=C.A[j-size][i].negate();
     }
    }
    // After the whole of Bpr is mutated at k, the new C is read back from its bottom-left block.
    Bpr.mutate(k, Quiv);
    //Bprime mutated in every coordinate
    //Must extract the relevant part
    for(int j=0;j<size; j++)
    {hasChanged[j]=false;
    }
    for(int j = 0;j<size;j++)
      for(int i=size;i<2*size;i++)
      {if (C.A[i-size][j].compareTo(Bpr.A[i][j])!= 0)
         hasChanged[j]=true;
       C.A[i-size][j]=Bpr.A[i][j];
      }
  }
  /**Implementation of the abstract toString method
     Gives a vector display like the Gvectors */
  public String toString() {
    System.out.println("Called Cvector.toString()");
    /**s to be returned*/
    String s="";
    for(int j=0 ; j<size; j++)
    {
      s=s+"c["+(j+1)+"]:="+
        C.colToString(j)+
        ";\n";
    }
    return s;
  }
  /**
     implementation of the abstract toString method.*/
  public String toString(int i)
  {
    System.out.println("Called Cvector.toString(i)");
    /**s to be returned by method*/
    String s="";
    for(int j=0 ; j<size; j++)
    {
      // Only columns flagged by the last mutate are listed.
      if (hasChanged[j])
        s=s+"C["+(j+1)+"]:="+
          C.colToString(j)+
          ";\n";
    }
    return s;
  }
}
