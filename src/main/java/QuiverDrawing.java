import java.applet.AudioClip;

/**The drawing of a quiver; no drawing or sound ships, so mutClip stays null */
class QuiverDrawing
{
  /**mutClip: clip sounded at a mutation */
  AudioClip mutClip;
}
