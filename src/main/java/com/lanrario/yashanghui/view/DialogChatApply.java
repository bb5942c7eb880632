/*
 * Centered XPopup dialog that shows a message set beforehand with setContentMsg and offers two
 * buttons: cancel dismisses, and confirm only notifies OnClickBuyChatListener.
 */
package com.lanrario.yashanghui.view;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.yashanghui.R;

/*
*聊天对话框
* */
public class DialogChatApply extends CenterPopupView {
    private String content;
    OnClickBuyChatListener listener;
    public DialogChatApply(Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_apply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView contents = findViewById(R.id.content);
        TextView cancel = findViewById(R.id.btn_cancel);
        TextView yes = findViewById(R.id.btn_yes);

        cancel.setOnClickListener(view -> {
            dismiss();
        });
        // The popup stays open after confirm, so dismissing is left to the listener.
        yes.setOnClickListener(view -> {
            if (listener != null){
                listener.onBuyChat();
            }
        });

        // content is read once here, so setContentMsg must come before the popup is created; later
        // calls do not change the text.
        contents.setText(content);
    }

    public void setContentMsg(String content){
        this.content = content;
    }

    public void setOnClickBuyChatListener(OnClickBuyChatListener listener){
        this.listener = listener;
    }

    public interface OnClickBuyChatListener{
        void onBuyChat();
    }
}
