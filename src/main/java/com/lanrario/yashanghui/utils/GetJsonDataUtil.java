/*
 * Reads an asset file as UTF-8 text into a single string.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的 json 文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips line endings, so the lines are joined with nothing between them.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // On failure, the text read so far is returned, so a missing asset yields "" rather
            // than null.
            AppLog.e("读取 " + fileName + " 失败 " + e);
        }
        return builder.toString();
    }
}
