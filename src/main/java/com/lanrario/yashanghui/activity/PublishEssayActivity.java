/*
 * Rich-text article editor with a locally saved draft. setUpView restores any draft stored under
 * the SPUtils key "save_draft". The image button inserts a picked and cropped photo, save stores
 * the current HTML as the draft, and preview opens PreViewWebActivity with it. Publish uploads
 * every src or href found in the HTML and swaps each local path for the returned URL. Once all
 * uploads have succeeded, it hands the final HTML to publishArticle, which clears the draft.
 */
package com.lanrario.yashanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rex.editor.common.EssFile;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityPublishEssayBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.MyActivityUtil;

import java.util.List;

import okhttp3.Call;

public class PublishEssayActivity extends BaseActivitys {
    ActivityPublishEssayBinding binding;

    /**
     * Request code for the gallery picker; onActivityResult matches it again.
     */
    public static final int RESULT_CHOOSE = 123;
    /**
     * Working copy of the HTML during publish; each upload callback rewrites it in place.
     */
    private String contentHtml = "";
    private int index = 0;//已上传完成的数量
    private int max = 0;//需要上传的总数

    @Override
    protected void setUpView() {
        String save_draft = SPUtils.getInstance().getString("save_draft");
        AppLog.e("是否存在草稿 " + save_draft);
        if (!TextUtils.isEmpty(save_draft)) {
            binding.richEditor.setHtml(save_draft);
        }
    }

    @Override
    protected void setLayout() {
        binding = ActivityPublishEssayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titles.setOnClickLeftListener(this);
        binding.richEditor.setHint("请输入内容");
    }

    public void onClickImage(View view) {
        // A confirm dialog explaining the storage permission use is shown first. Only confirming
        // opens the gallery; cancelling just dismisses the dialog.
        ConfirmPopupView customConfirmPopup = new ConfirmPopupView(this, 0);
        customConfirmPopup.setTitleContent("", "存储使用权限说明:\n" + "便于用户选择相册图片", "");
        new XPopup.Builder(this).asCustom(customConfirmPopup)
                .show();

        customConfirmPopup.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                customConfirmPopup.dismiss();
                //打开相册
                PictureSelector.create(PublishEssayActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(RESULT_CHOOSE);
            }
        }, () -> customConfirmPopup.dismiss());
    }

    public void onClickSave(View view) {
        // Empty editor content is rejected, so this button cannot store an empty draft.
        if (TextUtils.isEmpty(binding.richEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        ToastUtils.showShort("保存成功");
        SPUtils.getInstance().put("save_draft", binding.richEditor.getHtml());
    }

    public void onClickPreview(View view) {
        if (TextUtils.isEmpty(binding.richEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        AppLog.e("预览 " + binding.richEditor.getHtml());
        Bundle bundle = new Bundle();
        bundle.putString("content", binding.richEditor.getHtml());
        MyActivityUtil.jumpActivity(this, PreViewWebActivity.class, bundle);
    }

    public void onClickPublish(View view) {
        showLoading();
        contentHtml =  binding.richEditor.getHtml();
        List<String> allSrcAndHref = binding.richEditor.getAllSrcAndHref();
        // With nothing to upload, the HTML is published as it is.
        if (allSrcAndHref == null || allSrcAndHref.size() == 0) {
            publishArticle(contentHtml);
            return;
        }
        // The counters reset on each publish. With three paths, max is 3, and publishArticle runs
        // in the callback where the third success brings index to 3.
        index = 0;
        max = allSrcAndHref.size();
        AppLog.e("rex", "上传进度：" + index + "/" + max);
        for (String path : allSrcAndHref){
            OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD),
                    new ResultListener() {
                        @Override
                        public void onSucess(Call call, String responseInfo) {
                            index ++;
                            String jsonObject = JsonUtils.pareJsonObject(responseInfo).optString("url");
                            AppLog.e("上传返回  " + responseInfo);
                            // Every occurrence of the local path in the HTML is replaced by the
                            // "url" field of the upload response.
                            contentHtml = contentHtml.replace(path, jsonObject);
                            if (index >= max) {
                                Log.i("rex", "上传结束：" + index + "/" + max);
                                publishArticle(contentHtml);
                            }
                        }

                        @Override
                        public void onFilure(Call call) {
                            dismissLoading();
                            ToastUtils.showShort("上传失败");
                        }

                    });
        }

    }

    /**
     * Logs the final HTML, resets the saved draft to an empty string and hides the loading
     * indicator started in onClickPublish.
     */
    private void publishArticle(String contentHtml) {
        AppLog.e("发布结果 " + contentHtml);
        SPUtils.getInstance().put("save_draft","");
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick for RESULT_CHOOSE with data is handled. The first selected item's
        // compressed path is used, since compression is enabled in the picker.
        if (resultCode == RESULT_OK && requestCode == RESULT_CHOOSE && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = list.get(0);
            if (requestCode == RESULT_CHOOSE) {
                EssFile imageFile = new EssFile(media.getCompressPath());
                // The file is inserted only if EssFile reports it as an image or a GIF.
                if (imageFile.isImage() || imageFile.isGif()) {
                    binding.richEditor.insertImage(imageFile.getAbsolutePath());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected boolean isSetStatusBar() {
        return true;
    }


}
