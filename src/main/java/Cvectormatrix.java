/**
 * Prints the whole c-matrix after each mutation, headed by the one-based mutation vertex.
 */
class Cvectormatrix extends Cvector
{
   public Cvectormatrix(int narg)
  {
    super(narg);
    Type = "c-matrix";
  }
   public String toString(int i)
  {
    return "Mutate at "+(i+1)+" :\n"+C.toString();
  }
}
