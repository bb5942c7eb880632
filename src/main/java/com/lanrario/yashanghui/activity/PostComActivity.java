/*
 * Form for publishing a company demand. initView labels the rows, and initNetData prefills the
 * profile header and the company rows from the cached user bean. A category is picked through
 * ChooseKindActivity, and its result fills ids, names and money. Tapping xyb validates the form
 * and forwards everything to SupplierSelectionActivity as extras. The screen closes itself when a
 * RePulishEvent arrives on the event bus.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityPostcomBinding;
import com.lanrario.yashanghui.event.RePulishEvent;
import com.lanrario.yashanghui.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostComActivity extends BaseActivity implements View.OnClickListener {
    ActivityPostcomBinding mBinding;
    /**
     * ids, names and money are set only in onActivityResult; ids stays null until a category has
     * been picked, which stops the submit path.
     */
    private String ids;
    private String names;
    private String money;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityPostcomBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        mBinding.pipeifeilei.setTvLeft("匹配分类");
        mBinding.pipeifeilei.settvMidChoosedHint("请选择");
        mBinding.pipeiguanjianchi.setInputTvLeft("匹配关键词");
        mBinding.pipeiguanjianchi.setInputTvMidHint("请输入");
        mBinding.wodezhiwu.setTvLeft("我的职务");
        mBinding.gongshimingcheng.setTvLeft("公司名称");
        mBinding.guanfangwangzhi.setTvLeft("官方网址");
        mBinding.weixingongzonghao.setTvLeft("微信公众号");
        mBinding.qiyesuozaidi.setTvLeft("企业所在地");
        mBinding.qiyesuoshuhangye.setTvLeft("企业所属行业");
        mBinding.xianyourenyuanguimo.setTvLeft("现有人员规模");
        mBinding.gongzuodidian.setTvLeft("工作地点");
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void initClick() {
        mBinding.pipeifeilei.setOnClickListener(this);
        mBinding.xyb.setOnClickListener(this);
    }
    @Override
    protected void initNetData() {
        getPersonMsg();
    }
    /**
     * Each row is filled only when its profile value is non-empty, so blank values leave the label
     * and hint set in initView. With no cached user, nothing is filled.
     */
    private void getPersonMsg(){
        UserBean userInfo = getUserInfo();
        if(userInfo!=null) {
            String nickName = userInfo.getNickName();
            if(!StringUtils.isEmpty(nickName)){
                mBinding.name.setText(nickName);
            }
            String photo = userInfo.getPhoto();
            if(!StringUtils.isEmpty(photo)){
                // The avatar, and the licence image below, load through GlideUtils with a corner
                // radius of 3.
                GlideUtils.glideRadius(photo,mBinding.iv,3);
            }
            String workAddress = userInfo.getBusinessWorkerAddress();
            if(!StringUtils.isEmpty(workAddress)) {
                mBinding.gongzuodidian.settvMid(workAddress);
            }
            String businessWorkerPosition = userInfo.getPosition();
            if(!StringUtils.isEmpty(businessWorkerPosition)) {
                mBinding.wodezhiwu.settvMid(businessWorkerPosition);
            }
            String businessNameStr = userInfo.getBusinessName();
            if(!StringUtils.isEmpty(businessNameStr)) {
                mBinding.gongshimingcheng.settvMid(businessNameStr);
            }
            String businessWebsiteStr = userInfo.getBusinessWebsite();
            if(!StringUtils.isEmpty(businessWebsiteStr)) {
                mBinding.guanfangwangzhi.settvMid(businessWebsiteStr);
            }
            String businessAccountStr = userInfo.getBusinessAccount();
            if(!StringUtils.isEmpty(businessAccountStr)) {
                mBinding.weixingongzonghao.settvMid(businessAccountStr);
            }
            String businessAddressStr = userInfo.getBusinessAddress();
            if(!StringUtils.isEmpty(businessAddressStr)) {
                mBinding.qiyesuozaidi.settvMid(businessAddressStr);
            }
            String businessIndustryStr = userInfo.getBusinessIndustry();
            if(!StringUtils.isEmpty(businessIndustryStr)) {
                mBinding.qiyesuoshuhangye.settvMid(businessIndustryStr);
            }
            String businessPersonnelStr = userInfo.getBusinessPersonnel();
            if(!StringUtils.isEmpty(businessPersonnelStr)) {
                mBinding.xianyourenyuanguimo.settvMid(businessPersonnelStr);
            }
            String license = userInfo.getBusinessLicense();
            if(!StringUtils.isEmpty(license)){
                GlideUtils.glideRadius(license,mBinding.ivtwo,3);
            }
        }
    }
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        // Uses the ac_fbxq string resource as the title, shared with the personal form.
        return R.string.ac_fbxq;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pipeifeilei:
                // The chargeId extra "2" is sent as-is. onActivityResult does not check request
                // code 1001, so any OK result is read as a category choice.
                Intent intent = new Intent(PostComActivity.this, ChooseKindActivity.class);
                intent.putExtra("chargeId","2");
                startActivityForResult(intent,1001);
                break;
            case R.id.xyb:
                Intent supplierintent = new Intent(PostComActivity.this, SupplierSelectionActivity.class);
                // demandId and demandName are added before validation; they only matter if every
                // check below passes and the intent is started.
                supplierintent.putExtra("demandId",ids);
                supplierintent.putExtra("demandName",names);
                // Checks run in the order title, category, keyword, content; the first empty one
                // shows its toast and returns without starting the next screen. For example, a
                // filled title with no category picked stops at the category toast, even if
                // keyword and content are blank.
                String title = mBinding.biaoti.getText().toString();
                if(StringUtils.isEmpty(title)){
                    ToastUtils.showShort("请输入标题");
                   return;
                }
                if(StringUtils.isEmpty(ids)){
                    ToastUtils.showShort("请选择需要的专业");
                    return;
                }
                supplierintent.putExtra("title",title);
                String keyword = mBinding.pipeiguanjianchi.getInputTvMid();
                if(StringUtils.isEmpty(keyword)){
                    ToastUtils.showShort("请输入关键字");
                    return;
                }else{
                    supplierintent.putExtra("keyword",keyword);
                }
                String content = mBinding.neirongyaoqiu.getText().toString();
                if(StringUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入内容要求");
                    return;
                }else{
                    supplierintent.putExtra("content",content);
                }
                // money and the work address shown in the row are passed on without checks.
                supplierintent.putExtra("money",money);
                supplierintent.putExtra("workerAddress",mBinding.gongzuodidian.getTvMidShowed());
                startActivity(supplierintent);
                break;
        }
    }

    /**
     * Closes this form when a RePulishEvent is posted, with delivery on the main thread; it relies
     * on this screen being registered on the bus, which isRegisterEventBus requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RePulishEvent event){
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK; any other result, a cancel included, keeps the previous
        // selection.
        if(resultCode ==-1){
            Bundle extras = data.getExtras();
            if(extras!=null){
                ids = extras.getString("ids");
                names = extras.getString("names");
                money = extras.getString("money");
                // Shows the chosen names in the category row so the selection is visible.
                mBinding.pipeifeilei.settvMidChoosed(names);
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
