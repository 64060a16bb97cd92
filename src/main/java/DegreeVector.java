import java.math.BigInteger;
import java.util.Vector;

/**List of Bpairs with distinct degrees*/
class DegreeVector
{
  /**
   * Raw Vector; elementAt casts each element to Bpair.
   */
  Vector deg;
  public DegreeVector()
  {
    deg = new Vector(10);
  }
  /**@return deg.size() */
  public int size()
  {
    return deg.size();
  }
  /**@param i index
     @return Bpair at index i */
  public Bpair elementAt(int i)
  {
    // An index outside 0..size()-1 makes Vector throw ArrayIndexOutOfBoundsException.
    return (Bpair)deg.elementAt(i);
  }
  /**Appends bp unless a Bpair of the same degree is already stored
     @param bp Bpair to add */
  public void add(Bpair bp)
  {
    boolean found = false;
    BigInteger d1, d2;
    d1 = bp.deg;
    for (int l=0; l<deg.size(); l++	) {
      d2 = ((Bpair)deg.elementAt(l)).deg;
      if (d1.equals(d2)) {
        found = true;
      }

    }
    if (!found) deg.addElement(bp);


  }
}
