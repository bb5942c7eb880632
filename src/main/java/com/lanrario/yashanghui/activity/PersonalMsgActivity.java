/*
 * Shows the signed-in user's profile, lets each field be changed through pickers, dialogs or other
 * screens, and saves every change to the server at once. getPersonalMsg runs from initNetData and
 * again on every onResume; it fetches the profile, caches it as JSON, then has dealData rebuild
 * netMap and updateUi fill the rows. Each edit writes the new value into its row and one netMap
 * key, then calls updateMsg, which posts the whole netMap. Avatar changes go through the image
 * selector, onActivityResult and uploadUrl before reaching updateMsg, and nickname and avatar are
 * also pushed to the Tencent IM profile. Region options are parsed from an assets JSON file on a
 * background thread when the view is set up.
 */
package com.lanrario.yashanghui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.JsonBean;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.ActivityPersonalmsgBinding;
import com.lanrario.yashanghui.event.LoginOutEvent;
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
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.view.DialogShowTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 修改个人信息
 */
public class PersonalMsgActivity extends BaseActivity implements View.OnClickListener {
    ActivityPersonalmsgBinding mBinding;
    /**
     * Latest parsed profile. It is replaced after each successful load or update, and updateUi
     * reads its type and display fields.
     */
    private UserBean bean;
    /**
     * Holds the full profile sent on every update. It is filled by dealData once the profile has
     * loaded, and updates are only sent after that.
     */
    private HashMap<String, String> netMap = new HashMap<>();
    //工作经验的选择数据

    private List<String> ageList;
    /**
     * Row i holds the labels from (i+1)年 to 70年, built by dealJingYanData.
     */
    private List<ArrayList<String>> mOptionsAgeItems;
    /**
     * Request code for the avatar image selector; onActivityResult treats any result other than
     * 100 as a picture result.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;

    @Override
    protected Activity getActivity() {
        return PersonalMsgActivity.this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen subscribes to nothing on the EventBus, though it still posts LoginOutEvent
        // and UpdateUserMsgEvent.
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_grxx;
    }

    @Override
    protected void initNetData() {
        // The same load runs again in onResume, so returning from the phone, wechat, alipay,
        // certificate or enterprise screens shows fresh data.
        getPersonalMsg();
    }

    @Override
    protected void initClick() {
        mBinding.touxiang.setOnClickListener(this);
        mBinding.nicheng.setOnClickListener(this);
        mBinding.shoujihaoma.setOnClickListener(this);
        mBinding.xingbie.setOnClickListener(this);
        mBinding.nianling.setOnClickListener(this);
        mBinding.chushengriqi.setOnClickListener(this);
        mBinding.diqu.setOnClickListener(this);
        mBinding.xueli.setOnClickListener(this);
        mBinding.gongzuojingyan.setOnClickListener(this);
        mBinding.zhifubaozhanghao.setOnClickListener(this);
        mBinding.weixinzhanghao.setOnClickListener(this);
        mBinding.zhuanyerenzheng.setOnClickListener(this);
        mBinding.qiyexinxi.setOnClickListener(this);
        mBinding.loginout.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        //预先在后台线程处理地址信息
        dealJson();
        // Region parsing runs on its own thread, while the experience lists and row labels are
        // built synchronously here.
        dealJingYanData();
        initShowView();
    }

    /**
     * Builds ageList as "1年" to "70年" and a triangular list in mOptionsAgeItems, where each row
     * starts one year later than the row before.
     */
    private void dealJingYanData() {

        String[] strings = new String[70];
        for (int i = 0; i < 70; i++) {
            strings[i] = (i + 1) + "年";
        }
        ageList = Arrays.asList(strings);

        mOptionsAgeItems = new ArrayList<>();

        List<String> list = new ArrayList<>();

        list.clear();

        for (int a = 0; a < ageList.size(); a++) {
            list.add(ageList.get(a));
        }

        int length = ageList.size();

        // list starts as a full copy of ageList and loses its head once per pass after the first.
        // Row 0 gets 70 entries (1年 to 70年), row 1 gets 69 (2年 to 70年), and row 69 gets only
        // "70年".
        for (int i = 0; i < length; i++) {

            ArrayList<String> arrayList = new ArrayList<>();

            // Removing only when i > 0 keeps row 0 complete.
            if (i > 0) {
                list.remove(0);
            }

            for (String valueString : list) {
                arrayList.add(valueString);
            }

            mOptionsAgeItems.add(arrayList);
        }
    }

    /**
     * Sets only the left-hand captions; the right-hand values come from updateUi after the profile
     * loads.
     */
    private void initShowView() {
        mBinding.nicheng.setTvLeft("昵称");
        mBinding.shoujihaoma.setTvLeft("手机号码");
        mBinding.xingbie.setTvLeft("性别");
        mBinding.nianling.setTvLeft("年龄");
        mBinding.chushengriqi.setTvLeft("出生日期");
        mBinding.diqu.setTvLeft("地区");
        mBinding.xueli.setTvLeft("学历");
        mBinding.gongzuojingyan.setTvLeft("工作经验");
        mBinding.zhifubaozhanghao.setTvLeft("支付宝账号");
        mBinding.weixinzhanghao.setTvLeft("微信账号");
        mBinding.zhuanyerenzheng.setTvLeft("专业认证");
        mBinding.qiyexinxi.setTvLeft("企业信息");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before initClick and initView run, since both use mBinding.
        mBinding = ActivityPersonalmsgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initPreData() {
        super.initPreData();
    }

    @Override
    public void onClick(View view) {
        // Most fields are edited in place and saved through updateMsg. Phone uses an activity
        // result, and enterprise, wechat, alipay and certificate open their own screens, whose
        // changes appear on the next onResume reload.
        switch (view.getId()) {
            case R.id.chushengriqi:
                //出生日期
                showTimePick();
                break;

            case R.id.diqu:
                //地区
                showDiquDialog();
                break;

            case R.id.gongzuojingyan:
                //工作经验
                showGongZuoPick();
                break;

            case R.id.loginout:
                //退出
                loginOut();
                break;

            case R.id.nianling:
                //年龄
                showNianLingPick();
                break;

            case R.id.nicheng:
                //昵称
                showNichengDialog();
                break;

            case R.id.qiyexinxi:
                //企业信息
                Bundle bundle = new Bundle();
                // The "change" flag is passed to EnterpriseActivity, which reads it; this screen
                // does not set a result for it.
                bundle.putBoolean("change", true);
                ActivityUtils.startActivity(bundle, EnterpriseActivity.class);

                break;

            case R.id.shoujihaoma:
                //手机号码
                Intent intent = new Intent(PersonalMsgActivity.this, ChangePhoneNumActivity.class);
                // Request code 100 is matched in onActivityResult, which reads the "phone" extra.
                startActivityForResult(intent, 100);
                break;

            case R.id.touxiang:
                //头像
                showDialogSelectPic();
                break;

            case R.id.weixinzhanghao:
                //微信账号
                ActivityUtils.startActivity(BandWechatActivity.class);
                break;

            case R.id.xingbie:
                //性别
                showXingBiePick();
                break;

            case R.id.xueli:
                //学历
                showXueLiPick();
                break;

            case R.id.zhifubaozhanghao:
                //支付宝账号
                ActivityUtils.startActivity(BandAliActivity.class);
                break;

            case R.id.zhuanyerenzheng:
                //专业认证
                ActivityUtils.startActivity(CertificateActivity.class);
                break;
        }
    }

    private void loginOut() {
        // Clears every key in the default preferences, including "userid". This happens before the
        // login screen starts and LoginOutEvent is posted.
        SPUtils.getInstance().clear();
        ActivityUtils.startActivity(LoginActivity.class);
        EventBus.getDefault().post(new LoginOutEvent());
        finish();
    }

    /**
     * Work experience is a single-level picker over "1年" to "70年", so option1 0 gives "1年" and 69
     * gives "70年"; the chosen label is saved under "experience".
     */
    private void showGongZuoPick() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 1; i < 71; i++) {
            strings.add(i + "年");
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // strings is effectively final, so the anonymous listener can capture it and map
                // the picked index back to its label.
                String string = strings.get(option1);
                mBinding.gongzuojingyan.settvMidChoosed(string);
                netMap.put("experience", string);
                updateMsg();
            }
        }).build();
        pvOptions.setPicker(strings);//一级选择器
        pvOptions.show();
    }

    // 学历
    private void showXueLiPick() {
        // Education choices are fixed; the chosen label text itself is sent as "education", not
        // its index.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("大专");
        strings.add("本科");
        strings.add("硕士");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                String string = strings.get(option1);
                mBinding.xueli.settvMidChoosed(string);
                netMap.put("education", string);
                updateMsg();
            }
        }).build();
        pvOptions.setPicker(strings);//一级选择器
        pvOptions.show();
    }

    //出生日期
    private void showTimePick() {
        // The picked date string is shown and sent unchanged as "birthday". The second callback
        // value is not used.
        DialogShowTime showTime = new DialogShowTime(this, 1);
        showTime.setOnSelectTimeListener(new DialogShowTime.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String date, String minute) {
                Log.e("TAG", "onSelectTime: ===== " + date);
                mBinding.chushengriqi.settvMidChoosed(date);
                netMap.put("birthday", date);
                updateMsg();
            }
        });
        showTime.show();
    }

    //年龄
    private void showNianLingPick() {
        final List<String> nianlingAl = new ArrayList<>();
        // Ages 16 to 79 give 64 entries, so picker index 0 maps to "16" and index 63 to "79".
        for (int i = 16; i < 80; i++) {
            nianlingAl.add(String.valueOf(i));
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                String string = nianlingAl.get(option1);
                mBinding.nianling.settvMidChoosed(string);
                netMap.put("age", string);
                updateMsg();
            }
        }).build();
        pvOptions.setPicker(nianlingAl);//一级选择器
        pvOptions.show();
    }

    // 性别
    private void showXingBiePick() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("男");
        strings.add("女");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                String string = strings.get(option1);
                mBinding.xingbie.settvMidChoosed(string);
                netMap.put("sex", string);
                updateMsg();
            }
        }).build();
        pvOptions.setPicker(strings);//一级选择器
        pvOptions.show();
    }

    private void showNichengDialog() {

        DialogUtils.showNormalAndEditDialog(this, new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick(String num) {

                // The new nickname is sent in the full profile post and, through setImInfo with an
                // empty face URL, to the IM profile without changing the avatar there.
                mBinding.nicheng.settvMidChoosed(num);
                netMap.put("nickName", num);
                updateMsg();
                setImInfo("", num);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
    }

    private void showDialogSelectPic() {
        // Without storage permission, an explanatory popup is shown first, and confirming it opens
        // the same selector as the granted branch; cancelling only dismisses it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(this, 0);
            confirmPopupView.setTitleContent("", "存储使用权限说明:\n便于用户更换头像或者保存图片", "");
            new XPopup.Builder(this)
                    .asCustom(confirmPopupView)
                    .show();

            confirmPopupView.setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            confirmPopupView.dismiss();

                            // Single image, camera allowed, cropped to a 1:1 square, compressed at
                            // crop quality 98, GIFs excluded. The result returns with
                            // REQUEST_SELECT_PIC_LOGO.
                            PictureSelector.create(PersonalMsgActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCamera(true)
                                    .isEnableCrop(true)
                                    .withAspectRatio(1, 1)
                                    .imageEngine(GlideEnginePicSelect.getInstance())
                                    .isCompress(true)
                                    .cutOutQuality(98)
                                    .isGif(false)
                                    .forResult(REQUEST_SELECT_PIC_LOGO);
                        }
                    },
                    () -> confirmPopupView.dismiss());
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .isEnableCrop(true)
                    .withAspectRatio(1, 1)
                    .imageEngine(GlideEnginePicSelect.getInstance())
                    .isCompress(true)
                    .cutOutQuality(98)
                    .isGif(false)
                    .forResult(REQUEST_SELECT_PIC_LOGO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored, so nothing is sent.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                // Phone change result: the new number replaces the "phone" key and the full
                // profile is posted.
                if (requestCode == 100) {
                    String phone = data.getStringExtra("phone");
                    mBinding.shoujihaoma.settvMidChoosed(phone);
                    netMap.put("phone", phone);
                    updateMsg();
                } else {
                    // Single selection mode means only the first entry is read.
                    List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = obtainMultipleResult.get(0);

                    if (requestCode == REQUEST_SELECT_PIC_LOGO) {
                        // The compressed file is both previewed in the avatar view (corner radius
                        // 3) and uploaded; the server URL, not this local path, is what gets
                        // saved.
                        final String imgPath = localMedia.getCompressPath();
                        GlideUtils.glideRadius(localMedia.getCompressPath(), mBinding.iv, 3);

                        uploadUrl(imgPath);

                    }
                }
            }
        }
    }

    //设置IM个人信息
    private void setImInfo(String imgPath, String nickName) {
        // Only non-empty arguments are applied, so an empty string leaves that IM field unchanged;
        // callers pass "" for whichever field they are not changing.
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(imgPath)) {
            v2TIMUserFullInfo.setFaceUrl(imgPath);
        }

        if (!TextUtils.isEmpty(nickName)) {
            v2TIMUserFullInfo.setNickname(nickName);
        }

        // No callback is given, so the outcome of the IM update is not observed here.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
    }

    //地区选择器

    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Second and third picker levels, indexed in parallel with options1Items: cities per province
     * and areas per city. Only the first level is given to the picker.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void showDiquDialog() {
        // Only the province level is shown, so only the province name is saved as "address". The
        // list given to the picker is whatever options1Items holds when the dialog opens.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String omPickerViewText = "";

            // If the background parse has not produced any provinces yet, an empty address is
            // shown and sent.
            if (options1Items.size() > 0) {
                omPickerViewText = options1Items.get(options1).getPickerViewText();
            }

            mBinding.diqu.settvMidChoosed(omPickerViewText);
            netMap.put("address", omPickerViewText);
            updateMsg();

        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    private void dealJson() {
        //解析数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads "province.json" from assets, then converts each array element into a
                // JsonBean.
                String JsonData = new GetJsonDataUtil().getJson(PersonalMsgActivity.this, "province.json");//获取assets目录下的json文件数据

                ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

                /*添加省份数据*/
                options1Items = jsonBean;

                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                    // For each city, its name goes into that province's city list and its area
                    // names into a new list. The two lists therefore share the same index c.
                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String CityName = jsonBean.get(i).getCityList().get(c).getName();
                        CityList.add(CityName);//添加城市

                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                        City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                        Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                    }

                    /*添加城市数据*/
                    options2Items.add(CityList);

                    /*添加地区数据*/
                    options3Items.add(Province_AreaList);
                }
            }
        }).start();
    }

    /**
     * Converts element by element; on any parse exception it stops and returns the beans built so
     * far, which may be an empty list.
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

    private void getPersonalMsg() {
        showLoading();
        // The stored user id is sent as the lookup key for the USERINFO request.
        String userid = SPUtils.getInstance().getString("userid");

        HashMap<String, String> params = UrlParams.userInfo(String.valueOf(userid), "");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), params, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // Only code 0 with a non-null "data" object updates the screen. Other codes show
                // the server's "msg", and a network failure shows the generic error string.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        bean = JsonUtils.parse(data.toString(), UserBean.class);
                        // The profile is cached as JSON under "work_user_info" using the picture
                        // library's SPUtils, not the blankj one used for "userid".
                        com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(bean));

                        // dealData rebuilds netMap from this fresh profile, which also adds the
                        // "id" key that updateMsg waits for.
                        dealData(bean);
                        updateUi();
                    }
                } else {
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

    private void updateUi() {
        String type = bean.getType();
        // The enterprise row is shown only for types "3" and "4"; for other types this code leaves
        // its visibility as it is.
        if (type.equals("3") || type.equals("4")) {
            //企业信息
            mBinding.qiyexinxi.setVisibility(View.VISIBLE);
            mBinding.qiyexinxi.settvMidChoosed(TxtSetUtils.testTxt(bean.getBusinessName()));
        }

        String photo = bean.getPhoto();
        if (!StringUtils.isEmpty(photo)) {
            GlideUtils.glideRadius(bean.getPhoto(), mBinding.iv, 3);
        }

        String nickname = bean.getNickName();
        if (!StringUtils.isEmpty(nickname)) {
            mBinding.nicheng.settvMidChoosed(nickname);
        }

        String phone = bean.getPhone();
        if (!StringUtils.isEmpty(phone)) {
            mBinding.shoujihaoma.settvMidChoosed(phone);
        }

        String sex = bean.getSex();
        if (!StringUtils.isEmpty(sex)) {
            mBinding.xingbie.settvMidChoosed(sex);
        }

        String age = bean.getAge();
        if (!StringUtils.isEmpty(age)) {
            mBinding.nianling.settvMidChoosed(age);
        }

        String birthday = bean.getBirthday();
        if (!StringUtils.isEmpty(birthday)) {
            mBinding.chushengriqi.settvMidChoosed(birthday);
        }

        String address = bean.getAddress();
        if (!StringUtils.isEmpty(address)) {
            mBinding.diqu.settvMidChoosed(address);
        }

        String education = bean.getEducation();
        if (!StringUtils.isEmpty(education)) {
            mBinding.xueli.settvMidChoosed(education);
        }

        String experience = bean.getExperience();
        if (!StringUtils.isEmpty(experience)) {
            mBinding.gongzuojingyan.settvMidChoosed(experience);
        }

        String alipayPhone = bean.getAlipayPhone();
        if (!StringUtils.isEmpty(alipayPhone)) {
            mBinding.zhifubaozhanghao.settvMidChoosed(alipayPhone);
        }

        String wechatPhone = bean.getWechatPhone();
        if (!StringUtils.isEmpty(wechatPhone)) {
            mBinding.weixinzhanghao.settvMidChoosed(wechatPhone);
        }

        // The alipay and wechat rows are set from the phone first, then from the name; when both
        // are present, the name is what stays shown.
        String alipayName = bean.getAlipayName();
        if (!StringUtils.isEmpty(alipayName)) {
            mBinding.zhifubaozhanghao.settvMidChoosed(alipayName);
        }

        String wechatName = bean.getWechatName();
        if (!StringUtils.isEmpty(wechatName)) {
            mBinding.weixinzhanghao.settvMidChoosed(wechatName);
        }

        String certificateName = bean.getCertificateName();
        if (!StringUtils.isEmpty(certificateName)) {
            mBinding.zhuanyerenzheng.settvMidChoosed(certificateName);
        }
    }

    private void dealData(UserBean bean) {
        if (bean != null) {
            // A new map replaces the old one on every load, so each post afterwards starts from
            // the server's current values plus later edits.
            netMap = new HashMap<>();
            //头像
            String photo = bean.getPhoto();
            // Each value passes through TxtSetUtils.testTxt before being stored.
            netMap.put("photo", TxtSetUtils.testTxt(photo));

            //昵称
            netMap.put("nickName", TxtSetUtils.testTxt(bean.getNickName()));

            //手机号码
            netMap.put("phone", TxtSetUtils.testTxt(bean.getPhone()));

            //性别
            netMap.put("sex", TxtSetUtils.testTxt(bean.getSex()));

            //年龄
            if (!StringUtils.isEmpty(TxtSetUtils.testTxt(bean.getAge()))) {
                netMap.put("age", TxtSetUtils.testTxt(bean.getAge()));
            }

            //地区
            netMap.put("address", TxtSetUtils.testTxt(bean.getAddress()));

            //学历
            netMap.put("education", TxtSetUtils.testTxt(bean.getEducation()));

            //工作经验
            netMap.put("experience", TxtSetUtils.testTxt(bean.getExperience()));

            //支付宝账号
            netMap.put("alipayPhone", TxtSetUtils.testTxt(bean.getAlipayPhone()));

            //微信账号
            netMap.put("wechatPhone", TxtSetUtils.testTxt(bean.getWechatPhone()));

            //出生日期
            netMap.put("birthday", TxtSetUtils.testTxt(bean.getBirthday()));

            // The id comes from preferences, not from the fetched profile; its presence is what
            // allows updateMsg to send.
            String id = SPUtils.getInstance().getString("userid");
            netMap.put("id", id);
        }
    }

    private void updateMsg() {
        // Every call posts the whole netMap once the profile has loaded. After a success with data,
        // UpdateUserMsgEvent is posted, then bean and the "work_user_info" cache are refreshed.
        if (!netMap.containsKey("id")) {
            return;
        }
        // The whole map is sent, not just the changed key, so every field is rewritten with its
        // current value on each edit.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), netMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {

                        EventBus.getDefault().post(new UpdateUserMsgEvent());

                        bean = JsonUtils.parse(data.toString(), UserBean.class);
                        com.luck.picture.lib.tools.SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(bean));
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("请求网络失败");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so a profile update that does not post to the
        // server is redone against fresh data.
        getPersonalMsg();
    }

    /**
     * 上传图片  头像
     */
    private void uploadUrl(String path) {
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                // The response is read only for "url"; no code field is checked before the photo
                // key is replaced.
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("上传 头像 等  " + jsonObject.optString("url"));
                netMap.put("photo", jsonObject.optString("url"));

                updateMsg();
                // The same uploaded URL is set as the IM face URL, with an empty nickname so the
                // IM nickname is left as it is.
                setImInfo(jsonObject.optString("url"), "");
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }
}
