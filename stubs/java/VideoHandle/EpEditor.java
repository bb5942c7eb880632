/*
 * Stand-in for the EpMedia video editor (package VideoHandle), not served here (it runs ffmpeg natively):
 * exec COPIES the input video to the output path unchanged (the drawn pictures, i.e. the watermark, are NOT
 * put on) and then calls onSuccess; it calls onFailure when the input can't be read or the output can't be
 * written (it creates no directories). The answer comes later on the main thread, never inside exec.
 */
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = copy(video.videoPath, output.outPath);
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        });
    }

    private static boolean copy(String from, String to) {
        if (from == null || to == null) {
            return false;
        }
        File in = new File(from);
        File out = new File(to);
        if (!in.isFile() || out.getParentFile() == null || !out.getParentFile().isDirectory()) {
            return false;
        }
        try {
            Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
