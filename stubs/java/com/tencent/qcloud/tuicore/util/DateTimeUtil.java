// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), not served here: the time shown on a conversation row.
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** "HH:mm" today, "MM/dd" this year, else "yyyy/MM/dd"; "" for null. */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern = "yyyy/MM/dd";
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            pattern = now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? "HH:mm" : "MM/dd";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
