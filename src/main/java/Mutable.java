/**Abstract base of what changes under mutation of a quiver:
   c-vectors, f-vectors and g-vectors
   @see Cvector, Flincomb, Gvector */
abstract class Mutable
{
  /**size: number of vertices of the quiver
     Type: name of the kind of mutable */
  int size;
  String Type;
  /**Mutates at vertex k of the quiver Quiv */
  abstract void mutate(Quiver Quiv, int k);
  /**String form after a mutation at i */
  public abstract String toString(int i);
}
