/*
 * Builds a coupon from a form: it collects shop and coupon fields, an uploaded logo, a validity
 * mode and an optional address, then sends them through requestModel to create or edit the coupon.
 * setClick wires the pickers and the submit button, whose checks stop at the first empty field
 * with a toast. The logo flows from the gallery through onActivityResult into uploadFile, which
 * puts the server URL into icLogo only when the upload succeeds. The two LiveData observers in
 * setUpView end the loading state and show a success popup whose save action opens
 * PreViewJuanActivity with the returned info. The create observer also records couponId, so later
 * submits edit that coupon instead of creating another.
 */
package com.lanrario.yashanghui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lanrario.yashanghui.base.BaseFragment;
import com.lanrario.yashanghui.databinding.FragmentDaiJinBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui4.PreViewJuanActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.view.DialogShowJuan;
import com.lanrario.yashanghui.view.DialogShowTime;
import com.lanrario.yashanghui.view.ShowCreateSucess;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class DaiJinFragment extends BaseFragment {
    private FragmentDaiJinBinding binding;
    /**
     * Holds the server URL of the uploaded logo; it is null while an upload is pending or after
     * one fails, which blocks submission.
     */
    private String icLogo;
    /**
     * Mirrors checkLocal; when true the address is required and sent as addr.
     */
    private boolean openAddress = false;
    /**
     * True for the fixed-date validity mode and false for the days-after-claim mode; the
     * selectType dialog sets it, and btnCreate uses it to choose which validity values are sent.
     */
    private boolean isGuding = true;
    /**
     * Empty until a create succeeds; once set, btnCreate sends an edit carrying this id.
     */
    private String couponId = "";

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDaiJinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView() {
        // Pre-fills the validity range with today's date as both start and end, in yyyy.MM.dd
        // form, so timeValue is non-empty even if the date picker is never opened.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String format1 = format.format(new Date());
        binding.tvTime.setText(format1+"-"+format1);
        setClick();

        requestModel.getDataCoupon().observe(this, info->{
            dismissLoading();
            // Storing the returned id makes the next press of btnCreate take the editCoupon branch
            // rather than create a duplicate.
            couponId = info.getId()+"";
            //展示弹窗
            ShowCreateSucess showCreateSucess = new ShowCreateSucess(getContext());
            new XPopup.Builder(getContext())
                    .asCustom(showCreateSucess)
                    .show();
            showCreateSucess.setOnClickSaveListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info",info);
                MyActivityUtil.jumpActivity(getActivity(), PreViewJuanActivity.class,bundle);
            });
        });
        // The edit observer shows the same popup but leaves couponId unchanged, since it already
        // holds the edited coupon's id.
        requestModel.getDataCouponEdit().observe(this, info->{
            dismissLoading();
            ShowCreateSucess showCreateSucess = new ShowCreateSucess(getContext());
            new XPopup.Builder(getContext())
                    .asCustom(showCreateSucess)
                    .show();
            showCreateSucess.setOnClickSaveListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info",info);
                MyActivityUtil.jumpActivity(getActivity(), PreViewJuanActivity.class,bundle);
            });
        });
    }

    @Override
    protected void initView() {
        binding.ivLogo.setOnClickListener(v -> {
            // Picks a single gallery image cropped 1:1; request code 12 is matched in
            // onActivityResult.
            PictureSelector.create(DaiJinFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEnginePicSelect.getInstance())
                    .withAspectRatio(1, 1)
                    .isEnableCrop(true)
                    .maxSelectNum(1)
                    .forResult(12);
        });
    }

    private void setClick() {
        // Gives the choices 1 to 10 for the claim limit, since i runs from 1 while it is below 11.
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            list.add(String.valueOf(i));
        }
        List<String> typeList = new ArrayList<>();
        typeList.add("固定日期");
        typeList.add("领取后X天有效");
        binding.inputLqNum.setOnClickListener(v->{
            DialogShowJuan dialogShowJuan = new DialogShowJuan(getContext());
            dialogShowJuan.setDataTime(list);
            dialogShowJuan.show();
            dialogShowJuan.setOnSelectNumListener((s, position)->{
                binding.inputLqNum.setText(s);
            });
        });
        binding.selectType.setOnClickListener(v->{
            DialogShowJuan dialogShowJuan = new DialogShowJuan(getContext());
            dialogShowJuan.setDataTime(typeList);
            dialogShowJuan.show();
            dialogShowJuan.setOnSelectNumListener((s, position)->{
                // Days mode hides tvTime with INVISIBLE, which keeps its space, and shows llTime;
                // tvDay takes the position the dialog reports.
                if(s.equals("领取后X天有效")){
                    isGuding = false;
                    binding.tvTime.setVisibility(View.INVISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    binding.tvDay.setText(String.valueOf(position));
                }else{
                    isGuding = true;
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.INVISIBLE);
                }
                binding.selectType.setText(s);
            });
        });
        binding.tvTime.setOnClickListener(v->{
            DialogShowTime dialogShowTime = new DialogShowTime(getContext());
            dialogShowTime.show();
            dialogShowTime.setOnSelectTimeListener((start,end)->{
                binding.tvTime.setText(start+"-"+end);
            });
        });
        binding.btnCreate.setOnClickListener(v->{
            String name = binding.inputName.getText().toString().trim();
            String shop = binding.inputShopName.getText().toString().trim();
            String desc = binding.inputDesc.getText().toString().trim();
            String phone = binding.inputShopPhone.getText().toString().trim();
            String userDesc = binding.inputUserDesc.getText().toString().trim();
            String num = binding.inputNum.getText().toString().trim();
            String lqNum = binding.inputLqNum.getText().toString().trim();
            String useTime = binding.inputUseTime.getText().toString().trim();
            // timeValue and dayValue are not trimmed, unlike the text inputs.
            String timeValue = binding.tvTime.getText().toString();
            String dayValue = binding.tvDay.getText().toString();
            String rule = binding.edGz.getText().toString().trim();
            String address = binding.editAddress.getText().toString().trim();

            // Checks run in form order and each returns after its toast, so only the first missing
            // field is reported.
            if(TextUtils.isEmpty(name)){
                ToastUtils.showShort("请输入福利卷名称");
                return;
            }
            if(TextUtils.isEmpty(shop)){
                ToastUtils.showShort("请输入商家名称");
                return;
            }
            if(TextUtils.isEmpty(desc)){
                ToastUtils.showShort("请输入商家或服务描述");
                return;
            }
            if(TextUtils.isEmpty(phone)){
                ToastUtils.showShort("请输入商家电话");
                return;
            }
            // icLogo stays null until uploadFile succeeds, so this check also stops submission
            // while the logo is still uploading or after a failed upload.
            if(TextUtils.isEmpty(icLogo)){
                ToastUtils.showShort("请选择商家LOGO");
                return;
            }
            if(TextUtils.isEmpty(userDesc)){
                ToastUtils.showShort("请输入使用条件");
                return;
            }
            if(TextUtils.isEmpty(num)){
                ToastUtils.showShort("请输入发放数量");
                return;
            }
            if(TextUtils.isEmpty(lqNum)){
                ToastUtils.showShort("请选择领取上限");
                return;
            }
            if(TextUtils.isEmpty(useTime)){
                ToastUtils.showShort("请输入可用时间");
                return;
            }
            // Days are required only when the selector shows the days option; in fixed mode tvDay
            // is ignored.
            if(binding.selectType.getText().toString().equals("领取后X天有效")
                    && TextUtils.isEmpty(dayValue)){
                ToastUtils.showShort("请输入有效天数");
                return;
            }
            if(TextUtils.isEmpty(timeValue)){
                ToastUtils.showShort("请选择有效期");
                return;
            }
            // The address is required only when checkLocal is ticked.
            if(TextUtils.isEmpty(address) && openAddress){
                ToastUtils.showShort("请输入位置");
                return;
            }
            if(TextUtils.isEmpty(rule)){
                ToastUtils.showShort("请输入使用规则");
                return;
            }
            // The create or edit observer in setUpView ends this loading state.
            showLoading();
            Map<String,String> map = new HashMap<>();
            map.put("userId",ConstantUtils.getUserInfo().getId()+"");
            map.put("type","代金券");
            // The entered value gets a suffix, so an input of 50 is sent as 50元优惠卷.
            map.put("name",name+"元优惠卷");
            map.put("merchant",shop);
            map.put("content",desc);
            map.put("phone",phone);
            map.put("logo",icLogo);
            map.put("uses",userDesc);
            map.put("nums",num);
            map.put("shangxian",lqNum);
            map.put("useTime",useTime);
            if(openAddress){
                map.put("addr",address);
            }
            // isGuding decides the pair: fixed mode sends the date range from tvTime and days mode
            // sends tvDay's number, so only one of the two values reaches the server.
            if(isGuding){
                map.put("validity","固定日期");
                map.put("validityContent",timeValue);
            }else{
                map.put("validity","天数");
                map.put("validityContent",dayValue);
            }
            map.put("guize",rule);
            // An edit request carries the same fields as a create, plus the stored id.
            if(TextUtils.isEmpty(couponId)){
                requestModel.createCoupon(map);
            }else{
                map.put("id",couponId);
                requestModel.editCoupon(map);
            }
        });
        binding.checkLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            openAddress = isChecked;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the logo picker's request code 12, and only when data is present.
        if (requestCode == 12&&data!=null){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // With maxSelectNum(1) and crop enabled, the first entry's crop path is the chosen
            // logo. uploadFile clears icLogo until the server url arrives, so the logo check in
            // btnCreate passes only once the upload has ended.
            icLogo = selectList.get(0).getCutPath();
            // Shows the local cropped file at once as a preview while the upload runs.
            GlideUtils.glideNetHeard(selectList.get(0).getCutPath(),binding.ivLogo);
            //上传
            uploadFile();
        }
    }

    private void uploadFile() {
        // The local path is kept in path before icLogo is cleared, so the upload still has its
        // file while submission stays blocked.
        String path = icLogo;
        icLogo = null;
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("上传log  "+result);
                JSONObject object = JsonUtils.pareJsonObject(result);
                // On success icLogo becomes the reply's url field, the value later sent as logo;
                // if the reply has no url, optString gives an empty string, which the logo check
                // still treats as missing.
                icLogo = object.optString("url");
            }

            @Override
            public void onFilure(Call call) {
                // On failure icLogo stays null, so the user must pick the logo again before
                // submitting.
                icLogo = null;
                ToastUtils.showShort("LOGO上传失败，请重新选择");
            }
        });
    }
}
