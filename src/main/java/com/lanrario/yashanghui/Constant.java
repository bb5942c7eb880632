package com.lanrario.yashanghui;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lanrario.yashanghui.bean.UserBean;
import com.lanrario.yashanghui.utils.ConstantUtils;

/**
 * 全局的用户信息与会员状态
 */
public class Constant {

    /**
     * 保存的个人用户数据（SPUtils "work_user_info" 里的 JSON），见 ConstantUtils.getUserInfo
     */
    public static UserBean getUserInfo() {
        return ConstantUtils.getUserInfo();
    }

    /**
     * 是否会员：memberDate 是会员到期日（"yyyy-MM-dd"，后面可带时间），到期日当天结束前都算会员；
     * 没有 memberDate 就不是会员
     */
    public static boolean getVipStatus() {
        UserBean userBean = getUserInfo();
        if (StringUtils.isEmpty(userBean.getMemberDate())) {
            return false;
        }
        String date = userBean.getMemberDate().trim();
        long end = TimeUtils.string2Millis(date.length() > 10 ? date.substring(0, 10) : date, "yyyy-MM-dd");
        if (end == -1) {
            // 不是日期格式，按有 memberDate 算会员
            return true;
        }
        return end + 24 * 60 * 60 * 1000L > System.currentTimeMillis();
    }

    /**
     * 当前时间的毫秒数
     */
    public static String getCurrentLongtime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
