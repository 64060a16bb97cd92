/*
 * Checks BMatrix arithmetic and its string forms on small matrices read through FMatrixTest.fm,
 * whose A field is the BMatrix under test.
 */
import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class BMatrixTest
{
  @Test
  public void mutationAddsPathsAndIsAnInvolution() throws IOException
  {
    BMatrix B = FMatrixTest.fm("3 3\n0 1 0\n-1 0 1\n0 -1 0\n").A;
    // Mutating 1->2->3 at the middle vertex negates row and column 1 and adds the path 0->1->2:
    // b02 = 0 + sgn(1)·max(0, 1·1) = 1 and b20 = -1; null is passed as the quiver because mutate
    // never reads it.
    B.mutate(1, null);
    assertEquals("0 -1 1\n1 0 -1\n-1 1 0\n", B.toString());
    B.mutate(1, null);
    assertEquals("0 1 0\n-1 0 1\n0 -1 0\n", B.toString());
  }

  @Test
  public void productsTakeTheOuterDimensions() throws IOException
  {
    BMatrix B = FMatrixTest.fm("2 2\n1 2\n3 4\n").A;
    BMatrix C = FMatrixTest.fm("2 1\n1\n-1\n").A;
    BMatrix L = new BMatrix(B);
    L.multiplyby(C);
    assertEquals("-1\n-1\n", L.toString());
    C.transpose();
    B.leftmultiplyby(C);
    assertEquals("-2 -2\n", B.toString());
  }

  @Test
  public void columnStrings() throws IOException
  {
    BMatrix B = FMatrixTest.fm("3 3\n1 0 0\n0 -1 0\n2 0 0\n").A;
    assertEquals("[1,0,2]", B.colToString(0));
    assertEquals("alpha[1]+2*alpha[3]", B.colToVecString(0));
    assertEquals("-alpha[2]", B.colToVecString(1));
    assertEquals("0", B.colToVecString(2));
  }
}
