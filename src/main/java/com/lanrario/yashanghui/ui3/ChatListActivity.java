/*
 * Hosts the conversation list fragment and turns a tapped conversation into a chat screen.
 * initView places the fragment in the rootView container and registers this activity as its item
 * listener. chatListener then packs the conversation's id, title, type, pin state, avatar and any
 * draft into a bundle and opens ChatTencentActivity.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.OnItemChatListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityChatListBinding;
import com.lanrario.yashanghui.utils.MyActivityUtil;

//聊天列表页面
public class ChatListActivity extends BaseActivitys implements OnItemChatListener {

    private ActivityChatListBinding binding;

    @Override
    protected void setLayout() {
        binding = ActivityChatListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(@NonNull Bundle savedInstanceState) {

        // The activity itself handles the title bar's left click.
        binding.titles.setOnClickLeftListener(this);
        // 初始化聊天会话界面
        TUIConversationFragment conversationFragment = new TUIConversationFragment();
        conversationFragment.setOnItemChatListener(this);
        // replace leaves only this fragment in the rootView container.
        getSupportFragmentManager().beginTransaction().replace(R.id.rootView, conversationFragment).commit();
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void chatListener(ConversationInfo bean) {
        Bundle bundle = new Bundle();
        // 2 为群聊, 1 为单聊
        bundle.putInt("chatType", bean.isGroup() ? 2 : 1);
        bundle.putString("chatId", bean.getId());
        bundle.putString("chatName", bean.getTitle());

        // The draft text and time are added only when the conversation has a draft, so the two
        // keys are absent otherwise.
        if (bean.getDraft() != null) {
            bundle.putString("draftText", bean.getDraft().getDraftText());
            bundle.putLong("draftTime", bean.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", bean.isTop());// 标记是否是置顶会话
        bundle.putString("faceUrl", bean.getIconPath());// 传递会话头像

        // The target is the one-to-one chat screen, even when chatType is 2.
        MyActivityUtil.jumpActivity(this, ChatTencentActivity.class, bundle);
    }
}
