/*
 * Shows the details of one coupon, looked up by the code passed in the extras, and lets the user
 * confirm its redemption. initView observes the info LiveData and then requests it, storing the
 * returned record's id in hexId. The commit button sends that id to requestModel.loadHexiao, and
 * the status observer in setUpView shows a success popup whose button closes the screen. A banner
 * carousel is filled the same way as on the scanning screen.
 */
package com.lanrario.yashanghui.ui4;

import android.os.Bundle;

import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.activity.MemberMsgActivity;
import com.lanrario.yashanghui.adapter.ImageUrlsAdapter;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityHexiaoInfoBinding;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.ShowCreateSucess;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HexiaoInfoActivity extends BaseActivitys {
    private ActivityHexiaoInfoBinding binding;
    private String code;
    /**
     * Stays null until the info response arrives, so it is only meaningful for commits made after
     * the details have loaded.
     */
    private String hexId;
    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setLayout() {
        binding = ActivityHexiaoInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // Requires extras on the launching intent, since getExtras returns null without them and
        // the next call would throw.
        code = bundle.getString("code");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.setOnClickLeftListener(this);
        getBannder();
        requestModel.getDataHexiaoInfo().observe(this,xiaohuanGetInfo -> {
            dismissLoading();
            // The ""+ turns the record's id into the string form that loadHexiao takes.
            hexId = ""+xiaohuanGetInfo.getId();

            GlideUtils.glideNetWorkPic(xiaohuanGetInfo.getShCoupon().getLogo(),binding.avatar);
            binding.tvCode.setText(String.format("核销码：%s",xiaohuanGetInfo.gethCode()));
            binding.nick.setText(xiaohuanGetInfo.getShCoupon().getName());
            binding.countryTitles.setText(xiaohuanGetInfo.getShCoupon().getMerchant());
            binding.cmoney.setText(xiaohuanGetInfo.getShCoupon().getName());
            binding.timeBegin.setText(xiaohuanGetInfo.getShCoupon().getUseTime());
            binding.tv4.setText(xiaohuanGetInfo.getShCoupon().getGuize());
            // getValidity must be non-null here. When it equals the fixed-date label, the content
            // is shown as-is. Otherwise it is read as a day count, so a content of 30 displays as
            // 有效期：30天.
            if(xiaohuanGetInfo.getShCoupon().getValidity().equals("固定日期")){
                binding.juanTime.setText(String.format("有效期：%s",xiaohuanGetInfo.getShCoupon().getValidityContent()));
            }else {
                binding.juanTime.setText(String.format("有效期：%s天",xiaohuanGetInfo.getShCoupon().getValidityContent()));
            }
        });
        showLoading();
        requestModel.loadHexiaoInfo(code);

    }

    @Override
    protected void setUpView() {
        // Only a true status opens the success popup. A false status just hides the loading
        // indicator, with no message.
        requestModel.getDataHexiaoStatus().observe(this,aBoolean -> {
            dismissLoading();
            if(aBoolean){
                ShowCreateSucess createSucess = new ShowCreateSucess(this);
                createSucess.setVisility(true);
                createSucess.setContent("核销成功","优惠券核销成功！","好的,我知道了");
                new XPopup.Builder(this).asCustom(createSucess).show();
                // The popup's button closes this screen.
                createSucess.setOnClickSaveListener(() -> {
                    finish();
                });
            }
        });
        binding.btnCommint.setOnClickListener(v -> {
            // The loading indicator shown here is hidden by the status observer registered above
            // once the redemption request answers.
            showLoading();
            requestModel.loadHexiao(hexId);
        });
    }
    private void getBannder(){
        List<String>list = new ArrayList<>();
        requestModel.getDataBannder().observe(this,banderBeans -> {
            dismissLoading();
            for(int i=0;i<banderBeans.size();i++){
                list.add(banderBeans.get(i).getImageUrl());
            }
            ImageUrlsAdapter adapter = new ImageUrlsAdapter(list);
            binding.bannder.setAdapter(adapter);
            binding.bannder.setIndicator(new CircleIndicator(this));
            binding.bannder.start();
            binding.bannder.setOnBannerListener((data, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id",""+banderBeans.get(position).getId());
                MyActivityUtil.jumpActivity(this,MemberMsgActivity.class,bundle);
            });
        });
        requestModel.getBannder();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bannder.destroy();
    }
}
