/*
 * Stand-in for the EpMedia video editor (package VideoHandle), not served here (needs ffmpeg):
 * the video to edit. Pictures added with addDraw are not drawn by the stand-in editor.
 */
package VideoHandle;

public class EpVideo {

    final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw draw) {
        return this;
    }
}
