/*
 * Profile editing screen. On every resume it fetches the current user from the server, caches that
 * record, and shows only the phone number. Tapping a row opens a picker, list dialog or text
 * dialog, and the chosen text is written back into that row. The avatar is picked from the
 * gallery, cropped, compressed and uploaded, and the returned URL is kept in touxiangNet. Saving
 * checks every row, posts the collected fields, broadcasts UpdateUserMsgEvent, opens one of two
 * activities depending on the cached user type, and closes. The region list is built from
 * province.json on a background thread.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.JsonBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityPersonalBinding;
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

// 个人信息
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initViews; every row label, displayed value and click target is read or written
     * through this binding.
     */
    ActivityPersonalBinding mBinding;

    /**
     * Request code passed to forResult and matched in onActivityResult; it must differ from 100,
     * which onActivityResult treats as the phone-change result.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;

    /**
     * touxiangNet is the URL returned by uploadUrl and is required by submitMsg. touxiangPath is
     * the local compressed file that was uploaded. Both stay null until a picture has been chosen
     * and uploaded.
     */
    private String touxiangNet, touxiangPath;

    /**
     * Replaced as a whole by dealJson's background thread; position i in options2Items and
     * options3Items holds the cities and areas of province i in this list.
     */
    private List<JsonBean> options1Items = new ArrayList<>(); //一级地址列表
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>(); //二级地址列表
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>(); //三级地址列表

    @Override
    protected void initNetData() {
        // Runs from onResume as well, so the profile is fetched again each time the screen returns
        // to the foreground.
        getPersonalMsg();
    }

    /**
     * 获取个人信息
     */
    private void getPersonalMsg(){
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoading();
        // The user id comes from the blankj default preferences and is sent with an empty second
        // parameter.
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userid), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                // Code 0 means success; any other code shows the server's msg text as a toast.
                if (code==0){
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data!=null){
                        UserBean userBean = JsonUtils.parse(data.toString(), UserBean.class);
                        // Caches the whole user as JSON under "work_user_info" through the
                        // picture-selector library's SPUtils, which is a different class from the
                        // one used for userid.
                        com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(userBean));
                        // Only the phone row is filled from the server. When returning from
                        // ChangePhoneNumActivity, onActivityResult runs before onResume, so the
                        // phone it sets is overwritten by this response once the fetch completes.
                        mBinding.sjhm.settvMidChoosed(userBean.getPhone());
                    }
                }else {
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
        // The save button and every profile row all route to this activity's onClick.
        mBinding.xyb.setOnClickListener(this);
        mBinding.touxiang.setOnClickListener(this);
        mBinding.nc.setOnClickListener(this);
        mBinding.sjhm.setOnClickListener(this);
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
        mBinding.nc.setTvLeft("昵称");
        mBinding.sjhm.setTvLeft("手机号码");
        mBinding.xb.setTvLeft("性别");
        mBinding.nl.setTvLeft("年龄");
        mBinding.dq.setTvLeft("地区");
        mBinding.xl.setTvLeft("学历");
        mBinding.gzjy.setTvLeft("工作经验");
        mBinding.wdzw.setTvLeft("我的职位");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityPersonalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The list starts empty, so the first creation always starts the region parse.
        if (options1Items.size() <= 0) {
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
        initNetData();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_wsgrxx;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed are ignored.
        switch (view.getId()){
            case R.id.xyb:
                //提交保存
                submitMsg();
                break;
            case R.id.touxiang:
                showDialogSelectPic(REQUEST_SELECT_PIC_LOGO);
                break;
            case R.id.nc:
                showNcDialog();
                break;
            case R.id.sjhm:
                //更换手机号码
                startActivityForResult(new Intent(this, ChangePhoneNumActivity.class), 100);
                break;
            case R.id.xb:
                showXingBieDialog();
                break;
            case R.id.nl:
                showNianLingDialog();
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
            default:
                break;
        }
    }

    /**
     * Single-level picker; options1 indexes the four position names, and the other two indices are
     * not used.
     */
    private void showWdzzDialog() {
        final ArrayList<String> options1Item = new ArrayList<>();
        options1Item.add("员工");
        options1Item.add("人事");
        options1Item.add("经理");
        options1Item.add("销售");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(PersonalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Item.get(options1);
                mBinding.wdzw.settvMidChoosed(tx);
            }
        }).build();
        pvNoLinkOptions.setPicker(options1Item);
        pvNoLinkOptions.show();
    }

    private void showGzjyDialog() {
        final ArrayList<String> options1Item = new ArrayList<>();
        // The loop runs i = 1..70 and produces 70 entries, "1年" through "70年"; picker index 0 maps
        // to "1年".
        for (int i = 1; i < 71; i++) {
            options1Item.add(i + "年");
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(PersonalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1Item.get(options1);
                mBinding.gzjy.settvMidChoosed(tx);
            }
        }).build();
        pvNoLinkOptions.setPicker(options1Item);
        pvNoLinkOptions.show();
    }

    private void showXueliDialog(){
        final ArrayList<String> options1Item = new ArrayList<>();
        options1Item.add("小学");
        options1Item.add("初中");
        options1Item.add("高中");
        options1Item.add("专科");
        options1Item.add("本科");
        options1Item.add("研究生");
        options1Item.add("博士");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(PersonalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Item.get(options1);
                mBinding.xl.settvMidChoosed(tx);
            }
        }).build();
        pvNoLinkOptions.setPicker(options1Item);
        pvNoLinkOptions.show();

    }
    private void showNianLingDialog() {
        final ArrayList<String> options1Item = new ArrayList<>();
        // The loop produces 65 ages from 16 to 80, so picker index k shows age 16 + k, for example
        // index 4 shows "20".
        for (int i = 16; i < 81; i++) {
            options1Item.add(String.valueOf(i));
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(PersonalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Item.get(options1);
                mBinding.nl.settvMidChoosed(tx);
            }
        }).build();
        pvNoLinkOptions.setPicker(options1Item);
        pvNoLinkOptions.show();
    }

    private void showXingBieDialog() {
        ArrayList<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        // The chosen text, 男 or 女, is copied verbatim into the row; closing the dialog changes
        // nothing.
        DialogUtils.showBottomListDialog(this, sexList, new DialogUtils.OnClickSureListener() {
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
        // Whatever text is confirmed is shown as the nickname without any check here; an empty
        // nickname is only rejected by submitMsg.
        DialogUtils.showNormalAndEditDialog(this, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String msg) {
                mBinding.nc.settvMidChoosed(msg);
            }
            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    //提交保存
    private void submitMsg(){
        HashMap<String, String> params = new HashMap<>();
        // Fields are checked in a fixed order, and the first empty one stops the save with a
        // toast. The avatar comes first, so an upload must have succeeded before any other field
        // is looked at.
        if (StringUtils.isEmpty(touxiangNet)){
            ToastUtils.showShort("请选择头像");
            return;
        }
        params.put("photo", touxiangNet);
        String nc = mBinding.nc.getvMindChooseText();
        if (StringUtils.isEmpty(nc)){
            ToastUtils.showShort("请输入昵称");
            return;
        }
        params.put("nickName", nc);
        String sjhm = mBinding.sjhm.getvMindChooseText();
        if (StringUtils.isEmpty(sjhm)){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        params.put("phone", sjhm);
        String xb = mBinding.xb.getvMindChooseText();
        if (StringUtils.isEmpty(xb)){
            ToastUtils.showShort("请选择性别");
            return;
        }
        params.put("sex", xb);
        String nl = mBinding.nl.getvMindChooseText();
        if (StringUtils.isEmpty(nl)){
            ToastUtils.showShort("请选择年龄");
            return;
        }
        params.put("age", nl);
        String dq = mBinding.dq.getvMindChooseText();
        if (StringUtils.isEmpty(dq)){
            ToastUtils.showShort("请选择地区");
            return;
        }
        params.put("address", dq);
        String xl = mBinding.xl.getvMindChooseText();
        if (StringUtils.isEmpty(xl)){
            ToastUtils.showShort("请选择学历");
            return;
        }
        params.put("education", xl);
        String gzjy = mBinding.gzjy.getvMindChooseText();
        if (StringUtils.isEmpty(gzjy)){
            ToastUtils.showShort("请选择工作经验");
            return;
        }
        params.put("experience", gzjy);
        String wdzw = mBinding.wdzw.getvMindChooseText();
        if (StringUtils.isEmpty(wdzw)){
            ToastUtils.showShort("请选择职位");
            return;
        }
        params.put("position", wdzw);
        // The record id is the same stored userid that getPersonalMsg sends.
        params.put("id", SPUtils.getInstance().getString("userid"));
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), params, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                // Success requires code 0 and a non-null data object. Code 0 without data does
                // nothing at all: no toast, no event and no finish.
                if (code==0){
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data!=null){
                        //通知更新用户信息
                        EventBus.getDefault().post(new UpdateUserMsgEvent());

                        // Type "3" or "4" leads to PostComActivity and any other type to
                        // PostPersonActivity. If getUserInfo returns null, the screen finishes
                        // without opening either one.
                        UserBean userBean = getUserInfo();
                        if (userBean!=null){
                            String type = userBean.getType();
                            if (type.equals("3") || type.equals("4")){
                                ActivityUtils.startActivity(PostComActivity.class);
                            }else {
                                ActivityUtils.startActivity(PostPersonActivity.class);
                            }
                        }
                        finish();

                    }
                }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // No loading indicator is involved here, so only the toast reports the failure.
                ToastUtils.showShort("请求网络失败");
            }
        });
    }

    private void showDialogSelectPic(int selectPicType) {
        // A popup explaining the storage permission appears first; the gallery opens only after
        // confirm, and cancel just closes the popup.
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(this,0);
        confirmPopupView.setTitleContent("","存储使用权限说明:\n便于用户选择相册图片","");
        new XPopup.Builder(this).asCustom(confirmPopupView).show();
        confirmPopupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                confirmPopupView.dismiss();

                    // Picks one image, allows the camera, crops to 1:1 and compresses the result,
                    // which comes back to onActivityResult under selectPicType.
                    PictureSelector.create(PersonalActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .isCamera(true)
                            .isEnableCrop(true)
                            .withAspectRatio(1, 1)
                            .imageEngine(GlideEnginePicSelect.getInstance())
                            .isCompress(true)  // 是否压缩
                            .cutOutQuality(98)   // 裁剪输出质量
                            .isGif(false)
                            .forResult(selectPicType);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                confirmPopupView.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and a non-null Intent are handled.
        if (resultCode == RESULT_OK) {
            if (data==null){
                return;
            }
            // 100 is the phone-change result; every other request code is treated as a
            // picture-selector result.
            if (requestCode==100){
                String phone = data.getStringExtra("phone");
                mBinding.sjhm.settvMidChoosed(phone);
            }else {
                // Single selection mode means the first entry is the chosen image. The compressed
                // path is used because the picker was started with compression enabled.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = list.get(0);
                if (requestCode == REQUEST_SELECT_PIC_LOGO) {
                    touxiangPath = localMedia.getCompressPath();
                    uploadUrl(touxiangPath);
                }
            }
        }
    }
    private void uploadUrl(String path) {
        // On success the returned URL becomes touxiangNet and is shown with a radius of 3. On
        // failure nothing happens, and touxiangNet keeps its previous value.
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("上传头像等  "+jsonObject.optString("url"));
                // If "url" is missing, optString yields an empty string, and the avatar check in
                // submitMsg then rejects the save.
                touxiangNet = jsonObject.optString("url");
                GlideUtils.glideRadius(touxiangNet, mBinding.touxiangiv, 3);
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void dealJson() {
        // Parses and builds the region lists off the main thread, so showDiquDialog may find
        // options1Items still empty if it is opened first.
        new Thread(() -> {
            ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(PersonalActivity.this,"province.json"));//用Gson 转成实体
            // The province list is published before the city and area lists are filled in the loop
            // below.
            options1Items = jsonBean;
            for (int i=0;i<jsonBean.size();i++){//遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                // For each city, its name goes into cityList, and a copy of its area list goes
                // into province_AreaList at the same index, keeping the two levels aligned.
                for (int c=0;c<jsonBean.get(i).getCityList().size();c++){//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(c).getName();
                    cityList.add(CityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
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
     * Converts each array element to a JsonBean with Gson. On any exception it returns whatever
     * was parsed so far, which is an empty list if the text is not a JSON array.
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
        // Only the first-level list is set, so option2 and option3 are ignored and the row shows
        // just the province name.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonalActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size()>0?options1Items.get(options1).getPickerViewText():"";
                mBinding.dq.settvMidChoosed(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // options2Items and options3Items are not passed, so the picker shows a single province
        // column.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }
}
