/*
 * Collects a user's profile fields through picker rows and dialogs, uploads a picked image, and
 * submits everything to the AUTHFACE endpoint. onResume calls initNetData, which fetches USERINFO
 * and caches the parsed UserBean as JSON under "work_user_info". initViews inflates the binding
 * and starts a background thread that parses province.json into three index-aligned lists for the
 * region picker. Each row click opens a picker whose callback writes the choice into that row's
 * middle text. submitMsg later reads those texts back in a fixed order and stops at the first
 * empty one; it also requires the uploaded image URL held in touxiangNet.
 */
package com.lanrario.yashanghui.ui3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.ChangePhoneNumActivity;
import com.lanrario.yashanghui.activity.PostComActivity;
import com.lanrario.yashanghui.activity.PostPersonActivity;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.JsonBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityPersonalNewBinding;
import com.lanrario.yashanghui.event.UpdateUserMsgEvent;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.DialogUtils;
import com.lanrario.yashanghui.utils.GetJsonDataUtil;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Local compressed path of the image picked under REQUEST_SELECT_PIC_LOGO; handed straight to
     * uploadUrl.
     */
    private String touxiangPath;
    /**
     * URL returned by the image upload; submitMsg refuses to submit while it is empty and sends it
     * as "photo".
     */
    private String touxiangNet;
    /**
     * Set from the "url" field of the uploadFace response.
     */
    private String faceNetUrl;
    /**
     * Request code given to PictureSelector.forResult and matched in onActivityResult; it differs
     * from 100, which is used for ChangePhoneNumActivity.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;
    ActivityPersonalNewBinding mBinding;
    /**
     * Province beans parsed from province.json by dealJson; index i here lines up with index i in
     * options2Items and options3Items.
     */
    private List<JsonBean> options1Items = new ArrayList<>();//  省
    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(c)
     * holds the areas of city c in that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//  市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//  区

    /**
     * Returns false; this screen posts UpdateUserMsgEvent in submitMsg but declares no subscriber
     * methods of its own.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_wsgrxx;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Called from onResume, so the fetch repeats each time the screen returns to the foreground,
     * e.g. after the picture selector or ChangePhoneNumActivity closes.
     */
    @Override
    protected void initNetData() {
        getPersonalMsg();
    }

    //获取个人信息
    private void getPersonalMsg() {
        // Posts the stored userid to USERINFO; loading is dismissed before either outcome is
        // handled.
        showLoading();
        String userId = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO),
                UrlParams.userInfo(String.valueOf(userId),""), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        dismissLoading();
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        if (jsonObject.optInt("code") == 0) {
                                JSONObject dataObj = jsonObject.optJSONObject("data");
                                if (dataObj != null) {
                                    UserBean userBean = JsonUtils.parse(dataObj.toString(), UserBean.class);
                                    // Caches into the picture library's SPUtils, a different store
                                    // from the utilcode SPUtils that userid is read from.
                                    com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userBean));
                                }
                            } else {
                                // A nonzero code shows the server's msg text.
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
    }

    @Override
    protected void initClick() {
        // Every clickable row, plus xyb (which submits), is routed to onClick.
        mBinding.xyb.setOnClickListener(this);
        mBinding.touxiang.setOnClickListener(this);
        mBinding.nc.setOnClickListener(this);
        mBinding.inputPhone.setOnClickListener(this);
        mBinding.xb.setOnClickListener(this);
        mBinding.nl.setOnClickListener(this);
        mBinding.dq.setOnClickListener(this);
        mBinding.xl.setOnClickListener(this);
        mBinding.gzjy.setOnClickListener(this);
        mBinding.wdzw.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initShowMsgView();
    }

    private void initShowMsgView() {
        // Only the left labels are set here; the right-hand values start blank and are filled by
        // the pickers.
        mBinding.nc.setTvLeft("昵称");
        mBinding.xb.setTvLeft("性别");
        mBinding.nl.setTvLeft("年龄");
        mBinding.dq.setTvLeft("地区");
        mBinding.xl.setTvLeft("学历");
        mBinding.gzjy.setTvLeft("工作经验");
        mBinding.wdzw.setTvLeft("我的职位");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the binding that every other method reaches through mBinding.
        mBinding = ActivityPersonalNewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Parsing runs only while options1Items is empty; dealJson replaces the list reference
        // once parsing finishes.
        if (options1Items.size()<=0){
            dealJson();
        }
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cached user info on every resume.
        initNetData();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to the dialog or action for that row.
        switch (view.getId()) {
            case R.id.touxiang:
                showDialogSelectPic(REQUEST_SELECT_PIC_LOGO);
                break;
            case R.id.nc:
                showNcDialog();
                break;
            case R.id.input_phone:
                // Request code 100 is matched in onActivityResult, which copies the returned
                // "phone" extra into inputPhone.
                startActivityForResult(new Intent(this, ChangePhoneNumActivity.class), 100);
                break;
            case R.id.xb:
                showXingBieDialog();
                break;
            case R.id.nl:
                showNianLingDialog();
                break;
            case R.id.xyb:
                submitMsg();
                break;
            case R.id.dq:
                showDiquDialog();
                break;
            case R.id.xl:
                showXueliDialog();
                break;
            case R.id.gzjy:
                showGzjyDialog();
                break;
            case R.id.wdzw:
                showWdzzDialog();
                break;
        }
    }

    private void showWdzzDialog() {
        // Four fixed entries; the picker index options1 maps straight into strings, and the chosen
        // text is later sent as "position".
        ArrayList<String> strings = new ArrayList<>();
        strings.add("员工");
        strings.add("人事");
        strings.add("经理");
        strings.add("销售");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = strings.get(options1);
                mBinding.wdzw.settvMidChoosed(type);
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    private void showGzjyDialog() {
        ArrayList<String> strings = new ArrayList<>();
        // Loop runs i = 1..70, giving 70 entries "1年".."70年"; index 0 gives "1年" and index 69
        // gives "70年". The value is sent as "experience".
        for (int i = 1; i <71 ; i++) {
            strings.add(i+"年");
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = strings.get(options1);
                mBinding.gzjy.settvMidChoosed(type);
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    private void showXueliDialog() {
        // Seven fixed entries; the chosen text is later sent as "education".
        ArrayList<String> strings = new ArrayList<>();
        strings.add("小学");
        strings.add("初中");
        strings.add("高中");
        strings.add("专科");
        strings.add("本科");
        strings.add("研究生");
        strings.add("博士");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = strings.get(options1);
                mBinding.xl.settvMidChoosed(type);
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    private void showNianLingDialog() {
        ArrayList<String> strings = new ArrayList<>();
        // Loop runs i = 16..80 inclusive, 65 entries; index 0 gives "16" and index 64 gives "80".
        // The value is sent as "age".
        for (int i = 16; i <81 ; i++) {
            strings.add(String.valueOf(i));
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = strings.get(options1);
                mBinding.nl.settvMidChoosed(type);
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }

    private void showXingBieDialog() {
        // The text passed to sure() goes into xb and is later sent as "sex"; close() leaves the
        // row unchanged.
        DialogUtils.showBottomListAgeDialog(this, new DialogUtils.OnClickSureListener() {
            @Override
            public void sure(String content) {
                mBinding.xb.settvMidChoosed(content);
            }

            @Override
            public void close() {

            }
        });
    }

    private void showNcDialog() {
        // The confirmed input goes into nc and is later sent as "nickName"; cancel leaves the row
        // unchanged.
        DialogUtils.showNormalAndEditDialog(this, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String input) {
                mBinding.nc.settvMidChoosed(input);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    private void submitMsg() {
        // Validation order is photo, nickName, phone, realName, cardNo, sex, age, address,
        // education, experience, position; the first empty value shows a toast and returns, so no
        // request is sent and no loading is shown.
        HashMap<String, Object> hashMap = new HashMap<>();

        if (StringUtils.isEmpty(touxiangNet)){
            ToastUtils.showShort("请选择头像");
            return;
        }
        hashMap.put("photo", touxiangNet);

        String nickName = mBinding.nc.getvMindChooseText();
        if (StringUtils.isEmpty(nickName)){
            ToastUtils.showShort("请输入昵称");
            return;
        }
        hashMap.put("nickName", nickName);

        // Phone is trimmed, so whitespace-only input counts as empty; realName and cardNo below
        // are checked untrimmed.
        String phone = mBinding.inputPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        hashMap.put("phone", phone);

        String realName = mBinding.releed.getText().toString();
        String cardNo = mBinding.relCard.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        hashMap.put("realName", realName);
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }
        hashMap.put("cardNo", cardNo);

        String sex = mBinding.xb.getvMindChooseText();
        if (StringUtils.isEmpty(sex)){
            ToastUtils.showShort("请选择性别");
            return;
        }
        hashMap.put("sex", sex);

        String age = mBinding.nl.getvMindChooseText();
        if (StringUtils.isEmpty(age)){
            ToastUtils.showShort("请选择年龄");
            return;
        }
        hashMap.put("age", age);

        String dizhi = mBinding.dq.getvMindChooseText();
        if (StringUtils.isEmpty(dizhi)){
            ToastUtils.showShort("请选择地区");
            return;
        }
        hashMap.put("address", dizhi);

        String xueli = mBinding.xl.getvMindChooseText();
        if (StringUtils.isEmpty(xueli)){
            ToastUtils.showShort("请选择学历");
            return;
        }
        hashMap.put("education", xueli);

        String gzjy = mBinding.gzjy.getvMindChooseText();
        if (StringUtils.isEmpty(gzjy)){
            ToastUtils.showShort("请选择工作经验");
            return;
        }
        hashMap.put("experience", gzjy);

        String dq = mBinding.wdzw.getvMindChooseText();
        if (StringUtils.isEmpty(dq)){
            ToastUtils.showShort("请选择职位");
            return;
        }
        hashMap.put("position", dq);
        String userId = SPUtils.getInstance().getString("userid");
        // The user id is added last and is not validated.
        hashMap.put("id", userId);

        AppLog.e("更新 =-=-= "+hashMap.toString());
        showLoading();
        // Sends the whole map to AUTHFACE.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AUTHFACE), hashMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("活体检测 "+result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // On code 0 with a data object, posts UpdateUserMsgEvent and opens PostComActivity
                // when getUserInfo()'s type is "3" or "4", otherwise PostPersonActivity. It then
                // dismisses loading and finishes this screen.
                if (jsonObject.optInt("code") == 0) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (dataObj != null) {
                            UpdateUserMsgEvent updateUserMsgEvent = new UpdateUserMsgEvent();
                            EventBus.getDefault().post(updateUserMsgEvent);
                            UserBean userInfo = getUserInfo();
                            if (userInfo != null) {
                                String type = userInfo.getType();
                                if (type.equals("3")||type.equals("4")){
                                    ActivityUtils.startActivity(PostComActivity.class);
                                }else {
                                    ActivityUtils.startActivity(PostPersonActivity.class);
                                }
                            }
                            dismissLoading();
                            finish();
                        }
                    } else {
                    // A nonzero code keeps the screen open and shows the server's msg.
                    dismissLoading();
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort("请求网络失败");
            }
        });

    }


    private void showDialogSelectPic(int requestCode) {
        // Shows a confirm popup explaining the storage use; the listener is attached after show().
        ConfirmPopupView popupViews = new ConfirmPopupView(this, 0);

        popupViews.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");

        new XPopup.Builder(this)
                .asCustom(popupViews)
                .show();
        popupViews.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                popupViews.dismiss();
                // Opens the gallery for a single image with the camera allowed, a 1:1 crop,
                // compression on and GIFs excluded; the result returns to onActivityResult under
                // requestCode.
                PictureSelector.create(PersonalNewActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(requestCode);
            }
        }, () -> popupViews.dismiss());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is handled. Code 100 carries the phone number; any
        // other code is read as a PictureSelector result and its first item is taken.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String phone = data.getStringExtra("phone");
                mBinding.inputPhone.setText(phone);
            } else {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = localMedia.get(0);
                if (requestCode == REQUEST_SELECT_PIC_LOGO) {
                    // The compressed path exists because showDialogSelectPic enabled
                    // isCompress(true).
                    touxiangPath = media.getCompressPath();
                    uploadUrl(touxiangPath);
                }
            }
        }

    }

    //上传图片
    private void uploadUrl(String topLogoPath) {

        // Uploads the file to UPLOAD. On failure nothing changes, so touxiangNet keeps its earlier
        // value.
        OkHttp3Utils.upLoadFile(topLogoPath,  UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD),
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("上传头像等  "+jsonObject.optString("url"));
                        // org.json optString yields "" when "url" is missing, which submitMsg
                        // treats as no image.
                        touxiangNet = jsonObject.optString("url");
                        // Loads the uploaded URL into touxiangiv with a corner radius of 3 through
                        // GlideUtils.
                        GlideUtils.glideRadius(touxiangNet,mBinding.touxiangiv,3);
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });
    }


    /**
     * 处理json数据
     */
    private void dealJson() {
        // Reads assets/province.json off the main thread, parses it, assigns options1Items, then
        // fills options2Items and options3Items one province at a time so that the indexes stay
        // aligned. For example, a province with 2 cities adds a 2-name list to options2Items and a
        // list of 2 area lists to options3Items.
        new Thread(() -> {
            String data = new GetJsonDataUtil().getJson(PersonalNewActivity.this, "province.json");//获取assets目录下的json文件数据
            ArrayList<JsonBean> jsonBean = parseData(data);//用Gson 转成实体
            options1Items = jsonBean;
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String cityName = jsonBean.get(i).getCityList().get(c).getName();
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    // Copies each city's area list into a new ArrayList before adding it.
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }

                /**
                 * 添加城市数据
                 */
                options2Items.add(cityList);

                /**
                 * 添加地区数据
                 */
                options3Items.add(province_AreaList);
            }

        }).start();
    }

    /**
     * Converts each array element to a JsonBean with Gson. Any exception is printed, and whatever
     * was parsed before it is returned, so bad input yields an empty or partial list instead of
     * throwing.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showDiquDialog() {
        // The picker is given options1Items, so options1 indexes a province; its picker text goes
        // into dq and is later sent as "address", or "" when the list is empty.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                mBinding.dq.settvMidChoosed(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    private void uploadFace(String faceUrl) {

        // Uploads the file at faceUrl to the same UPLOAD endpoint and stores the returned url in
        // faceNetUrl; failures are ignored.
        OkHttp3Utils.upLoadFile(faceUrl,  UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("上传人脸照片返回  "+jsonObject.optString("url"));
                faceNetUrl = jsonObject.optString("url");
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

}
