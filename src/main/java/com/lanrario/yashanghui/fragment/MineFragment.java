/*
 * Builds the account page: a header with the user's profile, five shortcut views and a
 * RecyclerView menu whose text labels decide which screen opens. Each onResume refetches the
 * profile from the server, caches it as JSON in SPUtils under "work_user_info" and redraws the
 * header from it. It also fetches three customer-service values into paramValue, qcorImg and
 * qcorNum, which showPhoneDialog passes to BottomListDialog. From that dialog a number is dialled
 * through call(), via phoneNum, or an image is saved through savePicture, via cachImage. Both
 * paths go through a permission or consent step first.
 */
package com.lanrario.yashanghui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.BuyedListActivity;
import com.lanrario.yashanghui.activity.ChooseKindActivity;
import com.lanrario.yashanghui.activity.CollectedActivity;
import com.lanrario.yashanghui.activity.LoginActivity;
import com.lanrario.yashanghui.activity.MemberDetailActivity;
import com.lanrario.yashanghui.activity.MyAttentionActivity;
import com.lanrario.yashanghui.activity.MyPerformanceActivity;
import com.lanrario.yashanghui.activity.MyWalletActivity;
import com.lanrario.yashanghui.activity.PersonalMsgActivity;
import com.lanrario.yashanghui.activity.ShareActivity;
import com.lanrario.yashanghui.activity.UserMsgActivity;
import com.lanrario.yashanghui.activity.WebViewActivity;
import com.lanrario.yashanghui.adapter.TextAdapter;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.databinding.FragmentMineBinding;
import com.lanrario.yashanghui.dialog.BottomListDialog;
import com.lanrario.yashanghui.dialog.CommonDialog;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.ui3.CoinAddActivity;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.FileUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the header shortcuts and OnItemClickListener for the menu
 * rows.
 */
public class MineFragment extends Fragment implements View.OnClickListener, OnItemClickListener {

    private FragmentMineBinding mBinding;
    private String orderStatus = "";
    /**
     * Filled asynchronously by getParamInfo on each resume, and stays null until a response
     * arrives; showPhoneDialog passes it on as-is, together with qcorNum and qcorImg.
     */
    private String paramValue;//平台提供的客服信息
    private String qcorNum;//平台提供的客服号码
    private String qcorImg;//平台提供的客服图片
    /**
     * Set from the contact dialog's onSure before call() runs; call() refuses to dial while it is
     * empty.
     */
    private String phoneNum = "";//电话号码
    /**
     * Assigned in onSave with its drawing cache enabled; savePicture reads it, including when it
     * runs later from the permission result for request code 301.
     */
    private ImageView cachImage;

    /**
     * Factory that attaches an argument bundle with key "orderStates" set to "1".
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("orderStates", "1");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container. The binding is
        // kept in mBinding because the network callbacks and onResume write to its views later.
        mBinding = FragmentMineBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        initPreData();
        // initView runs before any network request, so the menu is built from whatever profile is
        // already cached in preferences.
        initView();
        initClick();
        initData();
        return view;
    }

    /**
     * Posts a parameter request with id "1". On code 0 it stores data.paramValue, which becomes
     * the first entry of the contact dialog list; any other code shows the server's "msg" as a
     * toast.
     */
    private void getParamInfo() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.paramInfo(String.valueOf(1)), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                AppLog.e("客服 " + data);
                // optInt yields 0 when "code" is absent, so such a response takes the success
                // branch.
                if (jsonObject.optInt("code") == 0) {
                    JSONObject msgobject = jsonObject.optJSONObject("data");
                    if (msgobject != null) {
                        paramValue = msgobject.optString("paramValue");


                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // The response can arrive after the fragment is detached; getString needs an
                // attached context, so the toast is skipped when there is no activity.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ToastUtils.showShort(getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The server refresh is asynchronous, so the cached profile is drawn right away and
        // replaced once getPersonalMsg's response arrives.
        super.onResume();
        //每次回到界面时刷新用户信息
        getPersonalMsg();
        UserBean userInfo = getUserInfo();
        if (userInfo != null) {
            updateUi(userInfo);
        }
        AppLog.e("客服信息 onResume");
        //每次回来都观察一下客服的信息
        getServicePhone();
        getParamInfo();
        // Defaults to true when "ad_status" has never been stored.
        boolean ad_status = SPUtils.getInstance().getBoolean("ad_status", true);
        mBinding.check.setChecked(ad_status);
        // Registered after setChecked, so restoring the stored value does not write it back; every
        // later toggle is persisted.
        mBinding.check.setOnCheckedChangeListener((check, checked) -> {
            mBinding.check.setChecked(checked);
            SPUtils.getInstance().put("ad_status", checked);
        });
    }

    /**
     * Sends two independent requests, with parameter keys 5 and 4, that can finish in either
     * order. Both failure handlers are empty, so a failed request leaves the previous qcorImg or
     * qcorNum in place.
     */
    private void getServicePhone() {
        //这是获取客服的图片
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.buildGetService(5), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("客服信息 " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    qcorImg = jsonObject1.optString("paramValue");

                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
        //这是获取客服的号码
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PARAMINFO), UrlParams.buildGetService(4), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                AppLog.e("客服信息号码 " + data);
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    qcorNum = jsonObject1.optString("paramValue");

                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    //切换到自己这个界面的时候刷新界面就可以了
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisibleToUser is not checked, so the profile is refetched both when the page is shown
        // and when it is hidden.
        super.setUserVisibleHint(isVisibleToUser);
        getPersonalMsg();
    }

    /**
     * Reads the profile JSON that getPersonalMsg writes after each successful fetch; onResume
     * null-checks the result before drawing it.
     */
    public UserBean getUserInfo() {
        UserBean userBean = JsonUtils.parse(SPUtils.getInstance().getString("work_user_info"), UserBean.class);
        return userBean;
    }

    /**
     * All five header views share onClick, which tells them apart by view id.
     */
    private void initClick() {
        mBinding.personmsg.setOnClickListener(this);
        mBinding.wdqb.setOnClickListener(this);
        mBinding.wdgm.setOnClickListener(this);
        mBinding.wdsc.setOnClickListener(this);
        mBinding.dqhy.setOnClickListener(this);
    }

    private void initView() {
        initRcv();

    }

    /**
     * The optional "客服聊天" row shifts the position of every row after it, so onItemClick matches
     * rows by their label text, not by index. A label changed here must also be changed there.
     */
    private void initRcv() {
        List<String> list = new ArrayList<>();
        list.add("雅币充值");
        list.add("我的专业");
        list.add("个人作品&课程");
        list.add("我的关注");
        list.add("我的收藏");
        list.add("我的业绩");
        list.add("联系客服");
        // The chat entry is added only when the cached profile has customerServiceFlag 1.
        if (getUserInfo().getCustomerServiceFlag() == 1) list.add("客服聊天");
        list.add("我要分享");
        list.add("用户协议");
        list.add("隐私协议");
        list.add("注销账号");
        TextAdapter textAdapter = new TextAdapter(getActivity(), R.layout.item_minekinds);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        textAdapter.addData(list);
        textAdapter.setOnItemClickListener(this);

        // The row switch starts checked only for a customer-service account, flag 1, whose
        // openFlag is also 1.
        UserBean mUserBean = getUserInfo();
        if (mUserBean.getCustomerServiceFlag() == 1) {//客服
            if (mUserBean.getOpenFlag() == 1) {//已开启
                textAdapter.setCheck(true);
            }
        }

        // Each toggle sends the new state to the server through editOpenFlag.
        textAdapter.setCheckedChangeListener(new TextAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editOpenFlag(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // wdgm and wdsc open the same BuyedListActivity, told apart by "kind" 1 or 2.
        switch (v.getId()) {
            case R.id.personmsg://个人信息
                ActivityUtils.startActivity(PersonalMsgActivity.class);
                break;
            case R.id.wdqb://我的钱包
                ActivityUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.wdgm://我的购买
                Bundle bundleone = new Bundle();
                bundleone.putInt("kind", 1);
                ActivityUtils.startActivity(bundleone, BuyedListActivity.class);
                break;
            case R.id.wdsc://我的收藏
                Bundle bundletwo = new Bundle();
                bundletwo.putInt("kind", 2);
                ActivityUtils.startActivity(bundletwo, BuyedListActivity.class);
                break;
            case R.id.dqhy://当前会员
                ActivityUtils.startActivity(MemberDetailActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the tapped row's own label from its txt view and compares the trimmed text with
        // the literals used in initRcv.
        TextView tx = view.findViewById(R.id.txt);
        if ("雅币充值".equals(tx.getText().toString().trim())) {
            MyActivityUtil.jumpActivity(getActivity(), CoinAddActivity.class);
        } else if ("我的专业".equals(tx.getText().toString().trim())) {
            // Started for a result with request code 1001, carrying the stored user id and the
            // frompersonal flag.
            Intent intent = new Intent(getActivity(), ChooseKindActivity.class);
            intent.putExtra("chargeId", "3");
            intent.putExtra("userId", SPUtils.getInstance().getString("userid"));
            intent.putExtra("frompersonal", true);
            startActivityForResult(intent, 1001);
        } else if ("个人作品&课程".equals(tx.getText().toString().trim())) {
            String userid = SPUtils.getInstance().getString("userid");
            Bundle bundle = new Bundle();
            bundle.putString("id", userid);
            ActivityUtils.startActivity(bundle, UserMsgActivity.class);
        } else if ("我的关注".equals(tx.getText().toString().trim())) {
            ActivityUtils.startActivity(MyAttentionActivity.class);
        } else if ("我的收藏".equals(tx.getText().toString().trim())) {
            ActivityUtils.startActivity(CollectedActivity.class);
        } else if ("我的业绩".equals(tx.getText().toString().trim())) {
            ActivityUtils.startActivity(MyPerformanceActivity.class);
        } else if ("联系客服".equals(tx.getText().toString().trim())) {

            showPhoneDialog();

        } else if ("我要分享".equals(tx.getText().toString().trim())) {
            ActivityUtils.startActivity(ShareActivity.class);
        } else if ("用户协议".equals(tx.getText().toString().trim())) {
            // Both agreement rows open WebViewActivity and differ only in the "title" extra.
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            MyActivityUtil.jumpActivity(getActivity(), WebViewActivity.class, bundle);
        } else if ("隐私协议".equals(tx.getText().toString().trim())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私协议");
            MyActivityUtil.jumpActivity(getActivity(), WebViewActivity.class, bundle);
        } else if ("注销账号".equals(tx.getText().toString().trim())) {
            // Confirming clears all SPUtils preferences, including login data and the cached
            // profile, finishes every activity and opens LoginActivity.
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(getContext(), 0);
            confirmPopupView.setConfirmText("确认");
            confirmPopupView.setCancelText("取消");
            confirmPopupView.setTitleContent("提示", "是否注销当前账户", "");
            new XPopup.Builder(getContext()).asCustom(confirmPopupView).show();
            confirmPopupView.setListener(() -> {
                SPUtils.getInstance().clear();
                ActivityUtils.finishAllActivities();
                MyActivityUtil.jumpActivity(getActivity(), LoginActivity.class);
            }, () -> confirmPopupView.dismiss());
        }
    }


    /**
     * Sends the cached profile's id and the new switch state, then toasts the server's "msg". The
     * failure handler is empty, so on a network error the switch keeps its new position.
     */
    private void editOpenFlag(boolean isChecked) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EDIT_OPEN_FLAG), UrlParams.editOpenFlag("" + getUserInfo().getId(), isChecked), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) throws JSONException {
                ToastUtils.showShort(com.blankj.utilcode.util.JsonUtils.getString(data, "msg"));

            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void initPreData() {
    }

    private void initData() {

    }

    /**
     * Request code that onRequestPermissionsResult matches to show a settings hint when a phone
     * permission is denied.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    private void call() {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("暂无联系方式");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. For example, phoneNum "123" becomes the URI "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL);//Intent.ACTION_CALL需要动态权限,直接拉起打电话界面
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        getActivity().startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A first grant result other than 0 (PERMISSION_GRANTED) shows the settings hint. Code 301
        // is the storage request made in onSave, and that branch saves the cached image.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            if (grantResults[0] != 0) {
                ToastUtils.showShort("请在设置界面打开权限");
            }
        } else if (requestCode == 301) {
            savePicture();
        }
    }

    /**
     * The list is passed in the order paramValue, qcorImg, qcorNum, and any of them may still be
     * null if its fetch has not finished.
     */
    private void showPhoneDialog() {
        ArrayList<String> al = new ArrayList<>();
        al.add(paramValue);
        al.add(qcorImg);
        al.add(qcorNum);
        BottomListDialog bottomListDialog = new BottomListDialog(getContext());
        new XPopup.Builder(getContext()).asCustom(bottomListDialog).show();
        bottomListDialog.setAl(al);
        bottomListDialog.setOnSaveListener(new BottomListDialog.OnSaveListener() {
            @Override
            public void onSure(String phone) {

                // Stored before the consent dialog, because call() reads the field once the dialog
                // is confirmed.
                phoneNum = phone;
                // getBoolean defaults to false, so the consent dialog appears on the first tap;
                // confirming stores true, and later taps dial directly.
                if (!SPUtils.getInstance().getBoolean("is_Call_Permission")) {
                    CommonDialog
                            .getInstance().setCommonTips("权限设置")
                            .setCommonContent("“雅商汇荟”想要访问您的电话功能拔打号码的时候需要访问您的通话功能")
                            .setOnCommonListener(() -> {
                                SPUtils.getInstance().put("is_Call_Permission", true);
                                call();
                            }).show(getChildFragmentManager(), "CommonDialog");

                } else {
                    call();
                }

            }

            @Override
            public void onSave(ImageView im) {
                // Android 6.0的时候，动态获取权限
                if (Build.VERSION.SDK_INT >= 23) {
                    cachImage = im;
                    // 把这张imageview的cache开启
                    cachImage.setDrawingCacheEnabled(true);
                    // Without storage permission, an explanation popup is shown first, and
                    // confirming it requests the permission with code 301.
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //被禁用的情况
                        ConfirmPopupView confirmPopupView = new ConfirmPopupView(getContext(), 0);
                        confirmPopupView.setTitleContent("", "存储权限说明:\n便于用户保存图片到相册", "");
                        new XPopup.Builder(getContext()).asCustom(confirmPopupView).show();
                        confirmPopupView.setListener(
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        confirmPopupView.dismiss();
                                        getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                301);
                                    }
                                },
                                () -> confirmPopupView.dismiss()
                        );
                    } else {
                        savePicture();
                    }
                }
            }
        });
    }

    /**
     * Takes the bitmap from cachImage's drawing cache, hands it to FileUtils.saveBitmap, and shows
     * the toast once that call returns.
     */
    private void savePicture() {
        // 获取图片的缓存地址
        Bitmap scaleBitmap = cachImage.getDrawingCache();
        // 将这张图片交给一个工具类去保存
        FileUtils.saveBitmap(scaleBitmap, getContext());
        ToastUtils.showShort("图片已保存");
    }

    /**
     * 获取个人信息
     */
    private void getPersonalMsg() {
        // The user id comes from preferences; the same fetch runs from onResume and
        // setUserVisibleHint.
        String userid = SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERINFO), UrlParams.userInfo(String.valueOf(userid), ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                AppLog.e("更新用户信息 myfragment--- " + data);
                if (jsonObject.optInt("code") == 0) {
                    if (jsonObject.optJSONObject("data") != null) {
                        UserBean usermsg = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserBean.class);
                        // The cache is written before updateUi, so getUserInfo and the next
                        // onResume see the fresh profile.
                        SPUtils.getInstance().put("work_user_info", GsonUtils.toJson(usermsg));
                        updateUi(usermsg);
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ToastUtils.showShort(getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Fields that are empty leave the header views unchanged, so an earlier value stays on screen.
     * The membership date is the exception: when empty, the view shows "开通会员" instead.
     */
    private void updateUi(UserBean userBean) {

        String url = userBean.getPhoto();
        // The photo is loaded through GlideUtils with a corner radius of 6.
        if (!StringUtils.isEmpty(url))
            GlideUtils.glideRadiusForPerson(userBean.getPhoto(), mBinding.iconMine, 6);

        String name = userBean.getNickName();
        if (!StringUtils.isEmpty(name)) {
            mBinding.name.setText(name);
        }
        String phone = userBean.getPhone();
        if (!StringUtils.isEmpty(phone)) {
            mBinding.phone.setText(phone);
        }

        String date = userBean.getMemberDate();
        if (!StringUtils.isEmpty(date))
            mBinding.huiyuandqsj.setText(date);
        else
            mBinding.huiyuandqsj.setText("开通会员");
    }
}
