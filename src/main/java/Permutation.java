/**Permutations of the vertices */
class Permutation
{
  /**@return the inverse of the permutation p */
  static int[] invPerm(int[] p)
  {
    int[] inv = new int[p.length];
    for (int i=0; i<p.length; i++)
      inv[p[i]] = i;
    return inv;
  }
}
