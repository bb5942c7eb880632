// Stand-in for the rich editor's EssFile (com.rex.editor.common), not served here: a picked file
// and whether it is an image or a GIF (by its extension, else by decoding its header).
package com.rex.editor.common;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Locale;

public class EssFile {
    private final File file;
    private final String mimeType;

    public EssFile(String path) {
        file = new File(path == null ? "" : path);
        mimeType = mimeOf(file);
    }

    private static String mimeOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".gif")) return "image/gif";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".bmp")) return "image/bmp";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outMimeType == null ? "" : options.outMimeType;
    }

    public boolean isImage() {
        return mimeType.startsWith("image/") && !isGif();
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }
}
