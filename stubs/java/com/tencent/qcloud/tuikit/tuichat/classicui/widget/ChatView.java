// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), not served here: a plain chat page built in
// code: title bar, caution line (the tree's MarQueeTextView), the messages, and an input with a send button.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

import java.util.List;

/**
 * Shows messages as TextViews in a ScrollView, and showMessages rebuilds them all on each call,
 * where TUIKit's ChatView uses a RecyclerView message list and its own input view.
 */
public class ChatView extends LinearLayout {
    public interface OnSendListener {
        void onSend(String text);
    }

    private final TitleBarLayout titleBar;
    private final MarQueeTextView caution;
    private final ScrollView scroll;
    private final LinearLayout messageList;
    private final EditText input;
    private OnSendListener onSendListener;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(8);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        caution = new MarQueeTextView(context);
        caution.setSingleLine(true);
        caution.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        caution.setMarqueeRepeatLimit(-1);
        caution.setTextColor(Color.parseColor("#FF6600"));
        caution.setBackgroundColor(Color.parseColor("#FFF5E6"));
        caution.setPadding(pad, pad / 2, pad, pad / 2);
        caution.setVisibility(GONE);
        addView(caution, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        messageList.setPadding(pad, pad, pad, pad);
        scroll.addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setPadding(pad, pad / 2, pad, pad / 2);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.setHint("请输入消息");
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || onSendListener == null) {
                return;
            }
            input.setText("");
            onSendListener.onSend(text);
        });
        inputBar.addView(send);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    /** Shows the text scrolling under the title bar; empty hides the line. */
    public void setCautionMsg(String msg) {
        caution.setText(msg);
        caution.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    /** Lists the messages oldest first: one's own on the right, others' with the sender's name. */
    public void showMessages(List<V2TIMMessage> messages) {
        messageList.removeAllViews();
        for (V2TIMMessage msg : messages) {
            TextView item = new TextView(getContext());
            String name = msg.isSelf() ? "我" : TextUtils.isEmpty(msg.getNickName()) ? msg.getSender() : msg.getNickName();
            item.setText(name + "：" + msg.getTextElem().getText());
            item.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
            item.setPadding(0, dp(4), 0, dp(4));
            messageList.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        scroll.post(() -> scroll.fullScroll(FOCUS_DOWN));
    }
}
