/*
 * Builds a runtime permission request step by step and hands it to the blankj PermissionUtils.
 * permission() names the groups, and callback, titleTips and reason fill in the optional parts.
 * request() then passes everything to the library in one go. When the library asks for a
 * rationale, request shows a dialog with the stored title and reason, and its buttons tell the
 * library whether to ask again.
 */
package com.lanrario.yashanghui.utils;

import androidx.appcompat.app.AlertDialog;

/**
 * 运行时权限: blankj's PermissionUtils, with a title and reason shown when the user is asked again
 */
public class PermissionUtils {

    public interface FullCallback extends com.blankj.utilcode.util.PermissionUtils.FullCallback {
    }

    private final String[] permissions;
    private FullCallback callback;
    private String titleTips = "权限申请";
    private String reason = "";

    private PermissionUtils(String... permissions) {
        // callers name platform groups ("android.permission-group.LOCATION"); blankj knows them as "LOCATION"
        for (int i = 0; i < permissions.length; i++) {
            // The array is changed in place, so when a caller passes an explicit array, that array
            // holds the shortened names afterward.
            permissions[i] = permissions[i].replace("android.permission-group.", "");
        }
        this.permissions = permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils titleTips(String titleTips) {
        this.titleTips = titleTips;
        return this;
    }

    public PermissionUtils reason(String reason) {
        this.reason = reason;
        return this;
    }

    public void request() {
        // The dialog cannot be cancelled, so the user must pick: 确定 asks again and 取消 ends the
        // request. If callback was never set, the field is still null when it is passed on.
        com.blankj.utilcode.util.PermissionUtils.permission(permissions)
                .rationale((activity, shouldRequest) -> new AlertDialog.Builder(activity)
                        .setTitle(titleTips)
                        .setMessage(reason)
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> shouldRequest.again(true))
                        .setNegativeButton("取消", (dialog, which) -> shouldRequest.again(false))
                        .show())
                .callback(callback)
                .request();
    }
}
