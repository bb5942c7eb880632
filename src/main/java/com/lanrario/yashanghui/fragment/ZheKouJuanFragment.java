/*
 * Builds a discount coupon (折扣券) from a form and sends it through requestModel. A cropped square
 * logo is uploaded when picked, and the server url from the upload replaces the local path.
 * Dialogs set the claim limit, the validity mode and the date range. The create button validates
 * each field in order and then sends a parameter map. couponId decides between create and edit: it
 * is empty until the create result arrives and holds the new id afterwards. Observers in setUpView
 * dismiss the loading state and show a success popup that leads to the discount preview screen.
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
import com.lanrario.yashanghui.databinding.FragmentZheKouJuanBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui4.PreViewZhekouActivity;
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

public class ZheKouJuanFragment extends BaseFragment {


    private FragmentZheKouJuanBinding binding;
    /**
     * Logo value for the request: null before a pick and during an upload, then the uploaded url.
     * Submit is blocked while it is empty.
     */
    private String icLogo;
    /**
     * Follows the checkLocal box; when true, an address must be entered and is sent as addr.
     */
    private boolean openAddress = false;
    /**
     * Chooses the validity pair sent: true sends the date range, false sends the day count.
     */
    private boolean isGuding = true;
    /**
     * Empty means the next submit creates a coupon; a stored id makes it an edit.
     */
    private String couponId = "";

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentZheKouJuanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView() {
        String dateStr = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        // Defaults to a same-day range so validityTime has text even if the range dialog is never
        // opened.
        binding.tvTime.setText(dateStr + "-" + dateStr);

        setClick();
        // Observed with the fragment as lifecycle owner. Storing the id makes later presses of the
        // create button send an edit for this coupon.
        requestModel.getDataCoupon().observe(this, couponBean -> {
            dismissLoading();
            couponId = couponBean.getId() + "";
            ShowCreateSucess showJuanSucess = new ShowCreateSucess(getContext());
            new XPopup.Builder(getContext())
                    .asCustom(showJuanSucess)
                    .show();
            showJuanSucess.setContent("", "您已成功创建您的专属福利折扣卷", "");
            // Save opens PreViewZhekouActivity with the returned coupon under the key "info".
            showJuanSucess.setOnClickSaveListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", couponBean);
                MyActivityUtil.jumpActivity(getActivity(), PreViewZhekouActivity.class,
                        bundle);
            });
        });

        // The edit result shows the same popup. couponId is not changed here because an edit only
        // happens once it is already set.
        requestModel.getDataCouponEdit().observe(this, couponBean -> {
            dismissLoading();
            ShowCreateSucess showJuanSucess = new ShowCreateSucess(getContext());
            new XPopup.Builder(getContext())
                    .asCustom(showJuanSucess)
                    .show();
            showJuanSucess.setContent("", "您已成功创建您的专属福利折扣卷", "");
            showJuanSucess.setOnClickSaveListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", couponBean);
                MyActivityUtil.jumpActivity(getActivity(), PreViewZhekouActivity.class,
                        bundle);
            });
        });

    }

    @Override
    protected void initView() {
        // Code 12 is matched in onActivityResult. A single 1:1 cropped image is requested, which
        // is why only the first result is used.
        binding.ivLogo.setOnClickListener(view -> PictureSelector.create(ZheKouJuanFragment.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEnginePicSelect.getInstance()).withAspectRatio(1, 1).isEnableCrop(true).maxSelectNum(1).forResult(12));
    }

    private void setClick() {
        // Claim-limit choices are the strings "1" to "10", built by the loop from 1 while below
        // 11.
        List<String> dataTime = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            dataTime.add(String.valueOf(i));
        }
        List<String> typeTime = new ArrayList<>();
        typeTime.add("固定日期");
        typeTime.add("领取后X天有效");

        binding.inputLqNum.setOnClickListener(view -> {
            DialogShowJuan dialogShowJuan = new DialogShowJuan(getContext());
            dialogShowJuan.setDataTime(dataTime);
            dialogShowJuan.show();
            dialogShowJuan.setOnSelectNumListener((content, position) -> binding.inputLqNum.setText(content));
        });

        binding.selectType.setOnClickListener(view -> {
            DialogShowJuan dialogShowJuan = new DialogShowJuan(getContext());
            dialogShowJuan.setDataTime(typeTime);
            dialogShowJuan.show();
            // The label, isGuding and the visible view change together. The day-count check reads
            // the label while the map reads isGuding, so they must agree. tvDay receives the
            // position the dialog passes back.
            dialogShowJuan.setOnSelectNumListener((content, position) -> {
                if (content.equals("领取后X天有效")) {
                    isGuding = false;
                    binding.tvTime.setVisibility(View.INVISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    binding.tvDay.setText(String.valueOf(position));
                } else {
                    isGuding = true;
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.INVISIBLE);
                }
                binding.selectType.setText(content);
            });
        });

        binding.tvTime.setOnClickListener(view -> {
            DialogShowTime dialogShowTime = new DialogShowTime(getContext());
            dialogShowTime.show();
            // Stored as "begin-end", the same shape as the default, and sent unchanged in fixed
            // date mode.
            dialogShowTime.setOnSelectTimeListener((beginTime, endTime) -> {
                binding.tvTime.setText(beginTime + "-" + endTime);
            });
        });

        binding.btnCreate.setOnClickListener(view -> {
            String name = binding.inputName.getText().toString().trim();
            String mertian = binding.inputShopName.getText().toString().trim();
            String content = binding.inputDesc.getText().toString().trim();
            String phone = binding.inputShopPhone.getText().toString().trim();
            String use = binding.inputUserDesc.getText().toString().trim();
            String nums = binding.inputNum.getText().toString().trim();
            String shangxian = binding.inputLqNum.getText().toString().trim();
            String userTime = binding.inputUseTime.getText().toString().trim();
            // The validity text and day text are read untrimmed, unlike the typed fields.
            String validityTime = binding.tvTime.getText().toString();
            String valityDay = binding.tvDay.getText().toString();
            String guize = binding.edGz.getText().toString().trim();
            String address=binding.editAddress.getText().toString().trim();

            // Each check returns on the first empty field, so fields are reported one at a time in
            // form order.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入福利卷名称");
                return;
            }

            if (TextUtils.isEmpty(mertian)) {
                ToastUtils.showShort("请输入商家名称");
                return;
            }

            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入商家或服务描述");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入商家电话");
                return;
            }

            // Still empty during a running upload or after a failed one, so such a submit is
            // stopped here.
            if (TextUtils.isEmpty(icLogo)) {
                ToastUtils.showShort("请选择商家LOGO");
                return;
            }

            if (TextUtils.isEmpty(use)) {
                ToastUtils.showShort("请输入使用条件");
                return;
            }

            if (TextUtils.isEmpty(nums)) {
                ToastUtils.showShort("请输入发放数量");
                return;
            }

            if (TextUtils.isEmpty(shangxian)) {
                ToastUtils.showShort("请选择领取上限");
                return;
            }

            if (TextUtils.isEmpty(userTime)) {
                ToastUtils.showShort("请输入可用时间");
                return;
            }
            // The day count is checked only in days-after-claim mode, judged by the label text.
            if (binding.selectType.getText().toString().equals("领取后X天有效")
                    && TextUtils.isEmpty(valityDay)) {
                ToastUtils.showShort("请输入有效天数");
                return;
            }
            if (TextUtils.isEmpty(validityTime)) {
                ToastUtils.showShort("请选择有效期");
                return;
            }
            // An empty address fails only while the location box is ticked.
            if(TextUtils.isEmpty(address)&&openAddress){
                ToastUtils.showShort("请输入位置");
                return;
            }
            if (TextUtils.isEmpty(guize)) {
                ToastUtils.showShort("请输入使用规则");
                return;
            }

            // Hidden again by dismissLoading when either observer in setUpView receives a result.
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("userId", ConstantUtils.getUserInfo().getId() + "");
            map.put("type", "折扣券");
            // The type suffix is appended to the name; for example, an input of 8 is sent as
            // 8折福利券.
            map.put("name", name+"折福利券");
            map.put("merchant", mertian);
            map.put("content", content);
            map.put("phone", phone);
            map.put("logo", icLogo);
            map.put("uses", use);
            map.put("nums", nums);
            map.put("shangxian", shangxian);
            map.put("useTime", userTime);
            // Without the box ticked, no addr key is sent.
            if (openAddress){
                map.put("addr",address);
            }
            // Fixed mode sends validity 固定日期 with the range text. Days mode sends 天数 with the
            // tvDay value.
            if (isGuding) {
                map.put("validity", "固定日期");
                map.put("validityContent", validityTime);
            } else {
                map.put("validity", "天数");
                map.put("validityContent", valityDay);
            }
            map.put("guize", guize);
            // An empty couponId calls createCoupon. Otherwise the id is added and editCoupon
            // receives the same fields.
            if (TextUtils.isEmpty(couponId)) {
                AppLog.e("创建 "+map.toString());
                requestModel.createCoupon(map);
            } else {
                map.put("id", couponId);
                requestModel.editCoupon(map);
            }
        });

        // Only records the checkbox state, which validation and the map read when the button is
        // pressed.
        binding.checkLocal.setOnCheckedChangeListener((buttonView, isChecked) -> openAddress=isChecked);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 from the logo picker is handled; a null intent returns without
        // touching icLogo.
        if (requestCode == 12) {
            if (data == null) {
                return;
            }
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // The local crop path is handed to uploadFile, which clears icLogo until the server
            // url arrives.
            icLogo = result.get(0).getCutPath();
            // The crop is previewed before the upload result is known.
            GlideUtils.glideNetHeard(result.get(0).getCutPath(), binding.ivLogo);
            uploadFile();
        }
    }

    private void uploadFile() {

        // A successful upload sets icLogo to the "url" field of the response. On failure
        // icLogo stays empty and the user is asked to pick the logo again.
        String path = icLogo;
        icLogo = null;
        // The upload runs asynchronously, so icLogo stays null until onSucess writes the url.
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("上传log  " + response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // optString returns an empty string when url is missing, and submit then reports
                // that no logo was picked.
                icLogo = jsonObject.optString("url");
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("LOGO上传失败，请重新选择");
            }
        });
    }
}
