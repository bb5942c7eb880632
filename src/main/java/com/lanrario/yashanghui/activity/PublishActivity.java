/*
 * Lets a user compose and publish a post (rich-text HTML plus optional images or one video),
 * either as an ordinary work or as an entry into an activity when an activityId is passed in.
 * Setup reads kind, position and activityId from the launching intent, restores a saved draft for
 * that kind, and configures the media chooser, price fields and option grids, so kind must be set
 * before the view setup reads it. Picked media go through doData, which watermarks them into
 * dataListNew, while the cover and editor images are uploaded as soon as they are picked.
 * submitFabu validates the form into tijiaoMap, uploads any resources the editor HTML still
 * references, swaps in the returned URLs, then sends the map to addWorks or addInActivity, through
 * publishVideo first when media must be uploaded.
 */
package com.lanrario.yashanghui.activity;

import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rex.editor.common.EssFile;
import com.lanrario.yashanghui.Constant;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterVideoSelectTime;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.SelectTimeBean;
import com.lanrario.yashanghui.databinding.ActivityPublishBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.FileUtils;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.VideoThumUtils;
import com.lanrario.yashanghui.view.ChooseView;
import com.lanrario.yashanghui.view.DialogShowTime;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Holds all form state in fields shared between the UI callbacks, the watermark tasks and the
 * network callbacks, so values such as cover, watchType and dataListNew are read later by
 * submitFabu rather than passed along.
 */
public class PublishActivity extends BaseActivity {
    /**
     * Request code for an image picked for the rich editor, handled in onActivityResult by
     * watermarking and inserting it.
     */
    public static final int RESULT_CHOOSE = 123;
    ActivityPublishBinding mBinding;
    /**
     * kind selects the content type ("1" text, "2" images, "3" video, per the switch comments);
     * videoMark is the output path returned by the video watermark call.
     */
    private String kind, userId, activityId, videoMark;
    private final int REQUEST_SELECT_PIC_LOGO = 105;
    /**
     * Remote URL of the uploaded cover; stays empty until an upload returns, and submitFabu
     * refuses to publish while it is empty.
     */
    private String cover = "";
    /**
     * Read from the intent extra; 0 and 1 map to type "1" and "2", 3 maps to "3", 1 also enables
     * the price and teaching-mode fields, and 2 relabels the publish button.
     */
    private int position;
    private Bundle savedInstanceState;
    /**
     * Request body built by submitFabu and completed inside the async upload callbacks before it
     * is posted.
     */
    private HashMap<String, String> tijiaoMap;


    private AdapterVideoSelectTime adapterVideoSelectTime, adapterVideoSelectNum;
    private List<SelectTimeBean> dataTime, dataNum;
    /**
     * Viewing restriction sent as "watchset" for videos; set by whichever of the time grid, count
     * grid or date dialog was used last.
     */
    private String watchType;
    /**
     * Editor HTML captured at submit time; local resource paths in it are replaced by uploaded
     * URLs one by one.
     */
    private String contentHtml = "";
    /**
     * index counts successful inline uploads and max is how many were started; publishing
     * continues only once index reaches max.
     */
    private int index = 0;
    private int max = 0;
    private String logo;
    private String logoVodeo;

    /**
     * Processed media (watermarked where possible) that publishVideo uploads; rebuilt from scratch
     * on every doData call.
     */
    private List<LocalMedia> dataListNew;

    /**
     * Sets the editor hint and height, and hooks the media chooser so that confirming a selection
     * or deleting an image reprocesses the whole current selection through doData.
     */
    @Override
    protected void initNetData() {
        mBinding.richEditor.setHint("请输入您的内容");
        mBinding.richEditor.setEditorHeight(100);


        mBinding.chooseview.setOnSelectVideoListener(new ChooseView.OnSelectVideoListener() {
            @Override
            public void OnVideo(List<LocalMedia> data) {
                //点击确定按钮 进行下一步的处理
                doData();
            }


            // Removing the video drops the cover taken from its thumbnail and passes an empty path
            // to the cover view.
            @Override
            public void OnDelete() {
                //删除视频时 清空封面
                cover = "";
                GlideUtils.glideRadius("", mBinding.fengmianiv, 3);
            }

            @Override
            public void onDeletePic() {
                //删除图片时 重新处理水印
                doData();
            }
        });


    }


    /**
     * Rebuilds dataListNew from the chooser's current items: a single video is watermarked and its
     * thumbnail becomes the cover; anything else is treated as images and watermarked on a
     * background task.
     */
    private void doData() {
        List<LocalMedia> data = mBinding.chooseview.getData();

        // A fresh list each time, so items from an earlier selection never stay behind after a
        // delete.
        dataListNew = new ArrayList<>();

        // Only the case of exactly one item whose MIME type contains "video" takes the video path;
        // getStr limits video mode to one video.
        if (data.size() == 1 && data.get(0).getMimeType().contains("video")) {

            // The thumbnail is shown and, when a path came back, uploaded as the cover with type
            // 1, replacing any cover chosen earlier once the upload returns.
            String videoThumbnail = VideoThumUtils.getVideoThumbnail(this, data.get(0).getRealPath());
            //开始上传图片
            GlideUtils.glideRadius(videoThumbnail, mBinding.fengmianiv, 3);
            if (!TextUtils.isEmpty(videoThumbnail)) {
                uploadUrl(1, videoThumbnail);
            }

            logoVodeo = "/storage/emulated/0/Android/data/com.lanrario.yashanghui/files/Pictures/marklogo_v.png";


            // Non-cancellable popup that shows the watermark progress; dismissed from the success
            // and failure callbacks.
            LoadingPopupView loadingPopupView = new XPopup.Builder(PublishActivity.this).dismissOnBackPressed(false).asLoading();

            loadingPopupView.show();

            // Whole-number percent rounded half up, e.g. progress 0.456 becomes 45.6 and is shown
            // as "46".
            DecimalFormat format = new DecimalFormat("0");
            format.setRoundingMode(RoundingMode.HALF_UP);


            // Watermarks the selected video with the logo image and returns the output path at
            // once; the listener reports the result later.
            videoMark = VideoThumUtils.videoAddMark(data.get(0).getRealPath(), logoVodeo, new OnEditorListener() {

                @Override
                public void onSuccess() {
                    AppLog.e("水印 成功　" + videoMark);

                    // The watermarked file is added to dataListNew on the main thread, so
                    // publishVideo sends the marked copy.
                    runOnUiThread(() -> {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setRealPath(videoMark);
                        localMedia.setMimeType("video");
                        //添加水印之后的视频
                        dataListNew.add(localMedia);
                        loadingPopupView.dismiss();
                    });


                }

                // If watermarking fails, the original video path is queued instead, so publishing
                // still has a file to send.
                @Override
                public void onFailure() {
                    runOnUiThread(() -> {
                        loadingPopupView.dismiss();
                    });
                    AppLog.e("水印 失败");
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setRealPath(data.get(0).getRealPath());
                    localMedia.setMimeType("video");
                    dataListNew.add(localMedia);

                }

                @Override
                public void onProgress(float progress) {

                    AppLog.e("水印 progress " + progress);
                    String s = format.format(progress * 100);
                    // The title is only updated for progress values up to 1, i.e. up to 100
                    // percent.
                    if (progress <= 1) {
                        loadingPopupView.setTitle("处理中" + s + " %");
                    }
                }
            });


        } else {
            // Images are watermarked with a different logo file than videos; MyAsyncTask reads
            // this field from the background thread.
            logo = "/storage/emulated/0/Android/data/com.lanrario.yashanghui/files/Pictures/marklogo.png";
            myAsyncTask = new MyAsyncTask();
            myAsyncTask.execute(data);
        }


    }

    @Override
    protected void initClick() {
        mBinding.fabu.setOnClickListener(v -> {
            submitFabu();
        });
        mBinding.fengmianiv.setOnClickListener(v -> showDialogSelectPic(REQUEST_SELECT_PIC_LOGO));

        mBinding.tvSelectTime.setOnClickListener(this::OnClickSelectTime);
    }

    /**
     * Choosing a date clears any selection in both option grids first, so only one kind of viewing
     * limit is visible as chosen.
     */
    private void OnClickSelectTime(View view) {
        List<SelectTimeBean> data = adapterVideoSelectTime.getData();
        for (int i = 0; i < data.size(); i++) {
            SelectTimeBean bean = data.get(i);
            bean.setCheck(false);
        }
        adapterVideoSelectTime.notifyDataSetChanged();

        List<SelectTimeBean> data1 = adapterVideoSelectNum.getData();
        for (int i = 0; i < data1.size(); i++) {
            SelectTimeBean bean = data1.get(i);
            bean.setCheck(false);
        }
        adapterVideoSelectNum.notifyDataSetChanged();

        Calendar startCal = Calendar.getInstance();
        Date date=new Date();
        startCal.setTime(date);
        // The dialog returns the chosen day as a "yyyy-MM-dd" string; an unparsable value is
        // rethrown as a RuntimeException.
        DialogShowTime dialogShowTime = new DialogShowTime(this, 1);

        dialogShowTime.setOnSelectTimeListener(new DialogShowTime.OnSelectTimeListener() {
            @Override
            public void onSelectTime(String time, String time2) {
                SimpleDateFormat sdf = null;

                try {
                    sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date parse = sdf.parse(time);
                    // Reformats the day with Chinese year, month and day markers and a trailing
                    // "前" for display.
                    sdf = new SimpleDateFormat("yyyy年-MM月-dd日前", Locale.CHINA);
                    String format = sdf.format(parse);
                    mBinding.tvSelectTime.setText(format);
                    // watchType gets the displayed text without its last character, so the
                    // trailing "前" is not sent.
                    watchType = format.substring(0, format.length() - 1);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

            }

        });
        dialogShowTime.show();


    }


    /**
     * Validates in a fixed order (title, content, cover, media unless kind is "1", price and
     * teaching mode when position is 1, viewing option when kind is "3"), stopping at the first
     * failure with a toast, then starts the uploads that end in a publish request.
     */
    private void submitFabu() {
        // A new map on each attempt, so fields from an earlier failed attempt are not carried
        // over.
        tijiaoMap = new HashMap<>();
        tijiaoMap.put("createTime", Constant.getCurrentLongtime());
        String title = mBinding.biaoti.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        tijiaoMap.put("name", title);
        String str = mBinding.richEditor.getHtml();
        contentHtml = mBinding.richEditor.getHtml();
        if (StringUtils.isEmpty(str)) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        if (TextUtils.isEmpty(cover)) {
            ToastUtils.showShort("请选择封面");
            return;
        }

        tijiaoMap.put("cover", cover);

        // position 2 puts no type here; for activity entries type is later overwritten with kind.
        if (position == 0 || position == 1) {
            tijiaoMap.put("type", String.valueOf(position + 1));
        } else if (position == 3) {
            tijiaoMap.put("type", "3");
        }

        tijiaoMap.put("contentType", String.valueOf(kind));


        //需要上传的图片或视频
        List<LocalMedia> data = mBinding.chooseview.getData();
        // Integer.valueOf needs kind to be numeric; text posts ("1") may be published without
        // media.
        if (Integer.valueOf(kind) != 1 && data.size() == 0) {//没有选择图片和视频
            ToastUtils.showShort("请选择图片或视频");
            return;
        }


        String jine = mBinding.soujiajine.getInputTvMid().trim();
        String fangshi = mBinding.soukefangshi.getvMindChooseText();

        if (position == 1 && TextUtils.isEmpty(jine)) {
            ToastUtils.showShort("请输入价格");
            return;
        }

        // Price and serviceType are added for every position, even when they were not asked for
        // and are empty.
        tijiaoMap.put("price", jine);

        if (position == 1 && StringUtils.isEmpty(fangshi)) {
            ToastUtils.showShort("请选择授课方式");
            return;
        }


        if (kind.equals("3")) {
            if (TextUtils.isEmpty(watchType)) {
                ToastUtils.showShort("请选择选项设置");
                return;
            }
            tijiaoMap.put("watchset", watchType);
        }
        tijiaoMap.put("serviceType", fangshi);
        // The loading popup stays up through the uploads below and is dismissed by whichever
        // request finishes or fails last.
        showLoading();

        // Every src and href the editor HTML references; each one is uploaded, even if it is
        // already a remote URL.
        List<String> allSrcAndHref = mBinding.richEditor.getAllSrcAndHref();

        // With no inline resources the content can be posted at once; text posts go straight to
        // the server, while image and video posts first upload dataListNew.
        if (allSrcAndHref == null || allSrcAndHref.size() == 0) {//不包含静态资源 直接进行添加动态
            tijiaoMap.put("content", contentHtml);
            tijiaoMap.put("userId", userId);
            if ("1".equals(kind)) {//图文
                if (!StringUtils.isEmpty(activityId)) {//参赛 认定为图文类型
                    tijiaoMap.put("activityId", activityId);
                    tijiaoMap.put("type", kind);
                    addInActivity(tijiaoMap);
                } else {
                    addWorks(tijiaoMap);
                }

            } else {//图片和视频
                publishVideo();
            }

        } else {//包含静态资源 逐个上传 并替换本地path
            // Uploads start together and finish in any order; the counter rather than list order
            // decides when all are done.
            index = 0;
            max = allSrcAndHref.size();
            // 逐个上传获取到的图片和链接
            for (String imageSrc : allSrcAndHref) {
                OkHttp3Utils.upLoadFile(imageSrc, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        // Only successes advance index, so a single failed upload means index
                        // never reaches max and this attempt is not published.
                        index++;
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        String aa = jsonObject.optString("url");
                        AppLog.e("上传返回  " + result);
                        //替换本地地址
                        contentHtml = contentHtml.replace(imageSrc, aa);

                        // E.g. with 3 resources, the third successful response completes the map
                        // and publishes, whichever file it was.
                        if (index >= max) {//上传完毕
                            tijiaoMap.put("content", contentHtml);
                            tijiaoMap.put("userId", userId);
                            if ("1".equals(kind)) {//图文
                                if (!StringUtils.isEmpty(activityId)) {//参赛 认定为图文类型
                                    tijiaoMap.put("activityId", activityId);
                                    tijiaoMap.put("type", kind);
                                    addInActivity(tijiaoMap);
                                } else {
                                    addWorks(tijiaoMap);
                                }
                            } else {//图片和视频
                                publishVideo();
                            }
                        }

                    }

                    // A failed upload dismisses the popup, but the other uploads keep running and
                    // still advance index.
                    @Override
                    public void onFilure(Call call) {
                        dismissLoading();
                        ToastUtils.showShort(getString(R.string.net_error));
                    }
                });
            }
        }
    }

    /**
     * Uploads the processed media as a batch and stores the combined result string as "url" before
     * posting; its source is dataListNew, not the chooser, so doData must have run.
     */
    private void publishVideo() {
        List<LocalMedia> data = dataListNew;

        // Nothing is published when no processed media are present.
        if (data == null || data.isEmpty()) {
            return;
        }

        FileUtils.uploadPicAndVideoNew(data, new FileUtils.CallBackInterface() {
            @Override
            public void callback(String result) {
                // With an activityId the post becomes an activity entry typed by kind; otherwise
                // it is an ordinary work.
                tijiaoMap.put("url", result);

                if (!StringUtils.isEmpty(activityId)) {
                    tijiaoMap.put("activityId", activityId);
                    tijiaoMap.put("type", kind);
                    addInActivity(tijiaoMap);
                } else {
                    addWorks(tijiaoMap);
                }
            }

            @Override
            public void failCallBack() {
                dismissLoading();
            }
        });
    }

    /**
     * Posts the map as an ordinary work; a response code of 0 counts as success.
     */
    private void addWorks(HashMap<String, String> tijiaoMap) {
        AppLog.e("发布动态 " + tijiaoMap.toString());
        Log.e("TAG", "addWorks: " + tijiaoMap.toString());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDWORKS), tijiaoMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("发布动态返回 " + result);
                // On success the draft saved for this kind is cleared, matching the keys used by
                // onClickSave and initPreData.
                if (jsonObject.optInt("code") == 0) {
                    if (kind.equals("1")) {
                        SPUtils.getInstance().put("save_draft_wenz", "");
                    } else if (kind.equals("2")) {
                        SPUtils.getInstance().put("save_draft_picture", "");
                    } else {
                        SPUtils.getInstance().put("save_draft_video", "");
                    }
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    // The activity finishes after 500 ms so the server's message toast is shown
                    // first.
                    new Handler().postDelayed(() -> {
                        finish();

                        dismissLoading();
                    }, 500);

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    dismissLoading();

                }
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }


    /**
     * Shows a storage-use explanation before opening the picker; confirming opens a single-image
     * gallery with camera, 1:1 crop and compression, and the result returns under requestCode.
     */
    private void showDialogSelectPic(int requestCode) {
        ConfirmPopupView binding = new ConfirmPopupView(this, 0);

        binding.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");
        new XPopup.Builder(this)
                .asCustom(binding)
                .show();
        binding.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                binding.dismiss();

                PictureSelector.create(PublishActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(
                                PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(requestCode);
            }
        }, () -> {

            binding.dismiss();
        });
    }


    /**
     * Loads the user id, configures the chooser, publish button and price fields from kind and
     * position, then builds the two viewing-option grids.
     */
    @Override
    protected void initView() {
        userId = SPUtils.getInstance().getString("userid");
        manageChooseView();
        manageBottom();
        updatePositonUi();

        // Hands the two logo bitmaps to FileUtils to be saved; the watermark steps later read
        // their logo images from fixed file paths.
        FileUtils.savePicture(BitmapFactory.decodeResource(this.getResources(), R.mipmap.market_logo), this);
        FileUtils.savePictureVideo(BitmapFactory.decodeResource(this.getResources(), R.mipmap.avc), this);

        // Two instances of the same adapter: one for duration options, one for view-count options,
        // each four items in a four-column grid.
        adapterVideoSelectTime = new AdapterVideoSelectTime(R.layout.radio_btn_item);
        adapterVideoSelectNum = new AdapterVideoSelectTime(R.layout.radio_btn_item);

        mBinding.recycNum.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycTime.setLayoutManager(new GridLayoutManager(this, 4));

        dataTime = new ArrayList<>();

        dataNum = new ArrayList<>();


        SelectTimeBean a1 = new SelectTimeBean();
        a1.setCheck(false);
        a1.setName("永久");

        SelectTimeBean a2 = new SelectTimeBean();
        a2.setCheck(false);
        a2.setName("一周");

        SelectTimeBean a3 = new SelectTimeBean();
        a3.setCheck(false);
        a3.setName("一月");

        SelectTimeBean a4 = new SelectTimeBean();
        a4.setCheck(false);
        a4.setName("一年");


        dataTime.add(a1);
        dataTime.add(a2);
        dataTime.add(a3);
        dataTime.add(a4);

        adapterVideoSelectTime.setList(dataTime);
        mBinding.recycTime.setAdapter(adapterVideoSelectTime);

        SelectTimeBean b1 = new SelectTimeBean();
        b1.setCheck(false);
        b1.setName("永久");

        SelectTimeBean b2 = new SelectTimeBean();
        b2.setCheck(false);
        b2.setName("一次");

        SelectTimeBean b3 = new SelectTimeBean();
        b3.setCheck(false);
        b3.setName("十次");

        SelectTimeBean b4 = new SelectTimeBean();
        b4.setCheck(false);
        b4.setName("二十次");


        dataNum.add(b1);
        dataNum.add(b2);
        dataNum.add(b3);
        dataNum.add(b4);

        adapterVideoSelectNum.setList(dataNum);
        mBinding.recycNum.setAdapter(adapterVideoSelectNum);

        // Picking a duration clears the date text and both grids, then checks only the tapped
        // item, so exactly one viewing limit is selected.
        adapterVideoSelectTime.setOnItemClickListener((adapter, view, position1) -> {
            mBinding.tvSelectTime.setText("");

            List<?> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SelectTimeBean bean = (SelectTimeBean) data.get(i);
                bean.setCheck(false);
            }

            List<SelectTimeBean> data1 = adapterVideoSelectNum.getData();
            for (int i = 0; i < data1.size(); i++) {
                SelectTimeBean bean = data1.get(i);
                bean.setCheck(false);
            }
            adapterVideoSelectNum.notifyDataSetChanged();

            SelectTimeBean bean = (SelectTimeBean) adapter.getData().get(position1);
            bean.setCheck(true);
            // Duration options store their display name as watchType, e.g. index 2 stores "一月".
            switch (position1) {
                case 0://永久
                    watchType = "永久";
                    break;
                case 1://一周
                    watchType = "一周";
                    break;
                case 2://一个月
                    watchType = "一月";

                    break;
                case 3://一年
                    watchType = "一年";

                    break;
            }

            adapter.notifyDataSetChanged();
        });

        // Same exclusive selection as the duration grid, but the count options store numbers.
        adapterVideoSelectNum.setOnItemClickListener((adapter, view, position1) -> {
            mBinding.tvSelectTime.setText("");


            List<?> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SelectTimeBean bean = (SelectTimeBean) data.get(i);
                bean.setCheck(false);
            }

            List<SelectTimeBean> data1 = adapterVideoSelectTime.getData();
            for (int i = 0; i < data1.size(); i++) {
                SelectTimeBean bean = data1.get(i);
                bean.setCheck(false);
            }
            adapterVideoSelectTime.notifyDataSetChanged();

            SelectTimeBean bean = (SelectTimeBean) adapter.getData().get(position1);
            bean.setCheck(true);
            // Index 0 stores "永久" like the duration grid; indexes 1 to 3 store "1", "10" and "20",
            // matching the one, ten and twenty item labels.
            switch (position1) {
                case 0://永久
                    watchType = "永久";
                    break;
                case 1://一次
                    watchType = "1";
                    break;
                case 2://十次
                    watchType = "10";

                    break;
                case 3://二十次
                    watchType = "20";


                    break;
            }

            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Only position 1 shows the price and teaching-mode rows, which submitFabu then requires.
     */
    private void updatePositonUi() {//相应的价格选择等
        if (position == 1) {
            mBinding.llfawu.setVisibility(View.VISIBLE);
            mBinding.soujiajine.setInputTvLeft("售价金额");
            mBinding.soujiajine.setInputTvMidHint("请输入(元)");

            mBinding.soukefangshi.setTvLeft("授课方式");
            mBinding.soukefangshi.settvMidChoosedHint("请选择");
            mBinding.soukefangshi.setOnClickListener(view -> showFangshi());

        }
    }

    /**
     * Picks one image for the rich editor with free-style crop instead of the cover's fixed
     * square; the result returns as RESULT_CHOOSE.
     */
    public void onClickImage(View view) {

        ConfirmPopupView binding = new ConfirmPopupView(this, 0);

        binding.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");
        new XPopup.Builder(this)
                .asCustom(binding)
                .show();
        binding.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                binding.dismiss();

                PictureSelector.create(PublishActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(
                                PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)

                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(RESULT_CHOOSE);
            }
        }, () -> {

            binding.dismiss();
        });

    }

    /**
     * Saves the current editor HTML as the draft for this kind; any kind other than "1" or "2"
     * shares the video draft key.
     */
    public void onClickSave(View view) {

        if (TextUtils.isEmpty(mBinding.richEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        ToastUtils.showShort("保存成功");
        if (kind.equals("1")) {
            SPUtils.getInstance().put("save_draft_wenz", mBinding.richEditor.getHtml());
        } else if (kind.equals("2")) {
            SPUtils.getInstance().put("save_draft_picture", mBinding.richEditor.getHtml());
        } else {
            SPUtils.getInstance().put("save_draft_video", mBinding.richEditor.getHtml());
        }


    }

    /**
     * Opens the preview screen with the current editor HTML passed under "content".
     */
    public void onClickPreview(View view) {

        if (TextUtils.isEmpty(mBinding.richEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }

        AppLog.e("预览 " + mBinding.richEditor.getHtml());
        Bundle bundle = new Bundle();
        bundle.putString("content", mBinding.richEditor.getHtml());
        MyActivityUtil.jumpActivity(PublishActivity.this, PreViewWebActivity.class, bundle);
    }


    /**
     * Offers two teaching modes, online and offline; the chosen label is written into the field
     * that submitFabu reads as serviceType.
     */
    private void showFangshi() {
        List<String> fangshi = new ArrayList<>();
        fangshi.add("线上");
        fangshi.add("线下");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String age = fangshi.get(options1);
            mBinding.soukefangshi.settvMidChoosed(age);

        }).build();
        pvOptions.setPicker(fangshi);
        pvOptions.show();
    }

    /**
     * position 2 relabels the publish button for a competition entry; the submit flow itself is
     * chosen by activityId, not position.
     */
    private void manageBottom() {
        if (position == 2) {//参赛
            mBinding.fabu.setText("参赛");
        }
    }


    /**
     * Text posts hide the media chooser; image and video posts pass the saved state and a
     * position-dependent icon to it, and other kinds leave it unconfigured.
     */
    private void manageChooseView() {

        if (kind.equals("1")) {//动态 文字
            mBinding.chooseview.setVisibility(View.GONE);
        } else if (kind.equals("2")) {//动态 图片
            if (position == 0) {
                chooseView(savedInstanceState, R.mipmap.icon_92_neirong);
            } else {
                chooseView(savedInstanceState, R.mipmap.icon_96_neirong);
            }
        } else if (kind.equals("3")) {//动态 视频
            if (position == 0) {
                chooseView(savedInstanceState, R.mipmap.icon_93_shipin);
            } else {
                chooseView(savedInstanceState, R.mipmap.icon_97_shipin);
            }
        }
    }

    /**
     * getStr also sets the chooser's media mode and video limits as a side effect, so the chooser
     * is configured whenever the title is requested.
     */
    @Override
    protected int getTitleStr() {
        return getStr();//默认是 发布
    }

    private int getStr() {
        int sT = 0;
        switch (kind) {
            case "1"://动态 文字
                sT = R.string.fabu_wenzhang;
                break;
            case "2"://动态 图片
                sT = R.string.fabu_tupian;
                mBinding.chooseview.setChooseMode(PictureMimeType.ofImage());
                break;
            case "3"://动态 视频
                mBinding.videoLayout.setVisibility(View.VISIBLE);

                sT = R.string.fabu_shipin;
                mBinding.chooseview.setChooseMode(PictureMimeType.ofVideo());
                // The "video_big_off" flag raises the maximum video length from 60 to 6000, in the
                // chooser's own units.
                if (SPUtils.getInstance().getBoolean("video_big_off", false)) {
                    mBinding.chooseview.setMaxVideolenth(6000);
                } else {
                    mBinding.chooseview.setMaxVideolenth(60);
                }

                mBinding.chooseview.setMaxVideo(1);
                break;
            default:
                sT = R.string.fabu;
                break;
        }

        return sT;
    }

    /**
     * Inflates the binding and keeps the saved state for chooseView; every other setup method uses
     * mBinding, so this must run first.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityPublishBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        this.savedInstanceState = savedInstanceState;
    }

    private void chooseView(Bundle savedInstanceState, int resource) {
        mBinding.chooseview.setBundle(this, savedInstanceState, resource);
    }

    /**
     * Reads kind, activityId and position from the launching extras (position falls back to 0),
     * restores the draft HTML for this kind, and picks the cover placeholder image.
     */
    @Override
    protected void initPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                kind = bundle.getString("kind");
                activityId = bundle.getString("activityId");
                position = bundle.getInt("position");
                AppLog.e("接受 " + position);
            }
        }

        // A missing kind extra leaves kind null and the equals calls below throw.
        String html = "";

        if (kind.equals("1")) {//动态 文字
            html = SPUtils.getInstance().getString("save_draft_wenz");
        } else if (kind.equals("2")) {
            html = SPUtils.getInstance().getString("save_draft_picture");
        } else {
            html = SPUtils.getInstance().getString("save_draft_video");
        }
        if (!TextUtils.isEmpty(html)) {
            mBinding.richEditor.setHtml(html);
        }


        if (position == 0) {
            mBinding.fengmianiv.setBackgroundResource(R.mipmap.icon_92_fengmian);
        } else {
            mBinding.fengmianiv.setBackgroundResource(R.mipmap.icon_96_fengmian);
        }


    }


    /**
     * Handles only successful picks with data and uses the first selected item, since both pickers
     * are single-selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (null == data) {
                return;
            }
        } else {
            return;
        }
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

        LocalMedia media = localMedia.get(0);

        switch (requestCode) {
            // Cover images are uploaded from their compressed path with type 1 and shown at once,
            // before the upload completes.
            case REQUEST_SELECT_PIC_LOGO://封面
                uploadUrl(1, media.getCompressPath());
                GlideUtils.glideRadius(media.getCompressPath(), mBinding.fengmianiv, 3);
                break;

            // Editor images are watermarked on MyTask; files that EssFile reports as neither image
            // nor GIF are ignored.
            case RESULT_CHOOSE:
                logo = "/storage/emulated/0/Android/data/com.lanrario.yashanghui/files/Pictures/marklogo.png";

                EssFile essFile = new EssFile(media.getCompressPath());
                AppLog.e("富文本Url返回 " + media.getCompressPath());

                if (essFile.isImage() || essFile.isGif()) {
                    myTask = new MyTask();
                    myTask.execute(essFile.getAbsolutePath());
                }

                break;
        }

    }

    private MyAsyncTask myAsyncTask;

    /**
     * Watermarks each chosen image off the main thread and queues the results in dataListNew, with
     * the loading popup shown from start to finish.
     */
    private class MyAsyncTask extends AsyncTask<List<LocalMedia>, Void, Void> {

        @Override
        protected Void doInBackground(List<LocalMedia>... data) {
            List<LocalMedia> data1 = null;
            // Uses the last list passed in; doData passes exactly one.
            for (int i = 0; i < data.length; i++) {
                data1 = data[i];
            }

            if (data1.size() > 0) {

                for (int i = 0; i < data1.size(); i++) {
                    LocalMedia l = new LocalMedia();

                    l.setMimeType("image");
                    // Decodes the source image and the logo file and asks VideoThumUtils for a
                    // watermarked copy; an empty result falls back to the original path.
                    String s = VideoThumUtils.createNewPicture(PublishActivity.this, BitmapFactory.decodeFile(data1.get(i).getRealPath()), BitmapFactory.decodeFile(logo), 4);

                    if (!TextUtils.isEmpty(s)) {
                        l.setRealPath(s);
                    } else {
                        l.setRealPath(data1.get(i).getRealPath());
                    }
                    // Additions are posted to the main thread, where dataListNew is also read and
                    // replaced.
                    runOnUiThread(() -> {
                        dataListNew.add(l);
                    });

                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();

        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            dismissLoading();
        }
    }

    private MyTask myTask;

    /**
     * Watermarks one editor image, then uploads the result for insertion into the editor.
     */
    private class MyTask extends AsyncTask<String, Void, String> {

        /**
         * Keeps the source path so onPostExecute can fall back to it.
         */
        String orUrl;

        @Override
        protected String doInBackground(String... data) {
            orUrl = data[0];
            String s = VideoThumUtils.createNewPicture(PublishActivity.this, BitmapFactory.decodeFile(data[0]), BitmapFactory.decodeFile(logo), 4);
            return s;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();

        }

        @Override
        protected void onPostExecute(String unused) {
            super.onPostExecute(unused);
            dismissLoading();

            // An empty result means watermarking produced nothing, so the original image is
            // uploaded instead; type 2 inserts the returned URL into the editor.
            if (TextUtils.isEmpty(unused)) {
                uploadUrl(2, orUrl);
            } else {
                uploadUrl(2, unused);
            }
        }
    }

    /**
     * Uploads one file; type 1 stores the returned "url" as the cover, any other type inserts it
     * into the editor, and both outcomes dismiss the popup.
     */
    private void uploadUrl(int type, String url) {
        showLoading();
        OkHttp3Utils.upLoadFile(url, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                if (type == 1) {//封面图片
                    AppLog.e("上传头像 " + result);
                    // optString yields an empty string when "url" is absent, which submitFabu then
                    // treats as no cover.
                    cover = jsonObject.optString("url");
                } else {//富文本
                    mBinding.richEditor.insertImage(jsonObject.optString("url"));
                }

                dismissLoading();

            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * Posts the map as an activity entry; on code 0 it shows the message and finishes at once,
     * without clearing the saved draft.
     */
    private void addInActivity(HashMap<String, String> param) {
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDINACTIVITY), param, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                dismissLoading();
                AppLog.e("参赛返回 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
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

    /**
     * Answers BaseActivity's hooks: this activity as its own context, no event bus registration,
     * status bar handling on.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }
}
