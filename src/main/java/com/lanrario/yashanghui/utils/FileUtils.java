/*
 * Groups static helpers for batch media upload, file-tree housekeeping and saving bitmaps to disk.
 * Uploads start in one of the uploadPicAndVideo methods. These clear the static uploadBeans list
 * and start one OkHttp3Utils upload per selected item that has a real path. Each response handler
 * adds its returned URL to that shared list, and once the expected count is reached it passes a
 * comma-joined string to CallBackInterface.callback and clears the list. Starting a new batch
 * while another is pending clears the earlier results. The other methods stand alone: recursive
 * size and delete walks over java.io.File, existence checks, and writers that compress bitmaps and
 * return the saved path.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanrario.yashanghui.bean.UploadBean;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.view.ChooseView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class FileUtils {

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true, 否则返回false
     */
    public static boolean deleteFile(String filePath) {
        // An empty or null path counts as already deleted, so true is returned, while a non-empty
        // path to a missing file returns false.
        if(StringUtils.isEmpty(filePath)){
            return true;
        }
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，则直接删除
        if (!file.exists()) {
            return false;
        } else return file.delete();

    }


    public  static String createParamStr(List<String> sortStrings) {
        // An empty list gives an empty string, and ["a","b"] gives "a,b".
        String newString = String.join(",", sortStrings);
        return newString;
    }



    public static Map<String, String> uploadPicAndVideo(ChooseView addPicVedio, CallBackInterface callBackInterface){
        List<LocalMedia> selects = addPicVedio.getData();
        // Clearing first means results left from an earlier, unfinished batch are dropped before
        // the new uploads start adding to the shared list.
        uploadBeans.clear();
        for (int i=0;i<selects.size();i++){
            LocalMedia localMedia = selects.get(i);
            if(localMedia!=null){
                String filePath = localMedia.getRealPath();
                if(StringUtils.isEmpty(filePath)){
                    continue;
                }
                String fileType = localMedia.getMimeType();
                // Only these two exact MIME types are sent as "图片"; every other type, including
                // other image formats, is labelled "视频".
                if(fileType.equals("image/jpeg")||
                        fileType.equals("image/png")){
                    sendPostUpload("图片",filePath,selects,callBackInterface);
                }else{
                    sendPostUpload("视频",filePath,selects,callBackInterface);
                }
            }

        }
        // The uploaded URLs arrive asynchronously through callBackInterface, so the return value
        // is always null.
        return null;
    }
    public static Map<String, String> uploadPicAndVideoNew(List<LocalMedia> selects , CallBackInterface callBackInterface){
        uploadBeans.clear();
        for (int i=0;i<selects.size();i++){
            LocalMedia localMedia = selects.get(i);
            if(localMedia!=null){
                String filePath = localMedia.getRealPath();
                if(StringUtils.isEmpty(filePath)){
                    continue;
                }
                String fileType = localMedia.getMimeType();
                // Unlike uploadPicAndVideo, this matches the MIME string "image" exactly, so any
                // other value is uploaded as "视频".
                if(fileType.equals("image")){
                    sendPostUpload("图片",filePath,selects,callBackInterface);
                }else{
                    sendPostUpload("视频",filePath,selects,callBackInterface);
                }
            }

        }
        return null;
    }
    public static Map<String, String> uploadPicAndVideoNewEdit(List<LocalMedia> selects , CallBackInterface callBackInterface){
        uploadBeans.clear();
        for (int i=0;i<selects.size();i++){
            LocalMedia localMedia = selects.get(i);
            if(localMedia!=null){
                String filePath = localMedia.getRealPath();
                if(StringUtils.isEmpty(filePath)){
                    continue;
                }
                String fileType = localMedia.getMimeType();
                // sendPostUploadEdit returns without uploading when the path contains "http", so
                // already-remote items are skipped here.
                if(fileType.equals("image")){
                        sendPostUploadEdit("图片",filePath,selects,callBackInterface);
                }else{
                        sendPostUploadEdit("视频",filePath,selects,callBackInterface);

                }
            }

        }
        return null;
    }


    public static boolean fileIsExists(String strFile) {
        // A null or empty path reports false without touching the file system.
        if(StringUtils.isEmpty(strFile)){
            return  false;
        }
        try {
            File f=new File(strFile);
            if(!f.exists()) {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static  long getFolderSize(File file) {
        long size = 0;
        try {
            // For a plain file listFiles returns null; the resulting exception is caught, so the
            // result is 0. A failure partway through keeps the sum gathered so far.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * With deleteThisPath false the root itself is kept, but every child is still deleted, because
     * the recursive calls pass true.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if(StringUtils.isEmpty(filePath)){
            return;
        }
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {// 如果是文件夹
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFolderFile(files[i].getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件
                    file.delete();
                } else {// 如果是文件夹
                    // A directory is removed only if the recursion emptied it; if any child could
                    // not be deleted, the directory stays.
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 文件大小转M
     */
    public static long getFileSizeToM(double fileS) {
        // The cast happens before the divisions, so they are whole-number divisions that truncate:
        // 5,242,880 bytes gives 5, and 3,000,000 bytes gives 2.
        long result = (long) Math.floor(fileS * 1.0) / 1024 / 1024;
        return result;
    }

    public static long readSDCardAvailableMemorySize() {
        String sdcard = Environment.getExternalStorageState();
        long result = 0;
        // When external storage is not mounted, the result is 0.
        if (Environment.MEDIA_MOUNTED.equals(sdcard)) {
            File path = Environment.getExternalStorageDirectory();  //取得sdcard文件路径
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getBlockCount();
            availableBlocks = stat.getAvailableBlocks();
            // Free space is the block size multiplied by the available block count, converted to
            // whole megabytes by getFileSizeToM.
            return getFileSizeToM(blockSize*availableBlocks);
        }
        return result;
    }

    /**
     * Unlike getFolderSize, this catches nothing, so an unreadable directory throws up to the
     * caller, which in this class is judgeIsExistAndGetSize.
     */
    private static long getFileSizes(File f){
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++){
            if (flist[i].isDirectory()){
                size = size + getFileSizes(flist[i]);
            } else{
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 取得文件大小
     */
    public static  long getFileSize(File f){
        long size = 0;
        try {
            if (f.exists()){
                try (FileInputStream fis = new FileInputStream(f)) {
                    // The size is the byte count that available() reports on a freshly opened
                    // stream. A missing file or any exception leaves it at 0.
                    size = fis.available();
                }
            }
        } catch (Exception e) {
        }
        return size;
    }

    public static  void creatFoledr(String path){
        if(StringUtils.isEmpty(path)){
            return;
        }
        File file =new File(path);
        if(!file.exists()){
            // The boolean result of mkdirs is ignored, so callers are not told if the folder could
            // not be created.
            file.mkdirs();
        }
    }

    public static  long judgeIsExistAndGetSize(String path){
        File file=new File(path);
        if(!file.exists()){
            // A missing path gives 0. A failure inside getFileSizes is caught before size is
            // updated, so it also gives 0.
            return 0;
        }
        long size=0;
        try {

            if (file.isDirectory()){
                size = size + getFileSizes(file);
            } else{
                size = size + getFileSize(file);
            }
        } catch (Exception e) {
        }
        return size;
    }

    /**
     * 网络请求上传文件
     */
    public static void sendPostUpload(String type,String uriPath, List<LocalMedia> selectList, CallBackInterface callBackInterface) {

        OkHttp3Utils.upLoadFile(uriPath, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                // Code 0 marks a successful upload. Any other code shows the server's msg and adds
                // no entry, so this batch's callback is never reached.
                if (jsonObject.optInt("code") == 0) {

                    String url = jsonObject.optString("url");
                    AppLog.e("文件上传 类型 ： "+type+" 地址 "+url);
                    UploadBean uploadBean = new UploadBean(type,url);
                    uploadBeans.add(uploadBean);
                    // Fires only once as many uploads have returned code 0 as there are entries in
                    // selectList with a real path. A reply with another code or a network failure adds nothing, so
                    // the count still waits for those items.
                    int uploadSize = 0;
                    for(LocalMedia media : selectList){
                        if(media!=null && !StringUtils.isEmpty(media.getRealPath())){
                            uploadSize++;
                        }
                    }
                    if(uploadBeans.size()==uploadSize){
                        // The URLs are joined in the order the responses arrived, not in selection
                        // order. If the three items reply as B, A, C, the result is
                        // "urlB,urlA,urlC".
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i=0;i<uploadBeans.size();i++){
                            String content = uploadBeans.get(i).getContent();
                            if(i==uploadBeans.size()-1){
                                stringBuffer.append(content);
                            }else {
                                stringBuffer.append(content);
                                stringBuffer.append(",");
                            }
                        }
                        callBackInterface.callback(stringBuffer.toString());
                        // Clearing after the callback resets the shared list for the next batch.
                        uploadBeans.clear();
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                AppLog.e("文件上传  " + result);
            }

            @Override
            public void onFilure(Call call) {
                // This runs once per failed file, so a batch with two network failures calls
                // failCallBack twice. The batch's success callback then never fires.
                callBackInterface.failCallBack();
                ToastUtils.showShort("上传文件失败，网络错误");
            }

        });
    }

    /**
     * Holds the results of the batch in flight, shared by every upload method and every response
     * handler in this class.
     */
    private static ArrayList<UploadBean> uploadBeans = new ArrayList<>();
    /**
     * 网络请求上传文件，已是网络地址的跳过
     */
    public static void sendPostUploadEdit(String type,String uriPath, List<LocalMedia> selectList, CallBackInterface callBackInterface) {
        // Items that are already remote URLs are not uploaded again; the count in onSucess
        // excludes them to match.
        if(uriPath.contains("http")){
            return;
        }
        OkHttp3Utils.upLoadFile(uriPath, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {

                JSONObject jsonObject = JsonUtils.pareJsonObject(result);

                if (jsonObject.optInt("code") == 0) {

                    String url = jsonObject.optString("url");
                    AppLog.e("文件上传 类型 ： "+type+" 地址 "+url);
                    UploadBean uploadBean = new UploadBean(type,url);
                    uploadBeans.add(uploadBean);
                    // The expected count starts from the list size and subtracts null entries,
                    // empty paths and remote URLs. For example, four items with one null and one
                    // "http" path need two successful uploads before the callback fires.
                    int uploadSize = selectList.size();
                    for(int i=0;i<selectList.size();i++){
                        LocalMedia media = selectList.get(i);
                        if(media==null || StringUtils.isEmpty(media.getRealPath()) || media.getRealPath().contains("http")){
                            uploadSize = uploadSize - 1;
                        }
                    }
                    if(uploadBeans.size()==uploadSize){
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i=0;i<uploadBeans.size();i++){
                            String content = uploadBeans.get(i).getContent();
                            if(i==uploadBeans.size()-1){
                                stringBuffer.append(content);
                            }else {
                                stringBuffer.append(content);
                                stringBuffer.append(",");
                            }
                        }
                        callBackInterface.callback(stringBuffer.toString());
                        uploadBeans.clear();
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                AppLog.e("文件上传  " + result);
            }

            @Override
            public void onFilure(Call call) {
                callBackInterface.failCallBack();
                ToastUtils.showShort("上传文件失败，网络错误");
            }

        });
    }

    public static String saveCompressVideo(){

        String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download";
        File fileDirect=new File(downloadPath);
        if(!fileDirect.exists())
            fileDirect.mkdirs();

        // The file name is the current time in milliseconds, so each call normally gets a new
        // empty .mp4 under Download.
        File saveFile = new File(downloadPath, System.currentTimeMillis() + ".mp4");
        try {
            saveFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            // If the file cannot be created, null is returned instead of a path.
            return null;
        }
        return saveFile.getAbsolutePath();
    }

    public static String createNewPicture(Context context, Bitmap logoBm) {
        AppLog.e("logo bit "+logoBm);
        int logowidth = logoBm.getWidth();
        int logoheight = logoBm.getHeight();

        Paint pt = new Paint();
        pt.setColor(Color.parseColor("#F51F0D"));
        pt.setAntiAlias(true);
        pt.setDither(true);

        // ALPHA_8 keeps only the alpha channel, so the saved PNG holds the logo's shape, not its
        // colours.
        Bitmap alphaBmOut = Bitmap.createBitmap(logowidth, logoheight, Bitmap.Config.ALPHA_8);

        Canvas cavOut = new Canvas(alphaBmOut);

        Bitmap alphaBm3 = Bitmap.createBitmap(logowidth, logoheight, Bitmap.Config.ALPHA_8);

        Matrix linearGradient3 = new Matrix();
        // The logo is drawn at half scale into a bitmap of full size. A 200x100 logo therefore
        // fills only the top-left 100x50 of the output.
        linearGradient3.setScale(0.5f,0.5f);
        Canvas cavGrey = new Canvas(alphaBm3);
        cavGrey.drawBitmap(logoBm, linearGradient3, pt);

        cavOut.drawBitmap(alphaBm3, 0, 0, pt);

        cavOut.save();
        cavOut.restore();

        try {

            // This is the same file name that savePictureVideo writes, so each call replaces the
            // other's output.
            File saveFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "marklogo_v.png");
            saveFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(saveFile);
            alphaBmOut.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            AppLog.e("路径水印 "+ saveFile.getAbsolutePath());
            return saveFile.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty string signals that the PNG could not be written.
        return "";

    }

    public static String savePicture(Bitmap coloredBit, Context context){
        if(coloredBit==null){
            return "";
        }
        // The fixed name means each call overwrites the previous marklogo.png in the app's
        // pictures directory.
        File appDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        File file = new File(appDir, "marklogo.png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            coloredBit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e("保存失败");
        }
        AppLog.e("保存成功 "+appDir.getAbsolutePath());
        // The path is returned even when the write threw, so callers cannot tell success from this
        // value alone.
        return file.getAbsolutePath();
    }
    /**
     * Same as savePicture except for the file name marklogo_v.png, which createNewPicture also
     * writes.
     */
    public static String savePictureVideo(Bitmap coloredBit, Context context){
        if(coloredBit==null){
            return "";
        }
        File appDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        File file = new File(appDir, "marklogo_v.png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            coloredBit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e("保存失败");
        }
        AppLog.e("保存成功 "+appDir.getAbsolutePath());
        return file.getAbsolutePath();
    }

    public static String saveBitmap(Bitmap bit, Context context){
        if(bit==null){
            return "";
        }
        // The Pictures directory is not created here; it must already exist for the JPEG write to
        // succeed.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures");
        File appDir = new File(file, System.currentTimeMillis()+".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            bit.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // The media-scanner broadcast lets gallery apps index the new file. The context is
            // used only for this broadcast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(appDir);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.e("保存成功 "+file.getAbsolutePath());
        return appDir.getAbsolutePath();
    }



    /**
     * callback receives the comma-joined URLs of a finished batch. failCallBack is called once for
     * each upload that fails at the network level.
     */
    public interface  CallBackInterface {
        void  callback(String imglod);
        void failCallBack();
    }



}
