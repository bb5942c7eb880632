// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat) in the app's customized build, not served
// here: the 1:1 chat page (a ChatView over the IM store) with a caution line and a report item.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * Builds its ChatView in code and passes the ChatInfo straight to its presenter, where TUIKit's
 * fragment inflates a layout and reads the ChatInfo from its arguments.
 */
public class TUIC2CChatFragment extends Fragment {
    public interface OnReportClickListener {
        void onReportClick();
    }

    private final C2CChatPresenter presenter = new C2CChatPresenter();
    private ChatView chatView;
    private String cautionMsg;
    private OnReportClickListener onReportClickListener;

    public void setChatInfo(C2CChatInfo chatInfo) {
        presenter.setChatInfo(chatInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(requireActivity());
        chatView.setCautionMsg(cautionMsg);
        chatView.getTitleBar().getTvReport().setOnClickListener(v -> {
            if (onReportClickListener != null) {
                onReportClickListener.onReportClick();
            }
        });
        presenter.setChatView(chatView);
        return chatView;
    }

    @Override
    public void onDestroyView() {
        presenter.setChatView(null);
        super.onDestroyView();
    }

    public void setCautionMsg(String msg) {
        cautionMsg = msg;
        if (chatView != null) {
            chatView.setCautionMsg(msg);
        }
    }

    public void setOnReportClickListener(OnReportClickListener listener) {
        onReportClickListener = listener;
    }

    public ChatView getChatView() {
        return chatView;
    }

    public C2CChatPresenter getPresenter() {
        return presenter;
    }
}
