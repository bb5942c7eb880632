/*
 * Shows a fixed six-row menu of message categories in a RecyclerView. A tapped row's position
 * selects the activity to open, so the order in initView and the cases in onItemClick must stay
 * aligned.
 */
package com.lanrario.yashanghui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.EvaluationActivity;
import com.lanrario.yashanghui.activity.MacthedListActivity;
import com.lanrario.yashanghui.activity.MsgListProActivity;
import com.lanrario.yashanghui.activity.SoldMsgActivity;
import com.lanrario.yashanghui.adapter.MsgKindAdapter;
import com.lanrario.yashanghui.bean.MsgKindBean;
import com.lanrario.yashanghui.databinding.FragmentMsgBinding;
import com.lanrario.yashanghui.ui3.ChatListActivity;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends Fragment implements OnItemClickListener {

    private FragmentMsgBinding mBinding;
    private final String orderStatus = "";

    /**
     * Factory that attaches an argument bundle with key "orderStates" set to "1".
     */
    public static MsgFragment newInstance() {
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putString("orderStates", "1");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the root view
        // is returned to the framework.
        mBinding = FragmentMsgBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        initPreData();
        initView();
        return view;
    }

    private void initView() {
        // Each entry holds an icon, a title, the fixed time text "14:43" and a Des value. Rows
        // appear in insertion order, which is the position numbering onItemClick relies on.
        List<MsgKindBean> list =new ArrayList<>();
        list.add(new MsgKindBean(R.mipmap.icon_59_ptxx,"平台消息","14:43", new MsgKindBean.Des(1)));
        list.add(new MsgKindBean(R.mipmap.icon_59_yhxx,"用户消息","14:43", new MsgKindBean.Des(0)));
        list.add(new MsgKindBean(R.mipmap.icon_59_scxx,"售出消息","14:43", new MsgKindBean.Des(2)));
        list.add(new MsgKindBean(R.mipmap.icon_59_ppjl,"匹配记录","14:43", new MsgKindBean.Des(99)));
        list.add(new MsgKindBean(R.mipmap.icon_59_wdpj,"我的评价","14:43", new MsgKindBean.Des(120)));
        list.add(new MsgKindBean(R.mipmap.icon_59_tadepingj,"TA的评价","14:43", new MsgKindBean.Des(1)));
        MsgKindAdapter msgKindAdapter = new MsgKindAdapter(getActivity(), R.layout.item_msg_kind);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(layoutManager);
        mBinding.myrcv.setAdapter(msgKindAdapter);
        msgKindAdapter.addData(list);
        // Taps are delivered to this fragment's onItemClick with the row position.
        msgKindAdapter.setOnItemClickListener(this);
    }

    private void initPreData() {
    }




    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions 0 to 5 follow the list order in initView. A position outside that range
        // matches no case and opens nothing.
        switch (position){
            case 0://平台消息
                ActivityUtils.startActivity(MsgListProActivity.class);
                break;
            case 1://用户消息
                ActivityUtils.startActivity(ChatListActivity.class);
                break;
            case 2://售出消息
                ActivityUtils.startActivity(SoldMsgActivity.class);
                break;
            case 3:
                //匹配记录
                ActivityUtils.startActivity(MacthedListActivity.class);
                break;
            case 4:
                //我的评价
                Bundle bundleone = new Bundle();
                bundleone.putInt("kind", 1);
                ActivityUtils.startActivity(bundleone, EvaluationActivity.class);
                break;
            case 5:
                //Ta的评价
                Bundle bundletwo = new Bundle();
                bundletwo.putInt("kind", 2);
                ActivityUtils.startActivity(bundletwo, EvaluationActivity.class);
                break;
        }
    }
}
