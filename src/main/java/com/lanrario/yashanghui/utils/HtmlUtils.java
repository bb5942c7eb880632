/*
 * Wraps an HTML fragment in a full page whose viewport matches the device width and whose images
 * and videos never exceed the screen width.
 */
package com.lanrario.yashanghui.utils;

/**
 * 富文本 → WebView 页面
 */
public class HtmlUtils {

    /** wraps the html in a page whose images fit the screen width */
    public static String getHtmlData(String html) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} video{max-width:100%;} body{margin:0;word-wrap:break-word;}</style>"
                + "</head>";
        // A null fragment gives an empty body rather than the text "null".
        return "<html>" + head + "<body>" + (html == null ? "" : html) + "</body></html>";
    }
}
