// Stand-in for the rich editor RichEditorNew (com.rex.editor.view), not served here: a WebView
// showing an editable HTML body. It keeps the HTML itself (setHtml / insertImage / what is typed,
// reported by the page's script) and gives it back from getHtml().
package com.rex.editor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichEditorNew extends WebView {
    private static final Pattern SRC_HREF = Pattern.compile("(?:src|href)\\s*=\\s*[\"']([^\"']+)[\"']",
            Pattern.CASE_INSENSITIVE);

    private volatile String mHtml = "";
    private String mHint = "";
    private int mEditorHeight;

    public RichEditorNew(Context context) {
        this(context, null);
    }

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onChange(String html) {
                mHtml = html == null ? "" : html;
            }
        }, "RichEditor");
        render(true);
    }

    public void setHtml(String html) {
        mHtml = html == null ? "" : html;
        render(true);
    }

    /** The HTML of the content; "" when empty. */
    public String getHtml() {
        return mHtml;
    }

    /** Appends an image (a local path or a URL) at the end of the content. */
    public void insertImage(String url) {
        mHtml = mHtml + "<img src=\"" + url + "\" style=\"max-width:100%\"/><br/>";
        render(true);
    }

    /**
     * The src/href values of the content that still point at local files (not http(s) URLs):
     * the ones the publisher uploads and then replaces in the HTML.
     */
    public List<String> getAllSrcAndHref() {
        List<String> list = new ArrayList<>();
        Matcher m = SRC_HREF.matcher(mHtml);
        while (m.find()) {
            String value = m.group(1);
            if (!value.startsWith("http://") && !value.startsWith("https://") && !list.contains(value)) {
                list.add(value);
            }
        }
        return list;
    }

    public void setHint(String hint) {
        mHint = hint == null ? "" : hint;
        render(true);
    }

    /** Least height of the editing area (CSS px, that is dp). */
    public void setEditorHeight(int height) {
        mEditorHeight = height;
        render(true);
    }

    /** Shows the given HTML read-only (a preview). */
    public void loadRichEditorCode(String html) {
        mHtml = html == null ? "" : html;
        render(false);
    }

    private void render(boolean editable) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"/>"
                + "<style>img{max-width:100%}#e:empty:before{content:attr(placeholder);color:#999}</style></head>"
                + "<body><div id=\"e\" contenteditable=\"" + editable + "\" placeholder=\""
                + TextUtils.htmlEncode(mHint) + "\" style=\"min-height:" + mEditorHeight + "px;outline:none\">"
                + mHtml + "</div><script>var e=document.getElementById('e');"
                + "e.addEventListener('input',function(){RichEditor.onChange(e.innerHTML);});</script></body></html>";
        loadDataWithBaseURL("file:///", page, "text/html", "utf-8", null);
    }
}
