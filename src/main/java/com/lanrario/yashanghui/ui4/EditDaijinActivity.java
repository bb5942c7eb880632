/*
 * Edits an existing coupon passed in as a CouponBean. The form is pre-filled from the bean, and
 * picker dialogs set the claim limit, validity mode and date range. A gallery pick crops and
 * uploads a new logo. On submit the fields are checked one by one and sent as a parameter map to
 * requestModel.editCoupon, whose result observer closes the screen. Three fields carry state
 * between the handlers: icLogo holds the logo, isGuding picks the validity mode, and openAddress
 * decides whether an address is needed.
 */
package com.lanrario.yashanghui.ui4;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityRditDaijinBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.model.CouponBean;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.ConstantUtils;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.view.DialogShowJuan;
import com.lanrario.yashanghui.view.DialogShowTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class EditDaijinActivity extends BaseActivitys {
    private ActivityRditDaijinBinding binding;
    /**
     * Mirrors the checkLocal checkbox. While false, editAddress is neither validated nor sent as
     * "addr".
     */
    private boolean openAddress=false;
    /**
     * True means fixed-date validity and false means a day count. It decides which of tvTime or
     * tvDay is validated and sent as validityContent.
     */
    private boolean isGuding=true;
    /**
     * Starts as the bean's logo URL, briefly holds a local crop path, is null while an upload
     * runs, then holds the server URL. Submit rejects it while null or empty.
     */
    private String icLogo;
    /**
     * The coupon being edited; its id is sent back as "id" so the edit targets this record.
     */
    private CouponBean bean;
    @Override
    protected void setLayout() {
        binding=ActivityRditDaijinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
         // Precondition: the activity must be started with a CouponBean stored under the extra key
         // "info".
         bean=(CouponBean)getIntent().getExtras().getSerializable("info");
         // Seeding icLogo with the current logo lets a submit without a new image keep the
         // existing one.
         icLogo=bean.getLogo();
        // Runs after bean is assigned, because setUI reads every field from it.
        setUI();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.title.setOnClickLeftListener(this);
        // Tapping the logo first shows a storage-use explanation; the gallery opens only after the
        // user confirms.
        binding.ivLogo.setOnClickListener(v->{
            ConfirmPopupView dialog = new ConfirmPopupView(this, 0);
            dialog.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片或视频", "");
            new XPopup.Builder(EditDaijinActivity.this)
                    .asCustom(dialog)
                    .show();
            dialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Picks exactly one image, cropped to 1:1, and returns under request code 12,
                    // which onActivityResult handles.
                    PictureSelector.create(EditDaijinActivity.this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEnginePicSelect.getInstance())
                            .withAspectRatio(1,1)
                            .isEnableCrop(true)
                            .maxSelectNum(1)
                            .forResult(12);

                }
            }, () -> dialog.dismiss());
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        setClick();
        // Loading was shown at submit; once the edit result arrives it is hidden, a success toast
        // shows and the screen closes.
        requestModel.getDataCouponEdit().observe(this,v->{
            dismissLoading();
            ToastUtils.showShort("修改成功");
            finish();
        });
    }

    private void setUI(){
        binding.inputShopName.setText(bean.getMerchant());
        binding.inputDesc.setText(bean.getContent());
        binding.inputShopPhone.setText(bean.getPhone());
        GlideUtils.glideNetWorkPic(bean.getLogo(),binding.ivLogo);
        binding.inputUserDesc.setText(bean.getUses());
        // Numbers are turned into text by concatenating them with an empty string.
        binding.inputNum.setText(""+bean.getNums());
        binding.inputLqNum.setText(""+bean.getShangxian());
        binding.inputUseTime.setText(bean.getUseTime());
        binding.edGz.setText(bean.getGuize());
        // The amount and validity fields are filled only for this coupon type; for any other type
        // they stay empty and isGuding stays true.
        if(bean.getType().equals("代金券")){
            String content=bean.getName();
            // Keeps the text before the first "元", e.g. "50元优惠卷" gives "50"; submit appends the
            // suffix back. The stored name must contain "元".
            String money=content.substring(0,content.indexOf("元"));
            binding.inputName.setText(money);
            String time=bean.getValidity();
            // "固定日期" shows the stored date range; any other value switches to day mode, hiding
            // tvTime and showing the day count in llTime.
            if(time.equals("固定日期")){
                binding.tvTime.setText(bean.getValidityContent());
            }else{
                isGuding=false;
                binding.llTime.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
                binding.tvDay.setText(bean.getValidityContent());
            }
        }
    }

    private void setClick() {
        // Claim-limit choices "1" to "9".
        List<String> listNum=new ArrayList<>();
        for(int i=1;i<10;i++){
            listNum.add(String.valueOf(i));
        }
        List<String> listType=new ArrayList<>();
        // These labels are compared verbatim in the selection handler and in the submit check.
        listType.add("固定日期");
        listType.add("领取后X天有效");
        binding.inputLqNum.setOnClickListener(v->{
            DialogShowJuan dialog=new DialogShowJuan(this);
            dialog.setDataTime(listNum);
            dialog.show();
            dialog.setOnSelectNumListener((s,index)->binding.inputLqNum.setText(s));
        });
        binding.selectType.setOnClickListener(v->{
            DialogShowJuan dialog=new DialogShowJuan(this);
            dialog.setDataTime(listType);
            dialog.show();
            dialog.setOnSelectNumListener((s,index)->{
                if(s.equals("领取后X天有效")){
                    isGuding=false;
                    binding.tvTime.setVisibility(View.INVISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    // tvDay receives the dialog's index argument for the picked row, not a typed
                    // value.
                    binding.tvDay.setText(String.valueOf(index));
                }else{
                    isGuding=true;
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.INVISIBLE);
                }
                binding.selectType.setText(s);
            });
        });
        binding.tvTime.setOnClickListener(v->{
            DialogShowTime dialog=new DialogShowTime(this);
            dialog.show();;
            // The range is stored as one "start-end" string and sent as validityContent unchanged.
            dialog.setOnSelectTimeListener((start,end)->binding.tvTime.setText(start+"-"+end));
        });
        // Checks run in form order. The first empty field shows a toast and returns, so nothing is
        // sent.
        binding.btnCreate.setOnClickListener(v->{
            String Name=binding.inputName.getText().toString().trim();
            String ShopName=binding.inputShopName.getText().toString().trim();
            String ShopType=binding.inputDesc.getText().toString().trim();
            String ShopPhone=binding.inputShopPhone.getText().toString().trim();
            String UserDesc=binding.inputUserDesc.getText().toString().trim();
            String Num=binding.inputNum.getText().toString().trim();
            String LqNum=binding.inputLqNum.getText().toString().trim();
            String ueTime=binding.inputUseTime.getText().toString().trim();
            // The date and day texts are read untrimmed, unlike the other fields.
            String time=binding.tvTime.getText().toString();
            String day=binding.tvDay.getText().toString();
            String gz=binding.edGz.getText().toString().trim();
            String address=binding.editAddress.getText().toString().trim();
            if (TextUtils.isEmpty(Name)){
                ToastUtils.showShort("请输入福利卷名称");
                return;
            }if (TextUtils.isEmpty(ShopName)){
                ToastUtils.showShort("请输入商家名称");
                return;
            }
            if (TextUtils.isEmpty(ShopType)){
                ToastUtils.showShort("请输入商家或服务描述");
                return;
            }
            if (TextUtils.isEmpty(ShopPhone)){
                ToastUtils.showShort("请输入商家电话");
                return;
            }
            if (TextUtils.isEmpty(icLogo)) {
                ToastUtils.showShort("请选择商家LOGO");
                return;
            }
            if (TextUtils.isEmpty(UserDesc)){
                ToastUtils.showShort("请输入使用条件");
                return;
            }
            if (TextUtils.isEmpty(Num)) {
                ToastUtils.showShort("请输入发放数量");
                return;
            }
            if (TextUtils.isEmpty(LqNum)) {
                ToastUtils.showShort("请选择领取上限");
                return;
            }
            if (TextUtils.isEmpty(ueTime)) {
                ToastUtils.showShort("请输入可用时间");
                return;
            }
            // The day count is required only when the type label reads day mode; the date check
            // below follows isGuding instead.
            if (binding.selectType.getText().toString().equals("领取后X天有效")) {
                if(TextUtils.isEmpty(day)) {
                    ToastUtils.showShort("请输入有效天数");
                    return;
                }
            }
            if (isGuding && TextUtils.isEmpty(time)) {
                ToastUtils.showShort("请选择有效期");
                return;
            }
            // The address is required only while the location checkbox is on.
            if(TextUtils.isEmpty(address)&&openAddress) {
                ToastUtils.showShort("请输入位置");
                return;
            }
            if (TextUtils.isEmpty(gz)) {
                ToastUtils.showShort("请输入使用规则");
                return;
            }
            // Paired with dismissLoading in the editCoupon observer.
            showLoading();
            Map<String,String> map=new HashMap<>();
            map.put("userId",ConstantUtils.getUserInfo().getId()+"");
            map.put("type","代金券");
            // The input holds only the amount, e.g. "50" is sent as "50元优惠卷", the form setUI
            // strips back.
            map.put("name",Name+"元优惠卷");
            map.put("merchant",ShopName);
            map.put("content",ShopType);
            map.put("phone",ShopPhone);
            map.put("logo",icLogo);
            map.put("uses",UserDesc);
            map.put("nums",Num);
            map.put("shangxian",LqNum);
            map.put("useTime",ueTime);
            // With the checkbox off, "addr" is left out of the map entirely rather than sent
            // empty.
            if(openAddress){
                map.put("addr",address);
            }
            // Fixed mode sends the date range; day mode sends "天数" with the day count. setUI
            // treats any value other than "固定日期" as day mode, so both modes round-trip.
            if(isGuding){
                map.put("validity","固定日期");
                map.put("validityContent",time);
            }else{
                map.put("validity","天数");
                map.put("validityContent",day);
            }

            map.put("guize",gz);
            // Identifies which coupon the server updates.
            map.put("id",bean.getId()+"");
            requestModel.editCoupon(map);
        });
        binding.checkLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the flag changes here; editAddress keeps its text either way.
            openAddress=isChecked;
        });
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 12:
                // A null result, such as a cancelled pick, leaves the current logo and icLogo
                // unchanged.
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Cropping is on and only one image can be picked, so the first entry's crop
                    // path is the chosen logo. uploadFile takes this local path and clears icLogo
                    // until the upload response sets it to the server URL.
                    icLogo = selectList.get(0).getCutPath();
                    // The preview shows the local crop at once, before the upload finishes.
                    GlideUtils.glideNetHeard(selectList.get(0).getCutPath(), binding.ivLogo);
                    uploadFile();
                }
                break;
        }
    }

    /**
     * Takes the local path from icLogo, then uploads it.
     */
    private void uploadFile() {
        String path = icLogo;
        // Clearing icLogo before the upload makes submit show the logo prompt until the server URL
        // arrives.
        icLogo = null;
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("上传log  " + data);
                JSONObject object = JsonUtils.pareJsonObject(data);
                // The response's "url" becomes the logo value sent on submit.
                icLogo = object.optString("url");
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
