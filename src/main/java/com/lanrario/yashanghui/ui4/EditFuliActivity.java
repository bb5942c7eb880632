/*
 * Edits an existing gift-type coupon. The CouponBean passed in the "info" extra prefills the form,
 * pickers and text inputs let the user change it, and the save button checks each field before
 * sending a parameter map through requestModel.editCoupon. The fields icLogo, isGuding and
 * openAddress carry state between the prefill, the click handlers, the image-picker result and the
 * save handler. setUI and setClick rely on binding and bean, which setLayout assigns. The screen
 * closes once the coupon-edit LiveData emits.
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
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityEditFuliBinding;
import com.lanrario.yashanghui.dialog.CommonDialog;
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

public class EditFuliActivity extends BaseActivitys {
    private ActivityEditFuliBinding binding;
    /**
     * Decides whether the address is part of the request: only then is it validated and sent as
     * "addr".
     */
    private boolean openAddress = false;
    private CouponBean bean;
    /**
     * Logo reference sent as "logo". It starts as the coupon's existing logo, is null while a new
     * upload is pending, and becomes the uploaded URL on success.
     */
    private String icLogo;
    /**
     * True when validity is a fixed date range held in tvTime, false when it is a day count held
     * in tvDay; this chooses what is sent as validityContent.
     */
    private boolean isGuding = true;

    @Override
    protected void setLayout() {
        binding = ActivityEditFuliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        // The extras bundle and its "info" entry must be present; if either is null, the calls
        // below throw.
        bean = (CouponBean) bundle.getSerializable("info");
        // Seeding icLogo with the stored logo lets the coupon be saved without picking a new
        // image.
        icLogo = bean.getLogo();
        setUI();
    }

    @Override
    protected void initView(Bundle bundle) {
        binding.title.setOnClickLeftListener(this);
        // Tapping the logo first shows a storage-use explanation; only confirm opens the gallery,
        // and cancel just dismisses it.
        binding.ivLogo.setOnClickListener(view -> {
            ConfirmPopupView view1 = new ConfirmPopupView(this, 0);
            view1.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片或视频", "");
            new XPopup.Builder(this).asCustom(view1).show();
            view1.setListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    view1.dismiss();
                    // Picks a single image, cropped 1:1, and delivers it to onActivityResult under
                    // request code 12.
                    PictureSelector.create(EditFuliActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEnginePicSelect.getInstance())
                            .withAspectRatio(1, 1)
                            //开启剪裁功能
                            .isEnableCrop(true)
                            .maxSelectNum(1)
                            .forResult(12);
                }
            }, () -> {
                view1.dismiss();
            });
        });
    }

    @Override
    protected void setUpView() {
        setClick();
        // Any emission counts as success: it hides the loading indicator that the save handler
        // started and closes the screen.
        requestModel.getDataCouponEdit().observe(this, bean -> {
            dismissLoading();
            ToastUtils.showShort("修改成功");
            finish();
        });
    }

    private void setUI() {
        binding.inputShopName.setText(bean.getMerchant());
        binding.inputDesc.setText(bean.getContent());
        binding.inputShopPhone.setText(bean.getPhone());
        GlideUtils.glideNetWorkPic(bean.getLogo(), binding.ivLogo);
        binding.inputUserDesc.setText(bean.getUses());
        binding.inputNum.setText(bean.getNums() + "");
        binding.inputLqNum.setText(bean.getShangxian() + "");
        binding.inputUseTime.setText(bean.getUseTime());
        binding.edGz.setText(bean.getGuize());

        // Name and validity are prefilled only for gift-type coupons; for other types those views
        // keep their layout defaults.
        if (bean.getType().equals("赠品券")) {
            String name = bean.getName();
            // Strips the suffix that saving appends (input + "赠品券"), e.g. "咖啡赠品券" gives "咖啡". A
            // name without "赠" makes indexOf return -1, and substring then throws.
            String substring = name.substring(0, name.indexOf("赠"));
            binding.inputName.setText(substring);

            // Any stored validity other than the fixed-date label is treated as a day count: the
            // day row replaces the date text, and isGuding is cleared so saving sends tvDay.
            if (bean.getValidity().equals("固定日期")) {
                binding.tvTime.setText(bean.getValidityContent());
            } else {
                binding.llTime.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
                binding.tvDay.setText(bean.getValidityContent());
                isGuding = false;
                binding.selectType.setText("领取后X天有效");
            }
        }
    }

    private void setClick() {
        // Options "1" to "9" for the per-user claim limit.
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            list.add(String.valueOf(i));
        }

        List<String> timeList = new ArrayList<>();
        timeList.add("固定日期");
        timeList.add("领取后X天有效");

        binding.inputLqNum.setOnClickListener(view -> {
            DialogShowJuan dialogShowJuan = new DialogShowJuan(this);
            dialogShowJuan.setDataTime(list);
            dialogShowJuan.show();
            dialogShowJuan.setOnSelectNumListener((time, position) -> {
                binding.inputLqNum.setText(time);
            });
        });

        binding.selectType.setOnClickListener(view -> {
            DialogShowJuan dialogShowJuan = new DialogShowJuan(this);
            dialogShowJuan.setDataTime(timeList);
            dialogShowJuan.show();
            dialogShowJuan.setOnSelectNumListener((time, position) -> {
                // Switching mode flips isGuding and swaps which of tvTime and llTime is visible;
                // INVISIBLE keeps the hidden view's space in the layout.
                if (time.equals("领取后X天有效")) {
                    isGuding = false;
                    binding.tvTime.setVisibility(View.INVISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    binding.tvDay.setText(String.valueOf(position));
                } else {
                    isGuding = true;
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.INVISIBLE);
                }
                // The save handler reads this label again to decide whether a day count is
                // required.
                binding.selectType.setText(time);
            });
        });

        binding.tvTime.setOnClickListener(view -> {
            DialogShowTime dialogShowTime = new DialogShowTime(this);
            dialogShowTime.show();
            dialogShowTime.setOnSelectTimeListener((stringBuffer, startTime) -> {
                // The picked range is stored as "first-second" in tvTime and sent as written as
                // validityContent.
                binding.tvTime.setText(stringBuffer + "-" + startTime);
            });
        });

        // Checks run in form order and stop at the first empty field with a toast, so each tap
        // shows at most one message; nothing is sent until every check passes.
        binding.btnCreate.setOnClickListener(view -> {
            String inputName = binding.inputName.getText().toString().trim();
            String merchantName = binding.inputShopName.getText().toString().trim();
            String desc = binding.inputDesc.getText().toString().trim();
            String phone = binding.inputShopPhone.getText().toString().trim();
            String useDesc = binding.inputUserDesc.getText().toString().trim();
            String num = binding.inputNum.getText().toString().trim();
            String lqNum = binding.inputLqNum.getText().toString().trim();
            String useTime = binding.inputUseTime.getText().toString().trim();
            // Unlike the other inputs, this value and days are not trimmed.
            String youxiao = binding.tvTime.getText().toString();
            String days = binding.tvDay.getText().toString();
            String gz = binding.edGz.getText().toString().trim();
            String address = binding.editAddress.getText().toString().trim();
            if (TextUtils.isEmpty(inputName)) {
                ToastUtils.showShort("请输入福利卷名称");
                return;
            }
            if (TextUtils.isEmpty(merchantName)) {
                ToastUtils.showShort("请输入商家名称");
                return;
            }
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showShort("请输入商家或服务描述");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入商家电话");
                return;
            }
            // This also blocks saving while a new logo upload is pending or after it failed,
            // because uploadFile clears icLogo.
            if (TextUtils.isEmpty(icLogo)) {
                ToastUtils.showShort("请选择商家LOGO");
                return;
            }
            if (TextUtils.isEmpty(useDesc)) {
                ToastUtils.showShort("请输入使用条件");
                return;
            }
            if (TextUtils.isEmpty(num)) {
                ToastUtils.showShort("请输入发放数量");
                return;
            }
            if (TextUtils.isEmpty(lqNum)) {
                ToastUtils.showShort("请选择领取上限");
                return;
            }
            if (TextUtils.isEmpty(useTime)) {
                ToastUtils.showShort("请输入可用时间");
                return;
            }

            // Two separate checks: a day count is required when the label shows the day option,
            // and a date range when isGuding is set.
            if (binding.selectType.getText().toString().equals("领取后X天有效") && TextUtils.isEmpty(days)) {
                ToastUtils.showShort("请输入有效天数");
                return;
            }
            if (isGuding && TextUtils.isEmpty(youxiao)) {
                ToastUtils.showShort("请选择有效期");
                return;
            }

            // The address is required only when the location switch has turned it on.
            if (TextUtils.isEmpty(address) && openAddress) {
                ToastUtils.showShort("请输入位置");
                return;
            }
            if (TextUtils.isEmpty(gz)) {
                ToastUtils.showShort("请输入使用规则");
                return;
            }

            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("userId", ConstantUtils.getUserInfo().getId() + "");
            map.put("type", "赠品券");
            // The type is fixed to the gift type and the suffix is added back, so setUI can strip
            // it again the next time this coupon is edited.
            map.put("name", inputName + "赠品券");
            map.put("merchant", merchantName);
            map.put("content", desc);
            map.put("phone", phone);
            map.put("logo", icLogo);
            map.put("uses", useDesc);
            map.put("nums", num);
            map.put("shangxian", lqNum);
            map.put("useTime", useTime);
            // Without openAddress, "addr" is left out of the map rather than sent empty.
            if (openAddress) {
                map.put("addr", address);
            }
            // The day mode sends "天数", not the picker label; setUI only tests for the fixed-date
            // label when reading it back.
            if (isGuding) {
                map.put("validity", "固定日期");
                map.put("validityContent", youxiao);
            } else {
                map.put("validity", "天数");
                map.put("validityContent", days);
            }
            map.put("guize", gz);
            // The coupon id tells the request which record the edit applies to.
            map.put("id", bean.getId() + "");
            requestModel.editCoupon(map);
        });

        binding.checkLocal.setOnCheckedChangeListener((button, isChecked) -> {
            // Ask once for location consent before the address switch takes effect
            boolean address_switch = SPUtils.getInstance().getBoolean("Merchant_address_switch");
            // Until consent is stored, the switch is made unclickable. openAddress is set only in
            // the dialog's OK callback, which also stores the flag so later toggles go straight to
            // the else branch.
            if (!address_switch) {
                binding.checkLocal.setClickable(false);
                CommonDialog.getInstance().setCommonTips("权限设置").setCommonContent("“示例商城”想要获取您的位置信息，填写地址的时候需要访问您的位置信息").setOnCommonListener(new CommonDialog.OnCommonListener() {
                    @Override
                    public void onCommonOk() {
                        SPUtils.getInstance().put("Merchant_address_switch", true);
                        binding.checkLocal.setClickable(true);
                        openAddress = true;
                    }
                });
            } else {
                // Once consent is stored, the switch state alone decides whether the address is
                // used.
                openAddress = isChecked;
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result carrying data under code 12 is used, and only
        // the first selected item is read.
        if (requestCode == 12 && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = localMedia.get(0);
            // The local crop path is shown at once, then handed to uploadFile, which moves it into
            // a local variable and waits for the server URL.
            icLogo = media.getCutPath();
            GlideUtils.glideNetHeard(media.getCutPath(), binding.ivLogo);
            uploadFile();
        }
    }

    private void uploadFile() {
        // Until the upload answers, icLogo is empty; on success it becomes the
        // "url" from the response. On failure it stays empty, so a new logo must be picked.
        String path = icLogo;
        icLogo = null;
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("上传log  " + response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // optString returns "" when "url" is absent, and the save check treats that as no
                // logo.
                icLogo = jsonObject.optString("url");
            }

            @Override
            public void onFilure(Call call) {
                icLogo = null;
            }
        });
    }

}
