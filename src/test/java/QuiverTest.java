/*
 * Runs Quiver.main end to end on files in quivers/ with standard output captured, then checks the
 * printed mutables and the final frozen matrix.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import org.junit.Test;

public class QuiverTest
{
  /**The quiver in a file of quivers/ */
  static Quiver read(String file) throws IOException
  {
    return new Quiver(new FMatrix(new BufferedReader(new FileReader("quivers/"+file))));
  }

  static String run(String... args) throws IOException
  {
    PrintStream out = System.out;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    // Output goes to an autoflushing buffer, and finally restores System.out even when main
    // throws.
    System.setOut(new PrintStream(b, true));
    try { Quiver.main(args); } finally { System.setOut(out); }
    return b.toString();
  }

  @Test
  public void startMutatesAndWritesTheFrozenMatrix() throws IOException
  {
    String s = run("quivers/a3.txt", "1", "2");
    assertTrue(s.contains("C-vectors:\nC[1]:=[0,1,0];\nC[2]:=[-1,-1,0];\nC[3]:=[1,1,1];\n"));
    assertTrue(s.contains("G-vectors:\ng[2]:=[-1,0,1];\n"));
    assertFalse(s.contains("edimv"));
    // Mutating 1->2->3 at 1 and then 2 gives rows 0 1 0, -1 0 -1, 0 1 0, written after all the
    // mutables.
    assertTrue(s.endsWith("//Frozen Matrix\n3 3\n0 1 0\n-1 0 -1\n0 1 0\n"));
  }

  @Test
  public void startWithGrassmannianPrintsExtendedDVectors() throws IOException
  {
    // The arguments after -g 2 5 form the mutation sequence 4, 5, 4.
    String s = run("quivers/gr25.txt", "-g", "2", "5", "4", "5", "4");
    assertTrue(s.contains("edimv[5]=[1,1,1,1,1];\nq(v(5))=1;\nReal"));
    assertTrue(s.contains("edimv[4]=[1,2,1,1,1];\nq(v(4))=1;\nReal"));
  }
}
