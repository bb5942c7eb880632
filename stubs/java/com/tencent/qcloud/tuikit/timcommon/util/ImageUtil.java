// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon), not served here: dropping a cached image file.
package com.tencent.qcloud.tuikit.timcommon.util;

import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.io.File;

public class ImageUtil {
    /** Deletes the file at path (a relative path is taken under the app's cache directory). */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(ServiceInitializer.getAppContext().getCacheDir(), path);
        }
        return file.isFile() && file.delete();
    }
}
