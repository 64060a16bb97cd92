/**A vertex of the quiver */
class MoveablePoint
{
  /**frozen: whether the vertex is frozen */
  boolean frozen;
}
