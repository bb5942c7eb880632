/*
 * Collects a star rating and free text for the item whose id comes in the "wordId" extra, then
 * posts them with the user id to the add-comment endpoint. Images picked with PictureSelector come
 * back in onActivityResult as compressed file paths. The paths are appended to urlList, the same
 * list the grid adapter was built with, and removing an image edits that list in place. Submitting
 * is refused until a non-zero rating has been chosen.
 */
package com.lanrario.yashanghui.ui3;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrario.yashanghui.adapter.AdapterMediaSelect;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.databinding.ActivityCommentCommitBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 评论提交页
 */
public class CommentCommitActivity extends BaseActivitys {

    ActivityCommentCommitBinding binding;
    private String wordId;
    private AdapterMediaSelect adapterMediaSelect;
    /**
     * The same list instance is held by the adapter, so adding or removing here changes what it
     * shows once setNewData is called.
     */
    private List<String> urlList;
    /**
     * onActivityResult matches this code to recognise the gallery result.
     */
    private int RESULT_CHOOSE = 102; // 选择图片请求码
    /**
     * Zero means no rating yet; the star value is cut to an int, so 3.5 becomes 3 and 0.5 becomes
     * 0, which still blocks submit.
     */
    private int ratingPl = 0;

    @Override
    protected void setLayout() {
        binding = ActivityCommentCommitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The starting Intent must carry extras with "wordId"; it is read here in setLayout,
        // before initView runs.
        wordId = getIntent().getExtras().getString("wordId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        urlList = new ArrayList<>();
        adapterMediaSelect = new AdapterMediaSelect(urlList, this);
        binding.picList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.picList.setAdapter(adapterMediaSelect);
        binding.rating.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            ratingPl = (int) rating;
        });
        adapterMediaSelect.setOnClickImage(new AdapterMediaSelect.OnClickImage() {
            @Override
            public void onAddImg() {
                // A popup explaining storage use appears before the gallery opens; cancelling it
                // only dismisses it.
                ConfirmPopupView confirmPopupView = new ConfirmPopupView(CommentCommitActivity.this, 0);
                confirmPopupView.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");
                new XPopup.Builder(CommentCommitActivity.this).asCustom(confirmPopupView).show();
                confirmPopupView.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmPopupView.dismiss();
                        // The picker allows several images, the camera and compression, and
                        // excludes GIFs; the limit of 6 applies to one pick, and each pick
                        // appends, so urlList can end up with more than six paths.
                        PictureSelector.create(CommentCommitActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true)
                                .maxSelectNum(6)
                                .imageEngine(GlideEnginePicSelect.getInstance())
                                .isCompress(true)
                                .cutOutQuality(98)
                                .isGif(false).forResult(RESULT_CHOOSE);
                    }
                }, () -> confirmPopupView.dismiss());
            }

            @Override
            public void onRemoveImg(int position) {
                if (urlList != null) {
                    // position comes from the adapter and indexes the shared list directly.
                    urlList.remove(position);
                    adapterMediaSelect.setNewData(urlList);
                }
            }
        });
        binding.btnCommint.setOnClickListener(view -> {
            if (ratingPl == 0) {
                ToastUtils.showShort("请输入评分");
                return;
            }
            showLoading();
            commintPlNew(ratingPl);
        });
    }


    /**
     * 提交评价
     */
    private void commintPlNew(int ratingPl) {
        // The text is read from the input when the request is sent; the last argument is an empty
        // string.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDCOMMENT),
                UrlParams.buildAddComent(ratingPl, binding.inputContent.getText().toString(), wordId, getUserInfo().getId(), ""), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // The server's "msg" is shown in both cases, but the page only closes when
                        // the code is 0.
                        if (jsonObject.optInt("code") == 0) {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            finish();
                        } else {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null data Intent leaves the list as it is.
        if (requestCode == RESULT_CHOOSE) {
            if (data != null) {
                // Compressed paths are stored because the picker was opened with compression on.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < localMedia.size(); i++) {
                    AppLog.e("URL " + localMedia.get(i).getCompressPath());
                    urlList.add(localMedia.get(i).getCompressPath());
                }
                adapterMediaSelect.setNewData(urlList);
            }
        }

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
