/*
 * Stand-in for the EpMedia video editor (package VideoHandle), not served here (needs ffmpeg):
 * the listener an edit reports to.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
