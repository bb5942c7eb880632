/*
 * Normalizes text and kind values from server data. It treats null, empty or the literal "null" as
 * empty, converts between kind labels and numbers, and turns a JSON list of uploads into picture
 * or video items.
 */
package com.lanrario.yashanghui.utils;

import com.blankj.utilcode.util.StringUtils;
import com.lanrario.yashanghui.bean.PicOrVideoBean;
import com.lanrario.yashanghui.bean.UploadBean;
import com.lanrario.yashanghui.http.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TxtSetUtils {



    public static String testTxt(String netStr){
        String resultStr;
        // For example, null or "null" gives "", and "abc" stays "abc".
        if (StringUtils.isEmpty(netStr)||netStr == null||netStr.equals("null")){

            resultStr = "";
        }else {
            resultStr = netStr;

        }
        return resultStr;
    }

    public  static  int getKindInt(String kindStr){

        int kindInt;

        // A null kindStr throws NullPointerException, since a switch on a String calls hashCode;
        // any unknown label gives -1.
        switch (kindStr){
            case "文章":
                kindInt = 0;
                break;
            case "图片":
                kindInt = 1;
                break;
            case "视频":
                kindInt = 2;
                break;
                default:
                    kindInt = -1;
                    break;
        }

        return kindInt;
    }

    /**
     * 封装问答图片集合
     * @param jsonImage
     * @return
     */
    public static ArrayList<PicOrVideoBean> getPicOrVideoList(String  jsonImage) {
        // Returns null, not an empty list, for blank input or when the JSON parses to no items.
        if (!StringUtils.isEmpty(TxtSetUtils.testTxt(jsonImage))) {
            List<UploadBean> uploadBeans = JsonUtils.parseList(jsonImage, UploadBean.class);
            if (uploadBeans != null && uploadBeans.size() > 0) {
                ArrayList<PicOrVideoBean> picList = new ArrayList<>(uploadBeans.size());
                for (int i = 0; i < uploadBeans.size(); i++) {
                    UploadBean bean = uploadBeans.get(i);
                    PicOrVideoBean beanT = new PicOrVideoBean();
                    // Null entries are skipped, so the result can be shorter than the parsed list.
                    if (bean != null) {
                        String kind = bean.getType();
                        String content = bean.getContent();
                        // Only the picture label sets the flag to true; every other type sets it
                        // to false.
                        beanT.setPic(kind.equals("图片"));
                        beanT.setPath(content);
                        picList.add(beanT);
                    }
                }
                return picList;
            }else {

                return null;
            }
        }else {

            return null;
        }

    }

    public static String getKindStr(int kindInt){

        String kindStr;

        // Maps 1, 2 and 3 to the article, picture and video labels; any other number gives an
        // empty string.
        switch (kindInt){
            case 1:
                kindStr = "文章";
                break;
            case 2:
                kindStr = "图片";
                break;
            case 3:
                kindStr = "视频";
                break;
            default:
                kindStr = "";
                break;
        }

        return kindStr;
    }
}
