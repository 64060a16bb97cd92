import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.math.BigInteger;

 /**
  * A diagonal 1 marks a frozen vertex; A[i][j]>0 counts black arrows i to j; blue arrows i to j
  * push A[j][i] below zero, so A[i][j]=2, A[j][i]=-3 means two black and one blue arrow i to j.
  */
 class FMatrix
{
  /**A: entries of f-matrix
  */
  BMatrix A;
  /**Creates a size x size FMatrix.
     @param size number of vertices
     */
  public FMatrix(int size) {
    A = new BMatrix( size,size);
   }
  /**Copy constructor, makes a copy of FMatrix FM.
     @param oldFM is an FMatrix
  */
  public FMatrix(FMatrix oldFM){
    A = new BMatrix(oldFM.A);
  }
  /**Constructor giving a square FMatrix with as many rows as B*/
  public FMatrix(BMatrix B) {
    // Only allocates an nbrows-square matrix; entries of B are not copied.
    A=new BMatrix(B.nbrows,B.nbrows);
}
  /**Constructor from a BMatrix B and a MoveablePoint[].
     Copies B, puts one on the diagonal at frozen points and
     clears the entries between distinct frozen points.
     @param B is a BMatrix, copied into A
     @param P array of moveable points, knows whether they are frozen*/
  public FMatrix(BMatrix B, MoveablePoint[] P)
    {
  A = new BMatrix(B.nbrows,B.nbrows);
  A.copyfrom(B);
  for (int i=0; i<P.length; i++)
  {if (P[i].frozen)
    A.A[i][i]= BigInteger.ONE;
  }
  // Arrows of either kind between two distinct frozen points are dropped; P.length must not exceed
  // B.nbrows.
  for (int i=0;i<P.length; i++)
  {if (P[i].frozen)
   {for (int j=0; j<P.length; j++)
      if((i!=j)&&(P[j].frozen))
        A.A[i][j]=BigInteger.ZERO;

    A.A[i][i]=BigInteger.ONE;
   }
  }
    }

  /**
     Make this a full frozen subquiver. On same vertices.*/
  public void makefullfrozensubquiver(BMatrix B, int[] Fr){
    for (int i=0; i<Fr.length; i++)
      {
	for(int j=0; j<Fr.length;j++)
	  if(i!=j){
	    // Reads B and writes A, so b black arrows from Fr[i] to Fr[j] become b blue arrows in the
	    // same direction.
	    BigInteger b=B.A[Fr[i]][Fr[j]];
	    if (b.compareTo(BigInteger.ZERO)>0){
	      A.A[Fr[j]][Fr[i]]=b.negate();
	      A.A[Fr[i]][Fr[j]]=BigInteger.ZERO;
	    }
	  }
	A.A[Fr[i]][Fr[i]]=BigInteger.ONE;
	}
    }
  /**
     Constructor from a BMatrix B, a MoveablePoint[] and a flag.
     If fullfrozen is true, the arrows between frozen points are
     turned into frozen arrows.
     @param B is a BMatrix
  */
  public FMatrix(BMatrix B, MoveablePoint[] P, boolean fullfrozen)
    {
  A = new BMatrix(B.nbrows,B.nbrows);
  A.copyfrom(B);
  for (int i=0; i<P.length; i++)
    if (P[i].frozen)
        A.A[i][i]= BigInteger.ONE;
  if (fullfrozen){
    for (int i=0;i<P.length; i++)
      if (P[i].frozen)
	{for (int j=0; j<P.length; j++)
	  if((i!=j)&&(P[j].frozen)){
	    // Reading B, not A, keeps entries rewritten for one pair from affecting the next pair.
	    BigInteger b=B.A[i][j];
	    if (b.compareTo(BigInteger.ZERO)>0){
	      A.A[j][i]=b.negate();
	      A.A[i][j]=BigInteger.ZERO;
	    }
	  }
	  A.A[i][i]=BigInteger.ONE;
	}
  }
}

  /**copyfrom : Copies from FMatrix FM0*/
  public void copyfrom(FMatrix FM0)
  {
    A.copyfrom(FM0.A);
  }
  /**copies FM (an FMatrix) to A starting from offset idel
   */
  public void copyfrom(FMatrix FM,int idel)
  {
    A.copyfrom(FM.A,idel);
}
 public void togglePhase(int k)
    {
  // Frozenness is read from the diagonal, not from any MoveablePoint.
  boolean frozen = A.A[k][k].compareTo(BigInteger.ONE)==0;
  // Freezing only sets the diagonal; blue arrows turned black by an earlier unfreeze stay black.
  if(!frozen) A.A[k][k] = BigInteger.ONE;
  else {
    BMatrix newA = new BMatrix(A);
    newA.A[k][k] = BigInteger.ZERO;
    for (int i=0; i<A.nbrows; i++)
      if (i!=k) {
	// Counts are taken from the old A while newA is written; net arrows become plain antisymmetric
	// entries, so A[i][k]=2, A[k][i]=-3 gives newA[i][k]=3, newA[k][i]=-3.
	BigInteger N = numberFrozenArrows(i, k);
	N = N.subtract(numberFrozenArrows(k, i));
	BigInteger M = numberNonfrozenArrows(i, k);
	M = M.subtract(numberNonfrozenArrows(k, i));
	N = N.add(M);
	newA.A[i][k] = N;
	newA.A[k][i] = N.negate();
      }
    A = newA;
  }
}
  /**Constructor given a BufferedReader; skips the header line, then reads the matrix
     @throws IOException when the stream fails, after its message is printed*/
  public FMatrix(BufferedReader in) throws IOException
  {
    try
    {
         // Skips the header line written by write.
         in.readLine();
         A = new BMatrix(in);
    }
    catch (IOException e)
    {
      System.out.println(e.getMessage());
      throw e;
    }
  }
  /**
     writes out: string, then the F matrix
     @throws IOException when a write fails; after a failed header the matrix is not written*/
  public void write(BufferedWriter out) throws IOException
  {
    try
    {
      out.write("//Frozen Matrix");
      out.newLine();
     }
    catch (IOException e)
    {
      System.out.println(e.getMessage());
      throw e;
    }
    A.write(out);
 }
  /**addfrozenarrow adds a frozen arrow from i to j. Can be used instead of addblackarrow in mutation.*/
  public void addfrozenarrow(int i, int j){
    // The diagonal frozen marker is never altered here.
    if (i==j) return;
    BigInteger M=A.A[i][j];
    // With A[i][j] negative, adding one takes one from numberFrozenArrows(j,i); otherwise lowering
    // A[j][i] adds one to numberFrozenArrows(i,j).
    if (M.compareTo(BigInteger.ZERO)<0){
      //  if m is negative, indicates a frozen arrow from i to j
      //  add at absolute value one
      A.A[i][j]=M.add(BigInteger.ONE);
      }
    else {
      BigInteger N=A.A[j][i];
      //  if m is positive, indicates a number of frozen arrows from j to i
      //  add at absolute value a frozen arrow
      N=N.add(BigInteger.ONE.negate());
      A.A[j][i]=N;
    }
  }

  /**Number of frozen arrows from i to j*/
  BigInteger numberFrozenArrows(int i, int j)
  {
    if (A.A[j][i].compareTo(BigInteger.ZERO)>=0) return BigInteger.ZERO;
    BigInteger N = BigInteger.ZERO;
   if (A.A[i][j].compareTo(BigInteger.ZERO)>=0)
      N = A.A[j][i].add(A.A[i][j]).negate();
    else N = A.A[j][i].negate();
    return N;
  }
  /**Number of nonfrozenarrows from i to j*/
  BigInteger numberNonfrozenArrows(int i, int j)
  {
    return A.A[i][j].max(BigInteger.ZERO);
  }
  /**Do we need labels for the arrow from i to j?*/
  boolean needLabels(int i, int j) {
    return (existBlueTwoCycle(i,j) || existBothArrows(i,j)
            || existMultBlueArrows(i,j) || existMultBlackArrows(i,j)
            );
  }
  /**Are there blue arrows from i to j*/
  boolean existBlueArrows(int i, int j) {
    return numberFrozenArrows(i,j).compareTo(BigInteger.ZERO) >0;
  }
  /**Are there black arrows from i to j*/
  boolean existBlackArrows(int i, int j) {
    return numberNonfrozenArrows(i,j).compareTo(BigInteger.ZERO) >0;
  }
  /**Does there exist both blue and black arrows from i to j*/
  boolean existBothArrows(int i, int j) {
    return existBlueArrows(i,j) & existBlackArrows(i,j);
  }
  /**Is there a blue two cycle between i and j*/
  boolean existBlueTwoCycle(int i, int j) {
    return (A.A[j][i].compareTo(BigInteger.ZERO)<0) & (A.A[i][j].compareTo(BigInteger.ZERO)<0);
  }
  /**Are there multiple blue arrows between i and j*/
  boolean existMultBlueArrows(int i, int j) {
    return numberFrozenArrows(i,j).compareTo(BigInteger.ONE)>0;
  }
  /**Are there multiple black arrows between i and j*/
  boolean existMultBlackArrows(int i, int j) {
    return numberNonfrozenArrows(i,j).compareTo(BigInteger.ONE)>0;
  }

  /**
     Extract exclusively the non-frozen part of the quiver,
     but the index of vertices are kept as they are in the entire quiver.
     VERY IMPORTANT
    @return NFB BMatrix with the non frozen part of the associated quiver
  */
  public BMatrix extractNonFrozen()
  {
    int n=A.nbrows;
    BMatrix NFB=new BMatrix(n,n);
    // The diagonal stays zero, so frozen markers are dropped; vertex indices keep their positions.
    NFB.makeZero();
    for (int i=0; i<n; i++)
        for (int j=0; j<n; j++)
        {
	  if (i!=j)
            {
              BigInteger b=A.A[i][j];
              b=Utils.max(b,BigInteger.ZERO);
              if (b.compareTo(BigInteger.ZERO)>0)
               {
		   NFB.A[i][j]=b;
		   NFB.A[j][i]=b.negate();
                }
	    }
	}
	return NFB;
}
  /**
     Extract exclusively the frozen part of the quiver,
     but the index of vertices are kept as they are in the entire quiver.
     VERY IMPORTANT
    @return FB BMatrix with only the frozen part of the associated quiver
  */
  BMatrix extractFrozen()
  {
    int n=A.nbrows;
    BMatrix FB=new BMatrix(n,n);
    FB.makeZero();
    for (int i=0; i<n; i++)
      for (int j=0; j<n; j++)
        {if (i!=j)
         { BigInteger b=A.A[j][i];
           if (b.compareTo(BigInteger.ZERO)<0)
             { b=b.add(A.A[i][j]);
               FB.A[i][j]=b.negate();
               FB.A[j][i]=b;
            }
        }
    }
    return FB;
  }

  /**String form of the underlying matrix*/
  public String toString()
  {
    return A.toString();
  }
  /**Mutate FMatrix*/

  public void mutate(int mutindex, Quiver Quiv)
    {
      //  Make the E matrix
       int [] vertexmult=Quiv.vertexmult;
       MoveablePoint [] P=Quiv.P;
       int k=mutindex; //(and Grass mutation index)
       int n=A.nbrows;
       BMatrix E=new BMatrix(n,n);
       E.makeZero();
       // The result is E times A times E transposed; for a frozen k that is neither a frozen
       // source nor a frozen sink, E stays the identity and A is unchanged.
       E.addIdentity();
       if (!(P[k].frozen))
         //  if kth point in Grassmann(k,n) is not frozen mutate like cluster algebra
         {
           E.A[k][k]=
    	     BigInteger.ONE.negate();
           for (int l=0;l<n; l++)
    	 {
    	   //  m is number of arrows ->
    	   BigInteger m=Utils.max(BigInteger.ZERO,A.A[k][l]);
    	   //  add m to column k
    	   E.A[l][k]= E.A[l][k].add(m);

    	 }
         }
       else
         { boolean frozensource = false;
           boolean frozensink = false;
           BMatrix NFB= extractNonFrozen();  System.out.println("Extracted non frozen matrix:\n"+NFB.toString());
	   BMatrix FB = extractFrozen(); System.out.println("Extracted frozen matrix:\n"+FB.toString());
           int nonfrozensucc = NFB.successors(k).length;
           int frozensucc = FB.successors(k).length;
           int nonfrozenpred = NFB.predecessors(k).length;
           int frozenpred = FB.predecessors(k).length;
	   System.out.println("Frozen successors: "+frozensucc);
           System.out.println("Frozen predecessors: "+frozenpred);
           System.out.println("Non frozen successors: "+nonfrozensucc);
           System.out.println("Non frozen predecessors: "+nonfrozenpred);
           // A frozen source has no frozen predecessors and no non-frozen successors; when both
           // tests hold, the source branch wins.
           frozensource = ((frozenpred==0) &(nonfrozensucc==0)) ;
           frozensink = ((frozensucc==0) &(nonfrozenpred==0)) ;
           System.out.println("Frozen source: "+frozensource);
           System.out.println("Frozen sink: "+frozensink);
           boolean countit  = false;
           if (frozensource){
             E.A[k][k]= BigInteger.ONE.negate();
             for (int l=0;l<n; l++){
               countit = P[l].frozen & (l!=k);
               countit &= (A.A[l][k].compareTo(BigInteger.ZERO) < 0);
               if(countit)
                {//  m is number of arrows l-> from k to l
		  BigInteger m=A.A[k][l].add(A.A[l][k]).abs();
		  E.A[l][k]= E.A[l][k].add(m);
                }
	   }
    	 }
           else if (frozensink){
             E.A[k][k]=BigInteger.ONE.negate();
             for (int l=0;l<n; l++){
               countit = P[l].frozen & (l!=k);
               countit &= (A.A[k][l].compareTo(BigInteger.ZERO) < 0);
               if(countit)
                {//  m is number of arrows l-> from k to l
		  BigInteger m=A.A[k][l].add(A.A[l][k]).abs();
		  E.A[l][k]= E.A[l][k].add(m);
                }
	   }
	 }
	 }
       BMatrix B=new BMatrix(n,n);
       B.copyfrom(A);
       B.leftmultiplyby(E);
       // E is transposed in place, so the left product must come first.
       E.transpose();
       B.multiplyby(E);
       // Entries are copied into the existing A, so the same BMatrix object keeps the result.
       for(int i=0;i<n;i++)
         for(int j=0;j<n;j++)
    	 {
    	   A.A[i][j]=B.A[i][j];
    	 }

    }
}
