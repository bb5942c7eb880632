/*
 * Lets the user pick a certificate type from a server list, enter its number, attach images and
 * submit them to the user-update endpoint. initView calls getCerList, which fills two
 * index-aligned lists, strings and dataList. Tapping the name field opens a picker over those
 * lists that writes the chosen name and sets certificateId. Tapping submit validates the inputs
 * and uploads the chosen files, then updateMsg posts the accumulated mMap. mMap is the shared
 * request body: doSubmit, the upload callbacks and updateMsg each add keys to it, and a code of 0
 * from the server closes the screen.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.CertifiBean;
import com.lanrario.yashanghui.databinding.ActivityCertificateBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.FileUtils;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificateActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in initViews; every other method reaches the views through it.
     */
    ActivityCertificateBinding mBinding ;

    /**
     * Certificate names shown in the picker, in the same order as dataList. Null until the first
     * successful response arrives.
     */
    private ArrayList<String> strings;

    /**
     * Parsed certificate beans; index i here matches index i in strings, so one picker index gives
     * both the name and the id.
     */
    private List<CertifiBean> dataList;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getTitleStr() {
        return R.string.ac_zssc;
    }

    @Override
    protected void initClick() {
        mBinding.renzheng.setOnClickListener(this);
        mBinding.iv.setOnClickListener(this);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initNetData() {
    }

    @Override
    protected void initView() {
        getCerList();
    }
    /**
     * Both lists are recreated on every successful response before the code is checked. A non-zero
     * code therefore leaves them empty, while a network failure leaves them as they were (null on
     * first load).
     */
    private void getCerList(){
        // 获取证书列表
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CERSELECT), UrlParams.buildNUll(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) throws JSONException {
                AppLog.e("选择证书 "+result);
                JSONObject jbj = JsonUtils.pareJsonObject(result);
                dataList = new ArrayList<>();
                strings = new ArrayList<>();
                if (jbj.optInt("code") == 0){
                    JSONArray js = jbj.optJSONArray("data");
                    // An empty data array returns with both lists empty, so showDilaogCer will not
                    // open.
                    if(js.toString().equals("[]")){
                        return;
                    }else {
                        for (int i = 0; i < js.length(); i++) {
                            // Each element is serialized back to a string and parsed into a
                            // CertifiBean; the name and the bean are appended together to keep the
                            // two lists aligned.
                            CertifiBean bean = JsonUtils.parse(js.optJSONObject(i).toString(),CertifiBean.class);
                            strings.add(bean.getName());
                            dataList.add(bean);
                        }
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }


    /**
     * 视频或者图片选择view设置基本参数
     * @param savedInstanceState
     */
    private void chooseView(Bundle savedInstanceState) {
        // Hands the activity and saved state to the attachment view and limits it to images;
        // doSubmit later reads its items through getData.
        mBinding.chooseview.setBundle(this,savedInstanceState);
        mBinding.chooseview.setChooseMode(PictureMimeType.ofImage());
        mBinding.chooseview.setMaxVideo(9);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityCertificateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        chooseView(savedInstanceState);
        // Created here so that doSubmit, uploadUrl and updateMsg can all write into it once clicks
        // are possible.
        mMap = new HashMap<>();
        // The name field is a picker trigger rather than free input, so its listener is set here
        // next to the view setup.
        mBinding.zhengshumingcheng.setOnClickListener(this);

    }

    @Override
    protected void initPreData() {
        super.initPreData();

    }
    @Override
    public void onClick(View view) {
        int viewId  = view.getId();
        if(viewId == R.id.iv){
            showDialogSelectPic();
        }else if(viewId == R.id.renzheng){
            doSubmit();
        }else if(viewId == R.id.zhengshumingcheng){
            showDilaogCer();
        }
    }
    /**
     * 证书选择弹窗
     */
    private void showDilaogCer(){
        // Does nothing while the list is missing or empty, for example if the request is still
        // pending, failed, or returned no data.
        if (strings == null || strings.isEmpty()) return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both lists. Picking the third entry (options1 = 2) shows
                // strings.get(2) and sets certificateId to dataList.get(2).getId().
                String tx = strings.get(options1);
                mBinding.zhengshumingcheng.setText(tx);
                certificateId = dataList.get(options1).getId();
            }
        }).build();
        pvOptions.setPicker(strings);
        pvOptions.show();
    }
    /**
     * 弹窗选择图片
     */
    private void showDialogSelectPic() {
        // Shows a notice about storage use first; the gallery opens only on confirm, and cancel
        // just closes the popup.
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(this, 0);
        confirmPopupView.setTitleContent("", "存储使用权限说明:\n便于用户选择所需图片,用于平台认证", "");
        new XPopup.Builder(this).asCustom(confirmPopupView).show();
        confirmPopupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                confirmPopupView.dismiss();
                // Opens a single-image gallery with the camera allowed, a 1:1 crop, compression
                // and no GIFs; the result comes back tagged with REQUEST_SELECT_PIC_LOGO.
                PictureSelector.create(CertificateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .isCamera(true)
                        .isEnableCrop(true)
                        // X和Y的比例
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(REQUEST_SELECT_PIC_LOGO);
            }
        }, () -> confirmPopupView.dismiss());
    }
    /**
     * 提交
     */
    private void doSubmit() {
        // Checks run in order: name, then number, then attachments, and each failure shows a toast
        // and returns. Keys that passed stay in mMap and are overwritten on the next attempt.
        String zhengshumingcheng = mBinding.zhengshumingcheng.getText().toString();
        if(StringUtils.isEmpty(zhengshumingcheng)){
            ToastUtils.showShort("请输入你的证书名称");
            return;
        }
        mMap.put("certificateName",zhengshumingcheng);
        String zhengshubianhao = mBinding.zhengshubianhao.getText().toString();
        if(StringUtils.isEmpty(zhengshubianhao)){
            ToastUtils.showShort("请输入你的证书编号");
            return;
        }
        mMap.put("certificateNum",zhengshubianhao);
        //开始提交资料
        if(mBinding.chooseview.getData().size() == 0){
            ToastUtils.showShort("请选择视频或图片");
            return;
        }else{
            showLoading();
            // Uploads every attachment, stores the returned content under "certificate", then
            // calls updateMsg. On failure it only hides the loading indicator, with no toast.
            FileUtils.uploadPicAndVideo(mBinding.chooseview, new FileUtils.CallBackInterface() {
                @Override
                public void callback(String content) {
                    //传提交
                    mMap.put("certificate",content);
                    dismissLoading();
                    updateMsg();
                }

                @Override
                public void failCallBack() {
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Request code passed to forResult for the gallery picker.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;

    /**
     * 提交照片资料但是只上传一张
     *
     * @param path 文件路径
     */
    private void uploadUrl(String path) {
        showLoading();
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                dismissLoading();
                JSONObject jbj = JsonUtils.pareJsonObject(result);
                mMap.put("certificate",jbj.optString("url"));

            }
            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }
    private HashMap<String, String> mMap;
    private int certificateId;
    /**
     * Adds the stored "userid" and the picked certificateId, then posts the whole of mMap. Code 0
     * closes the screen; otherwise the server's "msg" is shown.
     */
    private void updateMsg(){
        String userid = SPUtils.getInstance().getString("userid");
        mMap.put("id",userid);
        // Sent as a string, for example id 7 becomes "7". If no certificate was picked, the field
        // keeps its default and "0" is sent.
        mMap.put("certificateId",certificateId+"");
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEUSER), mMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                dismissLoading();
                JSONObject jbj = JsonUtils.pareJsonObject(result);
                if (jbj.optInt("code") == 0){
                    finish();
                }else {
                    ToastUtils.showShort(jbj.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort("请求网络失败");
            }
        });
    }
}
