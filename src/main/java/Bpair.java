import java.math.BigInteger;

class Bpair{
  /**arr: BigInteger to store array index
     deg: BigInteger to store degree*/
  BigInteger arr, deg;
  /**constructor given two BigIntegers arguments
     @param argarr Biginteger, assigned to arr
     @param argdeg BigInteger, assigned to deg */
  public Bpair(BigInteger argarr, BigInteger argdeg)
  {
    // BigInteger is immutable, so storing the given references needs no copy.
    arr = argarr;
    deg = argdeg;
  }
}
