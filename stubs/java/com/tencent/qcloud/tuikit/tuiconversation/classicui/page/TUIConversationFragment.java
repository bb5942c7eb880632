// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), not served here: the list
// of the logged-in user's conversations from the IM store, newest first; a tapped row goes to the listener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemChatListener;

import java.util.Date;

public class TUIConversationFragment extends Fragment {
    private OnItemChatListener onItemChatListener;
    private LinearLayout list;

    public void setOnItemChatListener(OnItemChatListener listener) {
        onItemChatListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first 100 conversations once each time the page resumes, where TUIKit's
        // fragment pages through the list and updates it live from conversation-change events.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (list == null) {
                    return;
                }
                list.removeAllViews();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    list.addView(row(ConversationInfo.from(conversation)));
                }
                if (result.getConversationList().isEmpty()) {
                    list.addView(text("暂无会话", Color.GRAY));
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (list != null) {
                    list.removeAllViews();
                    list.addView(text("会话加载失败：" + desc, Color.GRAY));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }

    private View row(ConversationInfo info) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(requireContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        ConversationIconView icon = new ConversationIconView(requireContext());
        icon.setRadius(pad / 2);
        icon.setConversation(info);
        row.addView(icon);
        LinearLayout texts = new LinearLayout(requireContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        texts.addView(text(info.getTitle(), Color.BLACK));
        texts.addView(text(info.getLastMessage() == null ? "" : info.getLastMessage().getTextElem().getText(), Color.GRAY));
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout side = new LinearLayout(requireContext());
        side.setOrientation(LinearLayout.VERTICAL);
        side.setGravity(Gravity.END);
        side.addView(text(info.getLastMessage() == null ? "" : DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000)), Color.GRAY));
        if (info.getUnRead() > 0) {
            side.addView(text(String.valueOf(info.getUnRead()), Color.RED));
        }
        row.addView(side);
        row.setOnClickListener(v -> {
            if (onItemChatListener != null) {
                onItemChatListener.chatListener(info);
            }
        });
        return row;
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextColor(color);
        view.setSingleLine(true);
        return view;
    }
}
