/*
 * Keeps the single Application instance in a static field.
 */
package com.lanrario.yashanghui.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * 应用入口：保存全局 Context，初始化 utilcode（SPUtils、ToastUtils 等都要用）
 */
public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this assignment has run.
        app = this;
        Utils.init(this);
    }

    public static App getApp() {
        return app;
    }
}
