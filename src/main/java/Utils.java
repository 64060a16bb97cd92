import java.math.BigInteger;

/**Small helpers */
class Utils
{
  /**@return the larger of a and b */
  static BigInteger max(BigInteger a, BigInteger b)
  {
    return a.max(b);
  }
}
