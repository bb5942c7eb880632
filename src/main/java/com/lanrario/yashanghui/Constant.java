package com.lanrario.yashanghui;

import android.text.TextUtils;

import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.utils.ConstantUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常量与会员状态
 */
public class Constant {

    public static UserBean getUserInfo() {
        return ConstantUtils.getUserInfo();
    }

    /** VIP = the cached user has a membership end date (memberDate) that is not past */
    public static boolean getVipStatus() {
        String memberDate = getUserInfo().getMemberDate();
        if (TextUtils.isEmpty(memberDate) || "null".equals(memberDate)) {
            return false;
        }
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(memberDate);
            return end == null || end.getTime() + 24L * 3600 * 1000 > System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }

    public static String getCurrentLongtime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
