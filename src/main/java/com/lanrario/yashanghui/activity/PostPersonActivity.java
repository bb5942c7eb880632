/*
 * Personal version of the demand-publishing form. It shows the user's nickname, avatar and address
 * from the cached profile, lets the user pick a required specialty through ChooseKindActivity, and
 * on xyb forwards title, content and the picked category to SupplierSelectionActivity. Unlike the
 * company form it requires only a title and content; no category or keyword is checked here. A
 * RePulishEvent closes the screen.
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
import com.lanrario.yashanghui.databinding.ActivityPostpersonBinding;
import com.lanrario.yashanghui.event.RePulishEvent;
import com.lanrario.yashanghui.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostPersonActivity extends BaseActivity implements View.OnClickListener {

    ActivityPostpersonBinding mBinding;
    /**
     * Filled from the category picker result; if nothing was picked they stay null and are passed
     * on as null extras.
     */
    private String ids;
    private String names;
    private String money;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityPostpersonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        mBinding.pipeifeilei.setTvLeft("需求专业");
        mBinding.pipeifeilei.settvMidChoosedHint("请选择");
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_fbxq;
    }
    @Override
    protected void initNetData() {
        getPersonMsg();
    }
    private void getPersonMsg(){
        UserBean userInfo = getUserInfo();
        if(userInfo!=null) {
            String nickName = userInfo.getNickName();
            if(!StringUtils.isEmpty(nickName)){
                mBinding.name.setText(nickName);
            }
            String photo = userInfo.getPhoto();
            if(!StringUtils.isEmpty(photo)){
                // Person avatars use glideRadiusForPerson with radius 3 rather than the plain
                // glideRadius.
                GlideUtils.glideRadiusForPerson(photo,mBinding.iv,3);
            }
            // The work address row is filled from the personal address, not from the business
            // worker address.
            String workAddress = userInfo.getAddress();
            if(!StringUtils.isEmpty(workAddress)) {
                mBinding.gongzuodidian.settvMid(workAddress);
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pipeifeilei:
                Intent intent = new Intent(PostPersonActivity.this, ChooseKindActivity.class);
                // Same picker and request code as the company form; onActivityResult reads the
                // result without checking 1001.
                intent.putExtra("chargeId","2");
                startActivityForResult(intent,1001);
                break;
            case R.id.xyb:
                Intent supplierintent = new Intent(PostPersonActivity.this, SupplierSelectionActivity.class);
                supplierintent.putExtra("demandId",ids);
                supplierintent.putExtra("demandName",names);
                // Title and then content are checked; the first empty one shows a toast and
                // returns before the intent is started. For example, a title with blank content
                // stops at the content toast.
                String title = mBinding.biaoti.getText().toString();
                if(StringUtils.isEmpty(title)){
                    ToastUtils.showShort("请输入标题");
                    return;
                }else{
                    supplierintent.putExtra("title",title);
                }
                String content = mBinding.neirongyaoqiu.getText().toString();
                if(StringUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入内容要求");
                    return;
                }else{
                    supplierintent.putExtra("content",content);
                }
                supplierintent.putExtra("money",money);
                supplierintent.putExtra("workerAddress",mBinding.gongzuodidian.getTvMidShowed());
                startActivity(supplierintent);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed picks keep the earlier values.
        if(resultCode ==-1){
            Bundle extras = data.getExtras();
            if(extras!=null){
                ids = extras.getString("ids");
                names = extras.getString("names");
                money = extras.getString("money");
                mBinding.pipeifeilei.settvMidChoosed(names);
            }
        }
    }
    /**
     * Finishes this form on a RePulishEvent, with delivery on the main thread once the screen is
     * registered through isRegisterEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RePulishEvent event){
        finish();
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
