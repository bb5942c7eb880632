/*
 * Gives PictureSelector the shared GlideEnginePicSelect instance; every call returns that same
 * object.
 */
package com.lanrario.yashanghui.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector 图片加载引擎: the same Glide engine as GlideEnginePicSelect
 */
public class GlideEngine {

    public static ImageEngine createGlideEngine() {
        return GlideEnginePicSelect.getInstance();
    }
}
