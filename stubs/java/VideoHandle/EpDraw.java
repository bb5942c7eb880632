/*
 * Stand-in for the EpMedia video editor (package VideoHandle), not served here (needs ffmpeg):
 * a picture to draw on the video at x, y with width and height. The stand-in editor does not draw it.
 */
package VideoHandle;

public class EpDraw {

    public EpDraw(String picPath, int x, int y, float picWidth, float picHeight, boolean isAnimation) {
    }
}
