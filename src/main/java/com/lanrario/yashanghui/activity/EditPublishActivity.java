/*
 * Loads an existing post by the id passed in the launching intent, fills the edit form from it and
 * sends the edited version back to the server. getWorksInfo fetches the record and sets kind (the
 * content type) and position (the record type minus one). initPreView then builds the chooser, the
 * bottom button and the price rows from those two values, so both must be set before any submit.
 * On submit, submitFabu validates the form into tijiaoMap, uploads every src or href found in the
 * rich text and swaps each local path for its returned URL. publishArticle then uploads newly
 * chosen media, merges them with media the record already had, and posts to the update or the
 * activity-entry endpoint.
 */
package com.lanrario.yashanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.rex.editor.common.EssFile;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.SimplePicAndVideoAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.bean.PicOrVideoBean;
import com.lanrario.yashanghui.bean.UploadBean;
import com.lanrario.yashanghui.databinding.ActivityEditpublishBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.FileUtils;
import com.lanrario.yashanghui.utils.FullyLinearLayoutManager;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class EditPublishActivity extends BaseActivity {
    /**
     * Request code for picking an image to insert into the rich-text body; onActivityResult routes
     * it to insertImage.
     */
    public static final int RESULT_CHOOSE = 123;

    ActivityEditpublishBinding mBinding;

    /**
     * Request code for picking the cover, distinct from RESULT_CHOOSE so onActivityResult can tell
     * the two picks apart.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;
    //接收传来的id
    private String id = "";
    /**
     * Logged-in user id, read from the SPUtils key "userid" in initView; sent with the load
     * request and as "userId" in every submit.
     */
    private String userId = "";
    //封面
    private String cover = "";
    /**
     * Activity id from the intent extra; it is only put into the request when position is 2, the
     * activity-entry case.
     */
    private String activityId;
    //内容转化成网页
    private String contentHtml = "";
    /**
     * Count of finished body-resource uploads in the current submit; compared with max to detect
     * the last reply.
     */
    private int index = 0;
    /**
     * Number of resources to upload. It is set before the loop starts, so every callback compares
     * against the final total.
     */
    private int max = 0;
    /**
     * Record type minus one, set in getWorksInfo: type 1 gives 0 (a dynamic), type 2 gives 1 (a
     * service with price and teaching mode), and 2 sends the submit to ADDINACTIVITY. It stays 0
     * until the details load.
     */
    private int position;
    /**
     * Content type as a string: "1" hides the media chooser, "2" uses picture mode, "3" uses video
     * mode with a limit of one. It is null until getWorksInfo succeeds, and later code compares or
     * parses it.
     */
    private String kind;

    @Override
    protected void initPreData() {
        // Reads the record id and activity id from the extras; a missing key makes getString
        // return null instead of keeping the empty default.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                id = extras.getString("id");
                activityId = extras.getString("activityId");
            }
        }
        if (position == 0) {
            mBinding.fengmianiv.setBackgroundResource(R.mipmap.icon_92_fengmian);
        } else {
            mBinding.fengmianiv.setBackgroundResource(R.mipmap.icon_96_fengmian);
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public int getResId() {
        return 0;
    }

    @Override
    protected int getTitleStr() {
        return getStr();
    }

    // Title resource by content kind; also configures the chooser mode for pictures and videos
    private int getStr() {
        // A switch on a String needs kind to be non-null, so this only works once getWorksInfo has
        // set it. Any unknown kind falls back to the generic publish title.
        switch (kind) {
            case "1":
                return R.string.fabu_wenzhang;
            case "2":
                mBinding.chooseview.setChooseMode(PictureMimeType.ofImage());
                return R.string.fabu_tupian;
            case "3":
                mBinding.chooseview.setChooseMode(PictureMimeType.ofVideo());
                mBinding.chooseview.setMaxVideo(1);
                return R.string.fabu_shipin;
            default:
                return R.string.fabu;
        }
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        userId = SPUtils.getInstance().getString("userid");


    }

    @Override
    protected void initNetData() {
        getWorksInfo();
    }

    private DongtaiFuwuBean bean;
    private SimplePicAndVideoAdapter mTopAdapter;

    private void getWorksInfo() {
        // Posts id and userId to WORKSINFO. A code of 0 with a data object is parsed into bean;
        // any other code toasts the server's msg. The form is only built when both data and bean
        // are present.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKSINFO), UrlParams.getWorksInfo(id, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String returnStr) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(returnStr);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject != null) {
                        bean = JsonUtils.parse(dataObject.toString(), DongtaiFuwuBean.class);
                        if (bean != null) {
                            // Derives the two values that everything else branches on. For
                            // example, type 2 with contentType 3 gives position 1 and kind "3", a
                            // video service.
                            kind = String.valueOf(bean.getContentType());
                            position = bean.getType() - 1;
                            // Must come after kind and position are assigned, because each layout
                            // step in initPreView reads them.
                            initPreView();
                        }
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void initPreView() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header depends on the raw type: 1 reads as editing a dynamic, and anything else as
        // editing a service.
        if (bean.getType() == 1) {
            mBinding.title.setText("修改动态");
        } else {
            mBinding.title.setText("修改服务");
        }

        // manageChooseView runs first because it creates mTopAdapter, which is filled below with
        // the record's existing media.
        manageChooseView();
        manageBottom();
        updatePositonUi();
        //标题
        String name = bean.getName();
        mBinding.biaoti.setText(TxtSetUtils.testTxt(name));
        String content = bean.getContent();
        mBinding.neirong.setHtml(content);
        String cover = bean.getCover();
        // Only a non-empty cover is copied into the field, so a record without a cover still needs
        // a new pick before submitFabu accepts it.
        if (!StringUtils.isEmpty(TxtSetUtils.testTxt(cover))) {
            this.cover = cover;
            GlideUtils.glideRadius(cover, mBinding.fengmianiv, 3);
        }
        String url = bean.getUrl();
        if (!StringUtils.isEmpty(TxtSetUtils.testTxt(url))) {
            ArrayList<PicOrVideoBean> objects = TxtSetUtils.getPicOrVideoList(url);
            if (objects != null) {
                mTopAdapter.setList(objects);
                // The chooser's limit shrinks by the number of media kept from the record. For
                // example, 3 existing pictures leave room for 6 more, and one existing video
                // leaves 0.
                if (kind.equals("2")) {
                    mBinding.chooseview.setMaxVideo(9 - objects.size());
                } else {
                    mBinding.chooseview.setMaxVideo(1 - objects.size());
                }
            }
        }
    }

    private void manageChooseView() {
        // Kind "1" hides the chooser and never creates mTopAdapter. Kinds "2" and "3" choose a
        // background by position (0 or any other value) and build the existing-media list.
        if (kind.equals("1")) {
            mBinding.chooseview.setVisibility(View.GONE);
        } else if (kind.equals("2")) {
            if (position == 0) {
                // Passes the bundle kept in initViews, because this runs later from the network
                // callback, outside onCreate.
                chooseView(savedInstanceState, R.mipmap.icon_92_neirong);
            } else {
                chooseView(savedInstanceState, R.mipmap.icon_96_neirong);

            }
            mBinding.chooseview.setChooseMode(PictureMimeType.ofImage());
            initVideoRcv();
        } else if (kind.equals("3")) {
            if (position == 0) {
                chooseView(savedInstanceState, R.mipmap.icon_93_shipin);
            } else {
                chooseView(savedInstanceState, R.mipmap.icon_97_shipin);
            }
            mBinding.chooseview.setChooseMode(PictureMimeType.ofVideo());
            mBinding.chooseview.setMaxVideo(1);
            initVideoRcv();
        }
    }


    private void initVideoRcv() {
        // The adapter also receives the chooser view and shows the record's already-uploaded media
        // in a horizontal row. submitFabu and publishArticle read its data as the media kept from
        // before.
        mTopAdapter = new SimplePicAndVideoAdapter(this, R.layout.item_sinplepic_play, mBinding.chooseview);
        FullyLinearLayoutManager mLinearlayoutManager = new FullyLinearLayoutManager(this, OrientationHelper.HORIZONTAL, false);
        mBinding.recyclerViewa.setLayoutManager(mLinearlayoutManager);
        mBinding.recyclerViewa.setAdapter(mTopAdapter);
    }

    @Override
    protected void initClick() {
        // The publish button runs the validated submit path; tapping the cover opens a
        // single-image, square-crop picker.
        mBinding.fabu.setOnClickListener(v -> submitFabu());
        mBinding.fengmianiv.setOnClickListener(v -> showDialogSelectPic(REQUEST_SELECT_PIC_LOGO));
    }

    private HashMap<String, String> tijiaoMap;

    private void submitFabu() {
        // A fresh map for each attempt, so fields from an earlier rejected submit don't carry
        // over.
        tijiaoMap = new HashMap<>();
        String biaoti = mBinding.biaoti.getText().toString();
        if (StringUtils.isEmpty(biaoti)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        tijiaoMap.put("name", biaoti);
        //内容
        String html = mBinding.neirong.getHtml();
        // contentHtml is the working copy whose local paths get replaced as uploads return; html
        // is only checked for emptiness.
        contentHtml = mBinding.neirong.getHtml();
        if (StringUtils.isEmpty(html)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // cover holds a server URL, set either from the loaded record or by uploadUrl after a new
        // pick.
        if (TextUtils.isEmpty(cover)) {
            ToastUtils.showShort("请选择封面");
            return;
        }
        tijiaoMap.put("cover", cover);
        // type and contentType are sent only for positions 0 and 1; for position 2 they stay out
        // of the map.
        if (position == 0 || position == 1) {
            tijiaoMap.put("type", String.valueOf(position + 1));
            tijiaoMap.put("contentType", String.valueOf(kind));
        }
        // Media posts need at least one item, either newly chosen in the chooser or kept in
        // mTopAdapter from the record.
        if (Integer.valueOf(kind) != 1) {
            List<LocalMedia> data = mBinding.chooseview.getData();
            List<PicOrVideoBean> mShiliList = mTopAdapter.getData();
            if (data.size() == 0 && mShiliList.size() == 0) {
                ToastUtils.showShort("请添加内容或视频");
                return;
            }
        }
        //收款金额
        String jine = mBinding.soujiajine.getInputTvMid().trim();
        String fangshi = mBinding.soukefangshi.getvMindChooseText();
        // Price and teaching mode are required only for a service (position 1). Both are still put
        // into the map for every position, and the text-only branch of publishArticle removes them
        // again when position is 0.
        if (position == 1) {
            if (StringUtils.isEmpty(jine)) {
                ToastUtils.showShort("请输入价格");
                return;
            }
        }
        tijiaoMap.put("price", jine);
        if (position == 1) {
            if (StringUtils.isEmpty(fangshi)) {
                ToastUtils.showShort("请选择授课方式");
                return;
            }
        }
        tijiaoMap.put("serviceType", fangshi);

        //有需要上传图片的，进行上传
        showLoading();
        // Each src and href in the body starts its own upload. Because the replies can arrive in
        // any order, a shared counter decides when to publish, not the loop.
        List<String> srcs = mBinding.neirong.getAllSrcAndHref();
        if (srcs != null && srcs.size() != 0) {
            index = 0;
            max = srcs.size();
            AppLog.e("rex", "上传进度：" + index + "/" + max);
            for (String url : srcs) {
                OkHttp3Utils.upLoadFile(url, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String returnStr) {
                        // For example, with 3 sources the third successful reply makes index 3 and
                        // triggers publishArticle with the fully rewritten HTML. A failed upload
                        // never increments the counter, so publishing then does not happen.
                        index++;
                        JSONObject jsonObject = JsonUtils.pareJsonObject(returnStr);
                        // The reply's url field replaces every occurrence of the local path in
                        // contentHtml.
                        String userLogoUrl = jsonObject.optString("url");
                        AppLog.e("上传返回  " + returnStr);
                        //替换
                        contentHtml = contentHtml.replace(url, userLogoUrl);
                        //判断是否结束
                        if (index >= max) {
                            Log.i("rex", "上传结束：" + index + "/" + max);
                            publishArticle(contentHtml);
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
            }
        } else {
            // With no embedded resources, the body is published as it is.
            publishArticle(contentHtml);

        }

    }


    /**
     * Expects tijiaoMap to have been created and filled by submitFabu. It adds content, url and
     * userId and then picks the endpoint.
     */
    private void publishArticle(String article) {
        tijiaoMap.put("content", article);
        // Media handling applies to activity entries and to picture or video posts; only text
        // posts at position 0 or 1 skip it.
        if (position == 2 || Integer.valueOf(kind) > 1) {
            List<LocalMedia> data = mBinding.chooseview.getData();
            if (data != null && data.size() > 0) {
                // Newly chosen local media are uploaded first. The callback receives their URLs as
                // a JSON array string, which becomes the url field.
                FileUtils.uploadPicAndVideo(mBinding.chooseview, new FileUtils.CallBackInterface() {
                    @Override
                    public void callback(String urlJson) {
                        tijiaoMap.put("url", urlJson);
                        dismissLoading();
                        // For an activity entry, only the newly uploaded media are sent; media
                        // kept from the record are not merged on this path.
                        if (position == 2) {
                            tijiaoMap.put("activityId", activityId);
                            tijiaoMap.put("userId", userId);
                            addInActivity(tijiaoMap);
                        } else {
                            List<PicOrVideoBean> mShiliList = mTopAdapter.getData();
                            if (mShiliList != null) {
                                ArrayList<UploadBean> shipinList = new ArrayList<>();

                                for (int i = 0; i < mShiliList.size(); i++) {
                                    PicOrVideoBean picOrVideoBean = mShiliList.get(i);
                                    if (picOrVideoBean != null) {
                                        UploadBean uploadBean = new UploadBean();
                                        // Each kept item becomes an UploadBean whose type is the
                                        // picture or video label and whose content is the stored
                                        // path.
                                        uploadBean.setType(picOrVideoBean.isPic() ? "图片" : "视频");
                                        uploadBean.setContent(picOrVideoBean.getPath());
                                        shipinList.add(uploadBean);
                                    }
                                }
                                if (shipinList.size() > 0) {
                                    Gson gson = new Gson();
                                    String urlStr = gson.toJson(shipinList);
                                    // Joins two JSON arrays by concatenating them and fusing the
                                    // boundary. For example, "[a]" plus "[b]" becomes "[a][b]" and
                                    // then "[a,b]".
                                    urlStr = (urlJson + urlStr).replace("][", ",");
                                    tijiaoMap.put("url", urlStr);
                                }
                            }
                            tijiaoMap.put("userId", userId);
                            addWorks(tijiaoMap);
                        }
                    }

                    @Override
                    public void failCallBack() {
                        dismissLoading();
                    }
                });
            } else {
                // With nothing new to upload, the url field is built only from media kept in
                // mTopAdapter, and it is left out if that list is empty.
                dismissLoading();
                ArrayList<UploadBean> shipinList = new ArrayList<>();
                if (mTopAdapter != null && mTopAdapter.getData() != null) {
                    for (PicOrVideoBean picOrVideoBean : mTopAdapter.getData()) {
                        if (picOrVideoBean != null) {
                            UploadBean uploadBean = new UploadBean();
                            uploadBean.setType(picOrVideoBean.isPic() ? "图片" : "视频");
                            uploadBean.setContent(picOrVideoBean.getPath());
                            shipinList.add(uploadBean);
                        }
                    }
                }
                if (shipinList.size() > 0) {
                    tijiaoMap.put("url", new Gson().toJson(shipinList));
                }
                tijiaoMap.put("userId", userId);
                if (position == 2) {
                    tijiaoMap.put("activityId", activityId);
                    addInActivity(tijiaoMap);
                } else {
                    addWorks(tijiaoMap);
                }
            }
        } else {
            tijiaoMap.put("userId", userId);
            // Text-only post: price and serviceType are dropped for a dynamic (position 0) and
            // kept for a service.
            if (position == 0) {
                tijiaoMap.remove("price");
                tijiaoMap.remove("serviceType");
            }
            addWorks(tijiaoMap);
        }
    }


    private void addWorks(HashMap<String, String> addFormMap) {
        showLoading();
        // Adding the record id makes UPDATEWORKS change this record. The screen closes only on
        // code 0; otherwise the server's msg is shown.
        addFormMap.put("id", id);
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEWORKS), addFormMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String returnStr) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(returnStr);
                int code = jsonObject.optInt("code");
                if (code == 0) {

                    finish();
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

    private void addInActivity(HashMap<String, String> map) {
        showLoading();
        // Entries go to ADDINACTIVITY without the record id; the map already carries activityId
        // and userId from publishArticle.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDINACTIVITY), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String returnStr) {
                dismissLoading();
                JSONObject jsonObject = JsonUtils.pareJsonObject(returnStr);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    finish();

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


    private void showDialogSelectPic(int req) {
        // Picks a single photo from the gallery or camera, cropped to 1:1 and compressed, with
        // GIFs excluded. The result comes back through onActivityResult under the given request
        // code.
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
                .forResult(req);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the binding before anything touches mBinding, and keeps the bundle for
        // chooseView, which runs after the details load.
        mBinding = ActivityEditpublishBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        this.savedInstanceState = savedInstanceState;
    }


    private Bundle savedInstanceState;

    private void chooseView(Bundle savedInstanceState, int bgRes) {
        mBinding.chooseview.setBundle(this, savedInstanceState, bgRes);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    public void onClickImage(View view) {
        // Same picker as the cover but without a fixed aspect ratio; onActivityResult inserts the
        // chosen image into the body.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCompress(true)
                .cutOutQuality(98)
                .isGif(false)
                .forResult(RESULT_CHOOSE);
    }


    public void onClickPreview(View view) {
        // Opens PreViewWebActivity with the current editor HTML under "content". Inserted images
        // still point to local paths here, because nothing is uploaded before preview.
        if (TextUtils.isEmpty(mBinding.neirong.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        AppLog.e("预览 " + mBinding.neirong.getHtml());
        Bundle bundle = new Bundle();
        bundle.putString("content", mBinding.neirong.getHtml());
        MyActivityUtil.jumpActivity(this, PreViewWebActivity.class, bundle);

    }


    public void onClickPublish(View view) {


        // Runs the upload-and-replace step without submitFabu's form checks, then hands the
        // rewritten HTML to publishArticle, which writes into the existing tijiaoMap.
        showLoading();
        contentHtml = mBinding.neirong.getHtml();
        List<String> srcs = mBinding.neirong.getAllSrcAndHref();
        if (srcs != null && srcs.size() != 0) {
            index = 0;
            max = srcs.size();
            AppLog.e("rex", "上传进度：" + index + "/" + max);
            for (String url : srcs) {
                OkHttp3Utils.upLoadFile(url, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String returnStr) {
                        index++;
                        JSONObject jsonObject = JsonUtils.pareJsonObject(returnStr);
                        String userLogoUrl = jsonObject.optString("url");
                        AppLog.e("上传返回  " + returnStr);
                        //替换
                        contentHtml = contentHtml.replace(url, userLogoUrl);
                        //判断是否结束
                        if (index >= max) {
                            Log.i("rex", "上传结束：" + index + "/" + max);
                            publishArticle(contentHtml);

                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                    }
                });
            }
        } else {
            publishArticle(contentHtml);

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only the first result is read, since both pickers use single selection. The
            // compressed path is used because both pickers enable compression.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            switch (requestCode) {
                case RESULT_CHOOSE: {
                    EssFile file = new EssFile(media.getCompressPath());
                    if (file.isImage() || file.isGif()) {
                        mBinding.neirong.insertImage(file.getAbsolutePath());
                    }
                    break;
                }

                case REQUEST_SELECT_PIC_LOGO: {
                    // The local file is shown as the cover right away, but the cover field changes
                    // only when uploadUrl succeeds.
                    uploadUrl(media.getCompressPath());
                    GlideUtils.glideRadius(media.getCompressPath(), mBinding.fengmianiv, 3);
                    break;
                }

            }
        }
    }


    private void uploadUrl(String path) {
        showLoading();
        OkHttp3Utils.upLoadFile(path, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String returnStr) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(returnStr);
                AppLog.e("上传 头像 等  " + jsonObject.optString("url"));
                // Stores the returned URL; a failed upload leaves cover unchanged, so submitFabu
                // checks the previous value.
                EditPublishActivity.this.cover = jsonObject.optString("url");
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    private void manageBottom() {
        // Only an activity entry relabels the publish button.
        if (position == 2) {
            mBinding.fabu.setText("参赛");
        }
    }


    private void showFangshi() {
        ArrayList<String> xw = new ArrayList<>();
        xw.add("线上");
        xw.add("线下");
        // Offers two fixed teaching modes, online and offline. The picked index options1 selects
        // the text shown in soukefangshi, which submitFabu later reads as serviceType.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = xw.get(options1);
                mBinding.soukefangshi.settvMidChoosed(s);
            }
        }).build();
        pvOptions.setPicker(xw);
        pvOptions.show();
    }

    private void updatePositonUi() {
        // Only services show the price and teaching-mode rows, prefilled from the loaded record;
        // for other positions those rows are left as laid out.
        if (position == 1) {
            mBinding.llfawu.setVisibility(View.VISIBLE);
            mBinding.soujiajine.setInputTvLeft("售价金额");
            mBinding.soujiajine.setInputTvMidHint("请输入(元)");
            mBinding.soukefangshi.setTvLeft("授课方式");
            mBinding.soukefangshi.settvMidChoosedHint("请选择");
            mBinding.soukefangshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFangshi();
                }
            });
            String price = bean.getPrice();
            mBinding.soujiajine.setInputTvMid(String.valueOf(price));
            String serviceType = bean.getServiceType();
            mBinding.soukefangshi.settvMidChoosed(TxtSetUtils.testTxt(serviceType));
        }
    }
}
