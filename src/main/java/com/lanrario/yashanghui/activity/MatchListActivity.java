/*
 * Shows users who match a published demand and lets the viewer narrow the match with criteria
 * tags. initPreData turns the "map" extra into InnerBean tags, puts each tag's key and value into
 * mHm, and reads the demand id and the show flag. initView builds the tag layout with every tag
 * preselected, and the member list. getUserList posts mHm plus releaseDemandId to the user-list
 * endpoint and fills MemberAdapter. Changing the tag selection rebuilds mHm from the selected tags
 * and loads again. An empty result can reveal a republish button, which posts RePulishEvent and
 * closes the screen.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.MemberAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.InnerBean;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.databinding.ActivityMatchlistBinding;
import com.lanrario.yashanghui.event.CloseChooseEvent;
import com.lanrario.yashanghui.event.RePulishEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 匹配列表
 */
public class MatchListActivity extends BaseActivity implements View.OnClickListener {
    ActivityMatchlistBinding mBinding;
    /**
     * Filter tags, built in initPreData only when the "map" extra is present, in the order
     * address, sex, age, education, experience, certificateId.
     */
    private ArrayList<InnerBean> innerBeans;
    private TagAdapter<InnerBean> tagAdapter;
    private MemberAdapter textAdapter;
    /**
     * Body of the user-list request: tag keys mapped to values, plus releaseDemandId. onSelected
     * rebuilds it.
     */
    private HashMap<String, String> mHm = new HashMap<>();
    /**
     * Demand whose matches are listed; -1 when the "id" extra is missing.
     */
    private int releaseDemandId;
    /**
     * Whether an empty result may show the republish button. It comes from the "show" extra
     * (default true) and becomes false once the user changes the tag selection.
     */
    private boolean show = true;

    @Override
    protected void initNetData() {
        getUserList();
    }

    private void getUserList() {
        showLoading();
        // This is re-added on every call because onSelected clears mHm before refilling it with
        // tags.
        mHm.put("releaseDemandId", String.valueOf(releaseDemandId));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERLIST), mHm, new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                // The event is posted for every HTTP response that arrives, before "code" is
                // checked.
                EventBus.getDefault().post(new CloseChooseEvent());
                JSONObject json = JsonUtils.pareJsonObject(response);
                if (json.optInt("code") == 0) {
                    // The indicator is hidden here for code 0 and in the else branch for other
                    // codes.
                    dismissLoading();
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        JSONArray rows = data.optJSONArray("rows");
                        if (rows != null) {
                            ArrayList<MemberBean> memberBeans = new ArrayList<>();
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject object = rows.optJSONObject(i);
                                if (object != null) {
                                    MemberBean memberBean = new MemberBean();
                                    memberBean.setId(TxtSetUtils.testTxt(object.optString("id")));
                                    String iv = object.optString("photo");
                                    memberBean.setIv(TxtSetUtils.testTxt(iv));
                                    String name = object.optString("nickName");
                                    memberBean.setName(TxtSetUtils.testTxt(name));
                                    String address = object.optString("address");
                                    memberBean.setAddress(TxtSetUtils.testTxt(address));
                                    String job = object.optString("demandName");
                                    // Multiple demand names are shown with "·" in place of commas,
                                    // e.g. "A,B" becomes "A·B".
                                    if (!StringUtils.isEmpty(job)) {
                                        job=job.replace(",", "·");
                                    }
                                    memberBean.setKind(TxtSetUtils.testTxt(job));
                                    memberBeans.add(memberBean);
                                }
                            }
                            // setList replaces the whole list; this screen does not page.
                            textAdapter.setList(memberBeans);
                            // With no matches, the republish button shows only when show is true;
                            // once any row exists it is always hidden. If "rows" is missing, the
                            // list and button keep their earlier state.
                            if (memberBeans.size() == 0) {
                                if (show){
                                    mBinding.chongxinfabugone.setVisibility(View.VISIBLE);
                                }else {
                                    mBinding.chongxinfabugone.setVisibility(View.GONE);
                                }
                            } else {
                                mBinding.chongxinfabugone.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    dismissLoading();
                    ToastUtils.showShort(json.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                // A network failure hides the indicator and shows the network-error string; the
                // list stays as it was.
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    @Override
    protected void initClick() {
        mBinding.chongxinfabu.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initTagView();
        initRcv();
    }


    private void initTagView() {
        tagAdapter = new TagAdapter<InnerBean>(innerBeans) {
            @Override
            public View getView(FlowLayout parent, int position, InnerBean s) {
                // Inflated without attaching, because the tag layout adds the returned view
                // itself. The label text sits in the child view shop_rb_xiala.
                TextView tv = (TextView) getLayoutInflater()
                        .inflate(R.layout.tv, mBinding.flowlayout, false);
                TextView txt = tv.findViewById(R.id.shop_rb_xiala);
                String kind = s.getName();
                txt.setText(TxtSetUtils.testTxt(kind));
                return tv;
            }
        };
        mBinding.flowlayout.setAdapter(tagAdapter);
        mBinding.flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // mHm is cleared and refilled with only the selected tags. For example, with tags
                // address, sex and age, deselecting sex gives {0,2}, so only address and age are
                // sent. With nothing selected, only releaseDemandId is sent.
                mHm.clear();
                for (Integer integer : selectPosSet) {
                    InnerBean innerBean = innerBeans.get(integer);
                    mHm.put(innerBean.getDesKey(), innerBean.getId());
                }
                // After a manual change of filters, an empty result no longer offers republishing.
                show = false;
                getUserList();
            }
        });
        // Every tag starts selected, so the initial display matches mHm, which initPreData seeded
        // with all tags.
        Set<Integer> itemSet = new HashSet<>();
        for (int i = 0; i < innerBeans.size(); i++) {
            itemSet.add(i);
        }
        tagAdapter.setSelectedList(itemSet);
        mBinding.flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag click does nothing extra here; selection changes are handled in
                // onSelected.
                return false;
            }
        });

    }

    private void initRcv() {
        textAdapter = new MemberAdapter(getActivity(), R.layout.item_user_address, 3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        // The empty view appears when the match list has no rows.
        textAdapter.setEmptyView(getEmptyView());
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null) {
                    // Opens the member detail screen, passing the member's id as a string under
                    // "id".
                    MemberBean memberBean = (MemberBean) data.get(position);
                    String id = memberBean.getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(bundle, MemberMsgActivity.class);
                }
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_pplb;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityMatchlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        // Builds innerBeans and seeds mHm, which initTagView and getUserList later read.
        Intent intent = getIntent();
        if (intent != null) {
            HashMap<String, String> map = (HashMap<String, String>) intent.getSerializableExtra("map");
            if (map != null) {
                innerBeans = new ArrayList<>();
                String address = map.get("address");
                // Criteria with empty values are skipped, so they get neither a tag nor a request
                // parameter.
                if (!StringUtils.isEmpty(address)) {
                    InnerBean innerBean = new InnerBean("地区", address);
                    innerBean.setDesKey("address");
                    innerBeans.add(innerBean);
                }
                String sex = map.get("sex");
                if (!StringUtils.isEmpty(sex)) {
                    InnerBean innerBean = new InnerBean("性别", sex);
                    innerBean.setDesKey("sex");
                    innerBeans.add(innerBean);
                }
                String age = map.get("age");
                if (!StringUtils.isEmpty(age)) {
                    InnerBean innerBean = new InnerBean("年龄", age);
                    innerBean.setDesKey("age");
                    innerBeans.add(innerBean);
                }
                String education = map.get("education");
                if (!StringUtils.isEmpty(education)) {
                    InnerBean innerBean = new InnerBean("学历", education);
                    innerBean.setDesKey("education");
                    innerBeans.add(innerBean);
                }
                String experience = map.get("experience");
                if (!StringUtils.isEmpty(experience)) {
                    InnerBean innerBean = new InnerBean("经验", experience);
                    innerBean.setDesKey("experience");
                    innerBeans.add(innerBean);
                }
                String certificateId = map.get("certificateId");
                if (!StringUtils.isEmpty(certificateId)) {
                    InnerBean innerBean = new InnerBean("证书", certificateId);
                    innerBean.setDesKey("certificateId");
                    innerBeans.add(innerBean);
                }
                // Every tag is added to the request, matching the all-selected state set in
                // initTagView.
                for (int i = 0; i < innerBeans.size(); i++) {
                    InnerBean innerBean = innerBeans.get(i);
                    mHm.put(innerBean.getDesKey(), innerBean.getId());
                }
            }
            // When the "id" extra is absent, -1 is sent as releaseDemandId.
            releaseDemandId = intent.getIntExtra("id", -1);
            // Defaults to true, so callers that don't set "show" allow the republish button.
            show=intent.getBooleanExtra("show",true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.chongxinfabu:
                //重新发布
                EventBus.getDefault().post(new RePulishEvent());
                finish();
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
