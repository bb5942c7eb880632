/*
 * A RelativeLayout that shows picked media in a horizontal strip through GridImageAdapter and uses
 * PictureSelector to add, preview and remove items. After construction the host calls a setBundle
 * overload, which builds the adapter, restores any saved selectorList, and wires three things:
 * tap-to-preview, delete forwarding, and a broadcast receiver for deletions made inside the
 * external preview. Tapping the add tile opens the gallery with the current mode and limits,
 * preselecting what is already shown. MyResultCallback then replaces the adapter contents and
 * reports the result through the listener. That listener and the last selection are static, so
 * every instance shares them.
 */
package com.lanrario.yashanghui.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.GridImageAdapter;
import com.lanrario.yashanghui.utils.FullyLinearLayoutManager;
import com.lanrario.yashanghui.utils.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseView extends RelativeLayout {

    private static final String TAG = ChooseView.class.getSimpleName();
    /**
     * Static, so one listener is shared by every ChooseView; calling setOnSelectVideoListener on
     * any instance replaces it for all of them.
     */
    static OnSelectVideoListener listener;
    /**
     * Static copy of the latest picker result, handed to OnVideo after the adapter is updated.
     */
    private static List<LocalMedia> selectData;
    private Activity activity;
    private RecyclerView recyclerView;
    private GridImageAdapter mAdapter;
    /**
     * Passed to the GridImageAdapter constructor and read only there, so it must be set before
     * initUi runs; it stays -1 unless the int overload of setBundle is used.
     */
    private int pic = -1;
    /**
     * Backing list for createNetData; it is never cleared, so it grows with each call.
     */
    private List<LocalMedia> list=new ArrayList<>();
    private Context context;
    private PictureCropParameterStyle mCropParameterStyle;
    private Boolean justShow;
    /**
     * Only inflates the layout. mAdapter stays null until a setBundle overload runs, so setData
     * and setSelectMax cannot be used before that, while getData returns an empty list.
     */
    public ChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        RelativeLayout view1 = (RelativeLayout) inflate(context, R.layout.layout_chooseview, this);
        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);
    }

    /**
     * Stores the activity used for the picker, the preview styles and the broadcast registration,
     * then builds the list.
     */
    public void setBundle(Activity activity, Bundle savedInstanceState){
        this.activity = activity;
        initUi(savedInstanceState);
    }
    /**
     * Stores pic before initUi because the adapter reads it only when it is constructed.
     */
    public void setBundle(Activity activity, Bundle savedInstanceState,int pic){
        this.activity = activity;
        this.pic = pic;
        initUi(savedInstanceState);
    }

    public void setBundle(Activity activity, Bundle savedInstanceState,Boolean justShow){
        this.activity = activity;
        this.justShow = justShow;
        initUi(savedInstanceState);
    }

    /**
     * Builds a fresh adapter on each call, so calling setBundle again discards the items shown so
     * far unless the bundle restores them.
     */
    private void initUi(Bundle savedInstanceState) {
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false);
        recyclerView .setLayoutManager(manager);
        mAdapter = new GridImageAdapter(activity, onAddPicClickListener,pic);

        // Restores the items saved under selectorList, so a recreated activity shows the same
        // strip; a null bundle or a missing key keeps the adapter's initial list.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        // Caps the adapter at 9 items; setSelectMax can change the cap afterwards.
        mAdapter.setSelectMax(9);
        recyclerView .setAdapter(mAdapter);

        // The tapped position indexes the adapter's own list, and the preview opened depends on
        // that item's MIME type.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // Videos play from androidQToPath when it is non-empty and otherwise from
                    // path.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).setPictureStyle(getNumStyle()).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    // Audio uses androidQToPath only when path is a content URI, and path in every
                    // other case.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(activity).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Any other type opens the whole list in the external image preview at the
                    // tapped position, with downloading disabled.
                    default:
                        // 预览图片
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).setPictureStyle(getNumStyle()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                        break;
                }
            }

        });
        // Listens for the delete-position broadcast from the external preview, so a removal made
        // there is mirrored in this strip.
        BroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // Both adapter delete callbacks are passed on to the static listener, and are dropped when
        // none is set.
        mAdapter.setonDeleteListener(new GridImageAdapter.onDeleteListener() {
            @Override
            public void onDelete() {
                if(listener!=null){
                    listener.OnDelete();
                }
            }

            @Override
            public void onDeletePic() {
                if(listener!=null){
                    listener.onDeletePic();
                }
            }
        });
    }
    /**
     * Resolves a JPEG at a fixed path to a MediaStore URI, appends it to list and shows the whole
     * list; each call adds one more entry.
     */
    public void createNetData() {
        LocalMedia media=new LocalMedia();
        media.setMimeType("image/jpeg");
        File file=new File("/storage/emulated/0/Pictures/jiazheng/mao.jpg");
        media.setPath(getImageContentUri(context,file).toString());
        list.add(media);
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Looks for the MediaStore image row whose DATA column equals the file's absolute path.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/file");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // With no matching row, an existing file is inserted and the insert URI is returned; a
            // file that does not exist gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
    /**
     * Read each time the add tile is tapped, so a later setChooseMode affects the next gallery
     * opening.
     */
    private int chooseMode = PictureMimeType.ofAll();
    public void setChooseMode(int mode){
        this.chooseMode = mode;
    }

    /**
     * Feeds maxSelectNum, the overall selection cap; the separate video cap passed to the picker
     * stays at 9.
     */
    private int maxVideo = 9;
    public void setMaxVideo(int max){
        this.maxVideo = max;
    }
    /**
     * Passed to videoMaxSecond, so the value is in seconds.
     */
    private int videoLenth = 60;
    public void setMaxVideolenth(int lenth){
        this.videoLenth = lenth;
    }
    /**
     * Reads chooseMode, maxVideo and videoLenth at tap time and passes the adapter's current items
     * as the preselection, so they appear checked; the confirmed set then replaces the adapter
     * contents through MyResultCallback.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(activity)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                    .isWithVideoImage(true)
                    .videoMaxSecond(videoLenth)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxVideo)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量
                    .maxVideoSelectNum(9) // 视频最大选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    // .closeAndroidQChangeWH(true): not in the served PictureSelector v2.7.3
                    // .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()): likewise
                    .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(false)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .isGif(false)// 是否显示gif图片
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    /**
     * Builds the style used by the video and image previews in initUi, and as a side effect
     * rebuilds mCropParameterStyle with the same colors. Colors are resolved through activity, so
     * a setBundle call must come first.
     */
    private PictureParameterStyle getNumStyle() {
        // 相册主题
        PictureParameterStyle numberBottomStyle = new PictureParameterStyle();
        numberBottomStyle.isChangeStatusBarFontColor = false;//是图标颜色是否为暗色
        numberBottomStyle.isOpenCompletedNumStyle = false;
        numberBottomStyle.isOpenCheckNumStyle = true;
        numberBottomStyle.pictureStatusBarColor = Color.parseColor("#7D7DFF");//状态栏背景颜色
        numberBottomStyle.pictureTitleBarBackgroundColor = Color.parseColor("#7D7DFF");//title背景颜色
        numberBottomStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        numberBottomStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        numberBottomStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        numberBottomStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;//返回键图片
        numberBottomStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.white);
        numberBottomStyle.pictureCancelTextColor = ContextCompat.getColor(activity, R.color.white);
        numberBottomStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;//专辑列表样式

        numberBottomStyle.pictureCheckedStyle = R.drawable.picture_checkbox_num_selector;
        numberBottomStyle.pictureBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_fa);

        numberBottomStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval_blue;//选择数字背景图片
        numberBottomStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.picture_color_blue);//预览字体颜色
        numberBottomStyle.pictureUnPreviewTextColor = ContextCompat.getColor(activity, R.color.c_35BB9A);//预览不可点击字样的字体颜色
        numberBottomStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.c_35BB9A);//完成字体颜色
        numberBottomStyle.pictureUnCompleteTextColor = ContextCompat.getColor(activity, R.color.c_35BB9A);
        numberBottomStyle.picturePreviewBottomBgColor = ContextCompat.getColor(activity, R.color.picture_color_fa);//预览底部背景色
        numberBottomStyle.pictureOriginalControlStyle = R.drawable.picture_original_blue_checkbox;//原图选择样式
        numberBottomStyle.pictureOriginalFontColor = ContextCompat.getColor(activity, R.color.c_35BB9A);//原图颜色
        numberBottomStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;//预览界面取消图标
        numberBottomStyle.pictureExternalPreviewGonePreviewDelete = true;//外部预览界面删除按钮是否显示


        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(activity, R.color.c_35BB9A), ContextCompat.getColor(activity, R.color.c_35BB9A),
                ContextCompat.getColor(activity, R.color.white), numberBottomStyle.isChangeStatusBarFontColor);
        return numberBottomStyle;
    }

    /**
     * On the delete-position action it removes that index from the adapter and animates the
     * removal; other actions and empty actions are ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Bundle.getInt returns 0 when the key is absent.
                    int position = extras.getInt("position");
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };
    /**
     * Returns an empty list instead of touching a null adapter when no setBundle call has run.
     */
    public List<LocalMedia> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }
    /**
     * Replaces the adapter contents and redraws every item; requires a prior setBundle call.
     */
    public void setData(List<LocalMedia> list) {
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Overrides the cap of 9 set in initUi.
     */
    public void setSelectMax(int max){
        mAdapter.setSelectMax(max);
    }

    /**
     * 创建一个回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly so a pending picker result does not keep the adapter reachable; if the
         * adapter has been collected, onResult skips both the list update and the listener call.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        /**
         * Logs each item's paths and metadata, stores the result in selectData, then puts the same
         * list into the adapter and passes it to OnVideo.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "绝对路径:" + media.getRealPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
                // Duration is in milliseconds, so this logs whole seconds.
                Log.i(TAG, "视频长度: " + media.getDuration()/1000);
                // Assigned inside the loop, so an empty result leaves the earlier value in
                // selectData.
                selectData = result;
            }

            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
                if(listener!=null){
                    listener.OnVideo(selectData);
                }
            }
        }

        /**
         * Cancelling only logs; the adapter keeps its current items.
         */
        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Returns the receiver that initUi registered with BroadcastManager.
     */
    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    /**
     * Writes the static field, so the listener applies to every instance.
     */
    public void setOnSelectVideoListener(OnSelectVideoListener listen){
        listener = listen;
    }
    /**
     * OnVideo receives the picker result; OnDelete and onDeletePic relay the adapter's two delete
     * callbacks.
     */
    public interface OnSelectVideoListener{
        void OnVideo(List<LocalMedia> data);

        void OnDelete();

        void onDeletePic();
    }
    private void getNetData(){

    }
}
