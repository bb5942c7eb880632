/*
 * Edits an existing post fetched by id. It loads the record, lets the user change title, rich-text
 * body, cover, media list, price, service mode and video watch setting, then submits the update.
 * getWorksInfo fills bean, kind and position, and initPreView copies them into the form.
 * submitFabu validates the form and uploads each local source found in the editor HTML, swapping
 * in the returned URLs. publishArticle then uploads watermarked local media and builds a
 * comma-separated url field, and the map goes to addWorks or, for position 2, addInActivity.
 * tijiaoMap, netPicUrl, kind, position, cover, watchType and isAdPicture are shared across these
 * steps, and the fetch depends on id and userId already being read from the intent and
 * preferences.
 */
package com.lanrario.yashanghui.ui3;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.rex.editor.common.EssFile;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.PreViewWebActivity;
import com.lanrario.yashanghui.adapter.AdapterMediaSelect;
import com.lanrario.yashanghui.adapter.AdapterVideoSelectTime;
import com.lanrario.yashanghui.adapter.SimplePicAndVideoAdapter;
import com.lanrario.yashanghui.base.BaseActivity;
import com.lanrario.yashanghui.bean.DongtaiFuwuBean;
import com.lanrario.yashanghui.bean.SelectTimeBean;
import com.lanrario.yashanghui.databinding.PublishNewEditBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.FileUtils;
import com.lanrario.yashanghui.utils.GlideEnginePicSelect;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.MyActivityUtil;
import com.lanrario.yashanghui.utils.TxtSetUtils;
import com.lanrario.yashanghui.utils.VideoThumUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONObject;

//宣传 服务 编辑
public class PublishNewEditActivity extends BaseActivity {
    private SimplePicAndVideoAdapter mTopAdapter;
    private String userId;
    /**
     * Request code for the cover picker; initClick passes the literal 105, so onActivityResult
     * treats that result as a cover upload.
     */
    private final int REQUEST_SELECT_PIC_LOGO = 105;
    /**
     * Derived from the server type in getWorksInfo: type 3 maps to 3, any other type to type minus
     * 1 (type 1 gives 0, type 2 gives 1). Value 1 shows and requires price and service mode, 0
     * strips them before sending, and 2 routes the submission to addInActivity.
     */
    private int position;
    /**
     * Server URL of the cover image; taken from bean, replaced when a type-1 uploadUrl succeeds,
     * and required non-empty by submitFabu.
     */
    private String cover = "";
    private Bundle savedInstanceState;
    /**
     * Working copy of the editor HTML; each uploaded source is replaced inside it before it is
     * handed to publishArticle.
     */
    private String contentHtml = "";
    /**
     * Record id from the intent extras; used by the fetch and sent back as the "id" parameter of
     * the update.
     */
    private String id = "";
    /**
     * Number of editor sources being uploaded; publication starts when index reaches this value.
     */
    private int max = 0;
    /**
     * Count of finished uploads, raised in each upload success callback.
     */
    private int index = 0;
    /**
     * POST parameters built up by submitFabu, publishArticle and articleOrPictureParams;
     * submitFabu creates a new map on each submit.
     */
    private HashMap<String, String> tijiaoMap;
    private List<LocalMedia> urlList;
    /**
     * Content type as a string, "1" text, "2" picture, "3" video; read from the intent, then
     * overwritten from bean.getContentType() in getWorksInfo.
     */
    private String kind;
    /**
     * Shows netPicUrl as a horizontal strip and reports add and remove taps back through
     * OnClickImage.
     */
    private AdapterMediaSelect adapterMediaSelect;
    //服务好评次数
    private AdapterVideoSelectTime adapterVideoSelectNum;
    /**
     * Grid of four validity periods; selecting one writes its label into watchType.
     */
    private AdapterVideoSelectTime adapterVideoSelectTime;
    private PublishNewEditBinding mBinding;
    //服务有效期
    private List<SelectTimeBean> dataTime;
    //服务好评次数
    private List<SelectTimeBean> dataNum;
    private int selectMax;
    /**
     * Ordered media entries, mixing server URLs (starting with http) and local paths of
     * watermarked files; publishArticle joins them into the comma-separated "url" parameter.
     */
    private List<String> netPicUrl = new ArrayList<>();
    private String activityId;
    /**
     * Sent as "watchset" for video posts. It holds the picked date text, a period label from the
     * time grid, or a count ("1", "10", "20") from the number grid, and whichever was chosen last
     * wins because each choice clears the other two.
     */
    private String watchType;
    private DongtaiFuwuBean bean;
    /**
     * Maximum video length in seconds passed to the video picker; 60 by default, raised to 60000
     * in getStr when the "video_big_off" preference is true.
     */
    private int videoLenth = 60;
    private List<LocalMedia> dataListNew;
    private MyAsyncTask myAsyncTask;
    /**
     * Output path returned by videoAddMark; the success callback appends it to netPicUrl.
     */
    private String videoMark;

    @Override
    protected void initNetData() {
        // The spinner is dismissed in initPreView once a record has been parsed.
        showLoading();
        getWorksInfo();
    }

    private void getWorksInfo() {
        // Posts id and userId. On code 0 with a data object, it parses bean, sets kind and
        // position, reveals the video layout for kind "3" and calls initPreView; any other code
        // shows the server msg as a toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.WORKSINFO), UrlParams.getWorksInfo(id, userId)
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String data) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(data);
                        AppLog.e("编辑页面 " + data);
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject object = jsonObject.optJSONObject("data");
                            if (object != null) {
                                bean = JsonUtils.parse(object.toString(), DongtaiFuwuBean.class);
                                if (bean != null) {
                                    // Overrides the kind from the intent, so all later branching
                                    // follows the stored content type.
                                    kind = String.valueOf(bean.getContentType());
                                    // Example: server type 2 gives position 1 (service fields),
                                    // type 1 gives 0, and type 3 is kept as 3.
                                    if (bean.getType() == 3) {
                                        position = 3;
                                    } else {
                                        position = bean.getType() - 1;
                                    }
                                    if (kind.equals("3")) {
                                        mBinding.videoLayout.setVisibility(View.VISIBLE);
                                    }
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

    /**
     * Fills the form from bean. The screen title depends on type (1, 2, anything else), and the
     * stored url field is split into netPicUrl for the media strip.
     */
    private void initPreView() {
        dismissLoading();
        mBinding.titleBase.ivTitleBaseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        int type = bean.getType();
        if (type == 1) {
            mBinding.titleBase.tvTitleBase.setText("修改动态");
        } else if (type == 2) {
            mBinding.titleBase.tvTitleBase.setText("修改服务");
        } else {
            mBinding.titleBase.tvTitleBase.setText("修改介绍");
        }
        // These also ran in initView with the default position; running them again applies the
        // server-derived position, e.g. position 1 reveals llfawu and fills price and service mode
        // from bean.
        manageChooseView();
        manageBottom();
        updatePositonUi();
        String title = bean.getName();
        mBinding.biaoti.setText(TxtSetUtils.testTxt(title));
        String content = bean.getContent();
        mBinding.richEditor.setHtml(content);
        cover = bean.getCover();
        GlideUtils.glideRadius(cover, mBinding.fengmianiv, 3);
        String url = bean.getUrl();
        // With no stored media, netPicUrl stays empty and the adapter limit is left unchanged.
        if (TextUtils.isEmpty(url)) return;
        // A stored ".mp4" limits the strip to one slot; otherwise up to six.
        if (url.contains(".mp4")) {
            adapterMediaSelect.setMaxItem(1);
        } else {
            adapterMediaSelect.setMaxItem(6);
        }
        // A single value is added as one entry. Example: "a.jpg,b.jpg" is split into two entries
        // in a fresh list, which is handed to the adapter with setNewData.
        if (!url.contains(",")) {
            netPicUrl.add(url);
            adapterMediaSelect.setNewData(netPicUrl);
        } else {
            netPicUrl = new ArrayList<>();
            String[] split = url.split(",");
            for (int i = 0; i < split.length; i++) {
                netPicUrl.add(split[i]);
                AppLog.e("网络图片 " + split[i]);
            }
            adapterMediaSelect.setNewData(netPicUrl);
        }

    }

    @Override
    protected void initClick() {
        // Publish button runs the validated submit path.
        mBinding.fabu.setOnClickListener(view -> {
            submitFabu();
        });
        mBinding.fengmianiv.setOnClickListener(view -> {
            // 105 matches REQUEST_SELECT_PIC_LOGO, so the picked image becomes the new cover.
            showDialogSelectPic(105);
        });
        mBinding.tvSelectTime.setOnClickListener(view -> {
            showTimePick();
        });
    }

    /**
     * Unchecks every item in both option grids so the date becomes the only active watch choice,
     * then opens a year/month/day picker.
     */
    private void showTimePick() {
        List<SelectTimeBean> data = adapterVideoSelectTime.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
        }
        adapterVideoSelectTime.notifyDataSetChanged();
        List<SelectTimeBean> data1 = adapterVideoSelectNum.getData();
        for (int i = 0; i < data1.size(); i++) {
            data1.get(i).setCheck(false);
        }
        adapterVideoSelectNum.notifyDataSetChanged();
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(new Date());
        //时间选择器
        TimePickerView timePicker = new TimePickerBuilder(this, (date, v) -> {
            // The formatted text ends with the character 前; dropping the last character leaves
            // watchType as the date part with its 年, 月 and 日 markers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年-MM月-dd日前", Locale.CHINA);
            String format = sdf.format(date);
            mBinding.tvSelectTime.setText(format);
            int i = format.length();
            String substring = format.substring(0, i - 1);
            watchType = substring;
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(calendarStart, new PickerOptions(1).endDate)
                .build();
        timePicker.show();
    }

    //发布宣传 宣传 动态
    private void submitFabu() {
        // Checks run in order (title, content, cover, media, price, service mode, watch setting),
        // and the first failure shows a toast and returns before anything is uploaded.
        tijiaoMap = new HashMap<>();
        //获取标题
        String title = mBinding.biaoti.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        tijiaoMap.put("name", title);
        //获取内容
        String s = mBinding.richEditor.getHtml();
        contentHtml = mBinding.richEditor.getHtml();
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        //封面
        if (TextUtils.isEmpty(cover)) {
            ToastUtils.showShort("请选择封面");
            return;
        }
        tijiaoMap.put("cover", cover);
        // Maps position back to the server type: 0 gives "1", 1 gives "2", 3 gives "3"; position 2
        // adds no type.
        if (position == 0 || position == 1) {
            tijiaoMap.put("type", String.valueOf(position + 1));
        } else if (position == 3) {
            tijiaoMap.put("type", "3");
        }
        //contentType   文字 1  图片  2  视频  3
        tijiaoMap.put("contentType", String.valueOf(kind));
        // Picture and video posts (kind other than 1) need at least one entry in netPicUrl.
        if (Integer.valueOf(kind) != 1) {
            if (netPicUrl.size() == 0) {
                ToastUtils.showShort("请选择图片或视频");
                return;
            }
        }
        // Price is always put, even when empty; articleOrPictureParams removes it again for
        // position 0.
        String price = mBinding.soujiajine.getInputTvMid().trim();
        String kefaingshi = mBinding.soukefangshi.getvMindChooseText();
        if (position == 1 && TextUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入价格");
            return;
        }
        tijiaoMap.put("price", price);
        if (position == 1 && StringUtils.isEmpty(kefaingshi)) {
            ToastUtils.showShort("请选择授课方式");
            return;
        }
        // Only video posts require watchType; it is sent as "watchset".
        if (kind.equals("3")) {
            if (TextUtils.isEmpty(watchType)) {
                ToastUtils.showShort("请选择选项设置");
                return;
            }
            tijiaoMap.put("watchset", watchType);
        }
        tijiaoMap.put("serviceType", kefaingshi);
        tijiaoMap.put("id", id);
        showLoading();
        // The editor's src and href values are uploaded and replaced in contentHtml; when there
        // are none, publication goes ahead with the HTML unchanged.
        List<String> array = mBinding.richEditor.getAllSrcAndHref();
        if (array == null || array.size() == 0) {
            publishArticle(contentHtml);
            return;
        }
        // Resetting the counter makes each submit count its uploads from zero.
        index = 0;
        max = array.size();
        for (String s1 : array) {
            // Uploads run concurrently. Each success raises index and swaps its source for the
            // returned url, and publishArticle runs once, when index reaches max (e.g. the third
            // success of three). A failure dismisses the spinner and shows a toast; index then
            // stays below max, so publication does not start.
            OkHttp3Utils.upLoadFile(s1, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                @Override
                public void onSucess(Call call, String data) {
                    index++;
                    JSONObject object = JsonUtils.pareJsonObject(data);
                    String url = object.optString("url");
                    AppLog.e("上传返回  " + data);
                    // String.replace swaps every occurrence, so a source used twice gets the same
                    // uploaded URL in both places.
                    contentHtml = contentHtml.replace(s1, url);
                    if (index >= max) {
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
    }

    /**
     * Stores the final HTML as "content". For position 2 or picture/video kinds it first builds
     * the "url" parameter from netPicUrl; text posts go straight to articleOrPictureParams.
     */
    private void publishArticle(String s) {
        tijiaoMap.put("content", s);
        AppLog.e("发布 富文本 " + s);
        // Integer.valueOf(kind) > 1 selects picture ("2") and video ("3") posts.
        if (position == 2 || Integer.valueOf(kind) > 1) {
            //本地图片和视频先上传，再提交接口
            List<LocalMedia> imageLocalList = new ArrayList<>();
            AppLog.e("发布---11 " + netPicUrl);
            if (netPicUrl != null) {
                // isAdPicture becomes true only after watermarked local images or a watermarked
                // video have been added. Only in that case are non-http entries uploaded here; otherwise only
                // entries already on the server are kept.
                if (isAdPicture) {
                    // s1 collects server entries joined by commas, and local entries are queued in
                    // imageLocalList for upload. The separator is skipped only at the list's final
                    // index, so s1 ends with a comma whenever the last entry is local.
                    StringBuffer s1 = new StringBuffer();
                    for (int i = 0; i < netPicUrl.size(); i++) {
                        // The "https" check is already covered by the "http" prefix check.
                        if (netPicUrl.get(i).startsWith("http") || netPicUrl.get(i).startsWith("https")) {
                            if (i == netPicUrl.size() - 1) {
                                s1.append(netPicUrl.get(i));
                            } else {
                                s1.append(netPicUrl.get(i)).append(",");
                            }
                        } else {
                            LocalMedia localMedia = new LocalMedia();
                            // The MIME type is chosen by whether the path contains "mp4".
                            if (netPicUrl.get(i).contains("mp4")) {
                                localMedia.setMimeType("video");
                            } else {
                                localMedia.setMimeType("image");
                            }
                            localMedia.setRealPath(netPicUrl.get(i));
                            imageLocalList.add(localMedia);
                        }
                    }
                    if (imageLocalList.size() > 0) {
                        // Uploads the queued local files; the callback receives their URLs as one
                        // string, which is placed before the server entries.
                        FileUtils.uploadPicAndVideoNewEdit(imageLocalList, new FileUtils.CallBackInterface() {
                            @Override
                            public void callback(String urls) {
                                AppLog.e("修改 " + s1);
                                if (!TextUtils.isEmpty(s1.toString())) {
                                    tijiaoMap.put("url", urls + "," + s1.substring(0, s1.length() - 1));
                                } else {
                                    tijiaoMap.put("url", urls);
                                }
                                // Position 2 submits to an activity with activityId and userId
                                // instead of updating the post.
                                if (position == 2) {
                                    tijiaoMap.put("activityId", activityId);
                                    tijiaoMap.put("userId", userId);
                                    addInActivity(tijiaoMap);
                                } else {
                                    articleOrPictureParams();
                                }
                            }

                            @Override
                            public void failCallBack() {
                                dismissLoading();
                            }
                        });
                    } else {
                        // No local files are queued, so the server entries are used as they are
                        // without uploading.
                        if (position == 2) {
                            tijiaoMap.put("activityId", activityId);
                            tijiaoMap.put("userId", userId);
                            addInActivity(tijiaoMap);
                        } else {
                            //动态发布图片 和 视频
                            tijiaoMap.put("url", s1.toString());
                            articleOrPictureParams();
                        }
                    }
                } else {
                    // Without new watermarked media, only entries containing "http" go into url
                    // and local paths are dropped. The separator is skipped only after the final
                    // index, so a non-http last entry leaves a trailing comma.
                    StringBuffer s1 = new StringBuffer();
                    for (int i = 0; i < netPicUrl.size(); i++) {
                        String s2 = netPicUrl.get(i);
                        if (s2.contains("http")) {
                            if (i == netPicUrl.size() - 1) {
                                s1.append(s2);
                            } else {
                                s1.append(s2).append(",");
                            }
                        }
                    }
                    AppLog.e("修改 " + s1);
                    tijiaoMap.put("url", s1.toString());
                    articleOrPictureParams();
                }

            }
        } else {
            //文字  服务  直接请求接口 动态 直接请求接口
            articleOrPictureParams();
        }
    }

    //修改动态 参赛
    private void articleOrPictureParams() {
        // Adds userId. Position 0 removes price and serviceType, which submitFabu put
        // unconditionally.
        tijiaoMap.put("userId", userId);
        if (position == 0) {
            tijiaoMap.remove("price");
            tijiaoMap.remove("serviceType");
        }
        addWorks(tijiaoMap);
    }

    //发布动态  文字
    private void addWorks(HashMap<String, String> tijiaoMap) {
        // Posts tijiaoMap to the update endpoint. On code 0 it clears the draft key for the
        // current kind (the same keys onClickSave writes), then finishes after a delay; otherwise
        // it shows the server msg.
        AppLog.e("发布动态 " + tijiaoMap.toString());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATEWORKS), tijiaoMap,
                new ResultListener() {
                    @Override
                    public void onSucess(Call call, String data) {
                        JSONObject object = JsonUtils.pareJsonObject(data);
                        if (object.optInt("code") == 0) {
                            if (kind.equals("1")) {
                                SPUtils.getInstance().put("save_draft_wenz", "");
                            } else if (kind.equals("2")) {
                                SPUtils.getInstance().put("save_draft_picture", "");
                            } else {
                                SPUtils.getInstance().put("save_draft_video", "");
                            }
                            // The spinner stays visible for the 2000 ms before the screen closes.
                            new Handler().postDelayed(() -> {
                                finish();
                                dismissLoading();
                            }, 2000);
                        } else {
                            ToastUtils.showShort(object.optString("msg"));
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

    //参赛
    private void addInActivity(HashMap<String, String> tijiaoMap) {
        // Posts to the activity endpoint and finishes on code 0; any other code shows the server
        // msg and keeps the screen open.
        showLoading();
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ADDINACTIVITY), tijiaoMap, new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                dismissLoading();
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (object.optInt("code") == 0) {
                    finish();
                } else {
                    ToastUtils.showShort(object.optString("msg"));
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
     * Shows a storage-permission notice; on confirm it opens a single-image picker with camera,
     * 1:1 crop, compression and no GIFs, returning under the given request code.
     */
    private void showDialogSelectPic(int REQUEST_SELECT_PIC) {
        ConfirmPopupView dialog = new ConfirmPopupView(this, 0);
        dialog.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片", "");
        new XPopup.Builder(this)
                .asCustom(dialog).show();
        dialog.setListener(new com.lxj.xpopup.interfaces.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                PictureSelector.create(PublishNewEditActivity.this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(REQUEST_SELECT_PIC);
            }
        }, () -> dialog.dismiss());
    }

    @Override
    protected void initView() {
        // userId comes from the "userid" preference and is needed by the fetch, the update and the
        // activity submission.
        userId = SPUtils.getInstance().getString("userid");
        manageChooseView();
        manageBottom();
        updatePositonUi();
        // Two mipmap bitmaps are decoded and passed to FileUtils save methods; the watermark steps
        // later decode their logo from fixed file paths.
        FileUtils.savePicture(BitmapFactory.decodeResource(getResources(), R.mipmap.market_logo), this);
        FileUtils.savePictureVideo(BitmapFactory.decodeResource(getResources(), R.mipmap.avc), this);
        adapterVideoSelectTime = new AdapterVideoSelectTime(R.layout.radio_btn_item);
        adapterVideoSelectNum = new AdapterVideoSelectTime(R.layout.radio_btn_item);
        mBinding.recycNum.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycTime.setLayoutManager(new GridLayoutManager(this, 4));
        // dataTime holds four validity periods and dataNum four usage counts, both shown in
        // four-column grids.
        dataTime = new ArrayList<>();
        dataNum = new ArrayList<>();
        SelectTimeBean data1 = new SelectTimeBean();
        data1.setCheck(false);
        data1.setName("永久");
        SelectTimeBean data2 = new SelectTimeBean();
        data2.setCheck(false);
        data2.setName("一周");
        SelectTimeBean data3 = new SelectTimeBean();
        data3.setCheck(false);
        data3.setName("一月");
        SelectTimeBean data4 = new SelectTimeBean();
        data4.setCheck(false);
        data4.setName("一年");
        dataTime.add(data1);
        dataTime.add(data2);
        dataTime.add(data3);
        dataTime.add(data4);
        adapterVideoSelectTime.setList(dataTime);
        mBinding.recycTime.setAdapter(adapterVideoSelectTime);
        SelectTimeBean data5 = new SelectTimeBean();
        data5.setCheck(false);
        data5.setName("永久");
        SelectTimeBean data6 = new SelectTimeBean();
        data6.setCheck(false);
        data6.setName("一次");
        SelectTimeBean data7 = new SelectTimeBean();
        data7.setCheck(false);
        data7.setName("十次");
        SelectTimeBean data8 = new SelectTimeBean();
        data8.setCheck(false);
        data8.setName("二十次");
        dataNum.add(data5);
        dataNum.add(data6);
        dataNum.add(data7);
        dataNum.add(data8);
        adapterVideoSelectNum.setList(dataNum);
        mBinding.recycNum.setAdapter(adapterVideoSelectNum);
        // A period tap clears tvSelectTime, unchecks every item in both grids, checks the tapped
        // one and maps its index to a label, so date, period and count stay mutually exclusive.
        adapterVideoSelectTime.setOnItemClickListener((adapter, view, position) -> {
            mBinding.tvSelectTime.setText("");
            List data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SelectTimeBean bean = (SelectTimeBean) data.get(i);
                bean.setCheck(false);
            }
            List<SelectTimeBean> data1111 = adapterVideoSelectNum.getData();
            for (int i = 0; i < data1111.size(); i++) {
                SelectTimeBean bean = data1111.get(i);
                bean.setCheck(false);
            }
            adapterVideoSelectNum.notifyDataSetChanged();
            SelectTimeBean selectAuditWay = (SelectTimeBean) (adapter.getData().get(position));
            selectAuditWay.setCheck(true);
            switch (position) {
                case 0:
                    watchType = "永久";
                    break;
                case 1:
                    watchType = "一周";
                    break;
                case 2:
                    watchType = "一月";
                    break;
                case 3:
                    watchType = "一年";
                    break;
            }
            adapter.notifyDataSetChanged();
        });
        // A count tap mirrors the period handler, but index 1, 2 and 3 give "1", "10" and "20";
        // index 0 gives "永久".
        adapterVideoSelectNum.setOnItemClickListener((adapter, view, position) -> {
            mBinding.tvSelectTime.setText("");
            List data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                SelectTimeBean bean = (SelectTimeBean) data.get(i);
                bean.setCheck(false);
            }
            List<SelectTimeBean> data1111 = adapterVideoSelectTime.getData();
            for (int i = 0; i < data1111.size(); i++) {
                SelectTimeBean bean = data1111.get(i);
                bean.setCheck(false);
            }
            adapterVideoSelectTime.notifyDataSetChanged();
            SelectTimeBean selectAuditWay = (SelectTimeBean) (adapter.getData().get(position));
            selectAuditWay.setCheck(true);
            switch (position) {
                case 0:
                    watchType = "永久";
                    break;
                case 1:
                    watchType = "1";
                    break;
                case 2:
                    watchType = "10";
                    break;
                case 3:
                    watchType = "20";
                    break;
            }
            adapter.notifyDataSetChanged();
        });
        // The adapter is built over the current netPicUrl; after netPicUrl is replaced or
        // extended, setNewData hands it the current list.
        adapterMediaSelect = new AdapterMediaSelect(netPicUrl, this);
        mBinding.recycPic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recycPic.setAdapter(adapterMediaSelect);
        // Add opens the video picker for kind "3" (one video, at most videoLenth seconds,
        // RESULT_CHOOSE_VIDEO), or otherwise a multi-image picker returning RESULT_CHOOSE_PICLIST.
        adapterMediaSelect.setOnClickImage(new AdapterMediaSelect.OnClickImage() {
            @Override
            public void onAddImg() {
                //选择图片
                if (kind.equals("3")) {
                    //视频
                    ConfirmPopupView dialog = new ConfirmPopupView(PublishNewEditActivity.this, 0);
                    dialog.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片或视频", "");
                    new XPopup.Builder(PublishNewEditActivity.this)
                            .asCustom(dialog).show();
                    dialog.setListener(new com.lxj.xpopup.interfaces.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            PictureSelector.create(PublishNewEditActivity.this).openGallery(PictureMimeType.ofVideo())
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCamera(true)
                                    .maxSelectNum(1)
                                    .imageEngine(GlideEnginePicSelect.getInstance())
                                    .videoMaxSecond(videoLenth)
                                    .forResult(RESULT_CHOOSE_VIDEO);
                        }
                    }, () -> dialog.dismiss());

                } else {
                    ConfirmPopupView dialog = new ConfirmPopupView(PublishNewEditActivity.this, 0);
                    dialog.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片或视频", "");
                    new XPopup.Builder(PublishNewEditActivity.this)
                            .asCustom(dialog).show();
                    dialog.setListener(new com.lxj.xpopup.interfaces.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // The selection cap is 9 minus the current count; with 4 entries, up
                            // to 5 more can be picked.
                            PictureSelector.create(PublishNewEditActivity.this).openGallery(PictureMimeType.ofImage())
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isCamera(true)
                                    .maxSelectNum(9 - netPicUrl.size())
                                    .imageEngine(GlideEnginePicSelect.getInstance())
                                    .isCompress(true)
                                    .cutOutQuality(98)
                                    .isGif(false)
                                    .forResult(RESULT_CHOOSE_PICLIST);
                        }
                    }, () -> dialog.dismiss());

                }
            }

            @Override
            public void onRemoveImg(int pos) {
                if (netPicUrl != null) {
                    netPicUrl.remove(pos);
                    adapterMediaSelect.setNewData(netPicUrl);
                }
            }
        });
    }

    /**
     * Only position 1 changes anything here; it reads price and serviceType from bean, so bean
     * must already be loaded whenever position is 1.
     */
    private void updatePositonUi() {
        if (position == 1) {
            mBinding.llfawu.setVisibility(View.VISIBLE);
            mBinding.soujiajine.setInputTvLeft("售价金额");
            mBinding.soujiajine.setInputTvMid(bean.getPrice());
            mBinding.soukefangshi.setTvLeft("授课方式");
            mBinding.soukefangshi.settvMidChoosed(bean.getServiceType());
            mBinding.soukefangshi.setOnClickListener(view -> {
                showFangshi();
            });
        }
    }

    /**
     * Request codes that onActivityResult switches on, alongside REQUEST_SELECT_PIC_LOGO.
     */
    public static final int RESULT_CHOOSE = 123, RESULT_CHOOSE_VIDEO = 124, RESULT_CHOOSE_PICLIST = 125;
    private MyTask myTask;
    /**
     * Path of the watermark image, set in onActivityResult or doVideoData before each watermark
     * task reads it.
     */
    private String logo;
    /**
     * Set by MyAsyncTask and doVideoData and read by publishArticle to decide whether local entries get uploaded.
     */
    private boolean isAdPicture;

    /**
     * Picks one freely cropped image for the editor body; onActivityResult watermarks it with
     * MyTask and then inserts it through uploadUrl type 2.
     */
    public void onClickImage(View view) {
        ConfirmPopupView dialog = new ConfirmPopupView(this, 0);
        dialog.setTitleContent("", "存储使用权限说明:\n便于用户选择相册图片或视频", "");
        new XPopup.Builder(this)
                .asCustom(dialog).show();
        dialog.setListener(new com.lxj.xpopup.interfaces.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                PictureSelector.create(PublishNewEditActivity.this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)
                        .imageEngine(GlideEnginePicSelect.getInstance())
                        .isCompress(true)
                        .cutOutQuality(98)
                        .isGif(false)
                        .forResult(RESULT_CHOOSE);
            }
        }, () -> dialog.dismiss());
    }

    /**
     * Saves the editor HTML under a preference key chosen by kind; any kind other than "1" and "2"
     * uses the video key.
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
     * Passes the current HTML as "content" to the preview screen.
     */
    public void onClickPreview(View view) {
        if (TextUtils.isEmpty(mBinding.richEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        AppLog.e("预览 " + mBinding.richEditor.getHtml());
        Bundle bundle = new Bundle();
        bundle.putString("content", mBinding.richEditor.getHtml());
        MyActivityUtil.jumpActivity(PublishNewEditActivity.this, PreViewWebActivity.class, bundle);
    }

    /**
     * Runs the same upload-then-publish step as submitFabu, but without its validation, and
     * publishes through publishArticle after the last upload.
     */
    public void onClickPublish(View view) {
        showLoading();
        contentHtml = mBinding.richEditor.getHtml();
        List<String> array = mBinding.richEditor.getAllSrcAndHref();
        if (array == null || array.size() == 0) {
            publishArticle(contentHtml);
            return;
        }
        max = array.size();
        AppLog.e("rex", "上传进度：" + index + "/" + max);
        for (String s : array) {
            OkHttp3Utils.upLoadFile(s, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
                @Override
                public void onSucess(Call call, String data) {
                    index++;
                    JSONObject object = JsonUtils.pareJsonObject(data);
                    String url = object.optString("url");
                    AppLog.e("上传返回  " + data);
                    contentHtml = contentHtml.replace(s, url);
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
    }

    /**
     * Offers two service modes; the picked label is shown on soukefangshi, and submitFabu reads it
     * back as serviceType.
     */
    private void showFangshi() {
        List<String> list = new ArrayList<>();
        list.add("线上");
        list.add("线下");
        //条件选择器
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String s = list.get(options1);
            mBinding.soukefangshi.settvMidChoosed(s);
        }).build();
        picker.setPicker(list);
        picker.show();
    }


    /**
     * Position 2 relabels the publish button for an activity entry; other positions keep the
     * layout text.
     */
    private void manageBottom() {
        if (position == 2) {
            mBinding.fabu.setText("参赛");
        }
    }

    private void manageChooseView() {
    }

    @Override
    protected int getTitleStr() {
        return getStr();
    }

    /**
     * Picks the title resource by kind and falls back to R.string.fabu for any other value. For
     * video it also reveals videoLayout and may raise videoLenth from the "video_big_off"
     * preference.
     */
    private int getStr() {
        int str = R.string.fabu;
        switch (kind) {
            case "1"://文字
                str = R.string.fabu_wenzhang;
                break;
            case "2"://图片
                str = R.string.fabu_tupian;
                break;
            case "3"://视频
                mBinding.videoLayout.setVisibility(View.VISIBLE);
                str = R.string.fabu_shipin;
                boolean video_big_off = SPUtils.getInstance().getBoolean("video_big_off", false);
                if (video_big_off) {
                    videoLenth = 60000;
                }
                break;
        }
        return str;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before any other init step touches mBinding.
        mBinding = PublishNewEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        this.savedInstanceState = savedInstanceState;

    }

    @Override
    protected void initPreData() {
        // Reads id and kind from the extras; the cover placeholder depends on position as it
        // stands at this point.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                id = bundle.getString("id");
                kind = bundle.getString("kind");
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            LocalMedia entity = result.get(0);
            switch (requestCode) {
                case REQUEST_SELECT_PIC_LOGO:
                    // The cover preview updates immediately from the local file, but cover itself
                    // changes only when the upload returns.
                    uploadUrl(1, entity.getCompressPath());
                    GlideUtils.glideRadius(entity.getCompressPath(), mBinding.fengmianiv, 3);
                    break;
                case RESULT_CHOOSE:
                    // Only image or GIF files are watermarked by MyTask before going into the
                    // editor.
                    logo = "/storage/emulated/0/Android/data/com.lanrario.yashanghui/files/Pictures/marklogo.png";
                    EssFile file = new EssFile(entity.getCompressPath());
                    if (file.isImage() || file.isGif()) {
                        myTask = new MyTask();
                        myTask.execute(file.getAbsolutePath());
                    }
                    break;
                case RESULT_CHOOSE_VIDEO:
                    doVideoData(entity.getRealPath());
                    break;
                case RESULT_CHOOSE_PICLIST:
                    logo = "/storage/emulated/0/Android/data/com.lanrario.yashanghui/files/Pictures/marklogo.png";
                    myAsyncTask = new MyAsyncTask();
                    // Watermarks every picked image off the main thread and appends the results to
                    // netPicUrl.
                    myAsyncTask.execute(result);
                    break;
            }
        }
    }

    /**
     * For each picked image it decodes the compressed file and the logo and composes a new picture
     * with createNewPicture. The results are collected on the UI thread, and once their count
     * equals the number picked, all are appended to netPicUrl and isAdPicture is set.
     */
    private class MyAsyncTask extends AsyncTask<List<LocalMedia>, Void, Void> {
        @Override
        protected Void doInBackground(List<LocalMedia>... params) {
            List<String> list = new ArrayList<>();

            for (int i = 0; i < params[0].size(); i++) {
                LocalMedia localMedia = params[0].get(i);
                String res = VideoThumUtils.createNewPicture(PublishNewEditActivity.this, BitmapFactory.decodeFile(localMedia.getCompressPath()), BitmapFactory.decodeFile(logo), 4);
                // The list is only touched inside posted UI-thread runnables, so the adds never
                // overlap; the final batch is added once, when the last result arrives.
                runOnUiThread(() -> {
                    list.add(res);
                    if (params[0].size() == list.size()) {
                        netPicUrl.addAll(list);
                        adapterMediaSelect.setNewData(netPicUrl);
                        isAdPicture = true;
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Dismisses the spinner shown in onPreExecute.
            super.onPostExecute(aVoid);
            dismissLoading();
        }
    }

    //处理视频 加水印
    private void doVideoData(String path) {
        // Shows a loading popup that back can't close, previews the video thumbnail as the cover
        // and runs the watermark job; on success the output path is appended to netPicUrl and
        // isAdPicture is set.
        logo = "/storage/emulated/0/Android/data/com.lanrario.yashanghui/files/Pictures/marklogo_v.png";
        LoadingPopupView loadingPopup = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asLoading();
        loadingPopup.show();
        // Formats progress as a whole percent; e.g. 0.456 becomes 45.6, shown as "46".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        GlideUtils.glideRadius(VideoThumUtils.getVideoThumbnail(this, path), mBinding.fengmianiv, 3);
        // Only a non-empty path is watermarked.
        if (!TextUtils.isEmpty(path)) {
            videoMark = VideoThumUtils.videoAddMark(path, logo, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    AppLog.e("水印 视频成功\u3000" + videoMark);
                    runOnUiThread(() -> {
                        netPicUrl.add(videoMark);
                        adapterMediaSelect.setNewData(netPicUrl);
                        isAdPicture = true;
                        loadingPopup.dismiss();
                    });
                }

                @Override
                public void onFailure() {
                    runOnUiThread(() -> loadingPopup.dismiss());
                    AppLog.e("水印 失败");
                }

                @Override
                public void onProgress(float progress) {
                    // Progress of exactly 1.0 is not shown; onSuccess dismisses the popup instead.
                    if (progress != 1.0) {
                        String percent = decimalFormat.format(progress * 100.0f);
                        runOnUiThread(() -> loadingPopup.setTitle("处理中" + percent + " %"));
                    }
                }
            });
        }
    }


    /**
     * Uploads one file. Type 1 stores the returned url as cover; any other type inserts it into
     * the editor as an image. The spinner is dismissed on both success and failure.
     */
    private void uploadUrl(int type, String s) {
        showLoading();
        OkHttp3Utils.upLoadFile(s, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String data) {
                JSONObject object = JsonUtils.pareJsonObject(data);
                if (type == 1) {
                    AppLog.e("上传头像 " + data);
                    cover = object.optString("url");
                } else {
                    mBinding.richEditor.insertImage(object.optString("url"));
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
     * Watermarks a single image in the background; onPostExecute uploads a non-empty result with
     * uploadUrl type 2, which inserts it into the editor.
     */
    private class MyTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String res = VideoThumUtils.createNewPicture(PublishNewEditActivity.this, BitmapFactory.decodeFile(params[0]), BitmapFactory.decodeFile(logo), 4);
            return res;
        }

        @Override
        protected void onPreExecute() {
            showLoading();
        }

        @Override
        protected void onPostExecute(String mark) {
            dismissLoading();
            if (!TextUtils.isEmpty(mark)) {
                uploadUrl(2, mark);
            }
        }
    }
}
