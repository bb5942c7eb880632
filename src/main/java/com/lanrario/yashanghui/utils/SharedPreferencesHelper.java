/*
 * Wraps one private preferences file, "sp_name", which holds a boolean under sp_code, a boolean
 * under danm_status and an int under day_tag. A single editor is created in the constructor and
 * reused, and each put or clear commits synchronously on the calling thread.
 */
package com.lanrario.yashanghui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {


    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String Name_SP = "sp_name";
    private String KEY_DATA = "sp_code";




    public SharedPreferencesHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(Name_SP, Context.MODE_PRIVATE); //私有数据
        editor = sharedPreferences.edit();//获取编辑器
    }

    /**
     * 增加数据
     *
     * @param code
     */
    public void putData(boolean code) {
        editor.putBoolean(KEY_DATA, code);
        editor.commit();
    }

    /**
     * 获取数据
     *
     * @return
     */
    public boolean getData() {
        // Returns false when the value was never written or after clear.
        Boolean code = sharedPreferences.getBoolean(KEY_DATA, false);
        return code;
    }
    public void putDanmu(boolean code) {
        editor.putBoolean("danm_status", code);
        editor.commit();
    }

    /**
     * 获取数据
     *
     * @return
     */
    public boolean getDanmu() {
        Boolean code = sharedPreferences.getBoolean("danm_status", false);
        return code;
    }

    public void putFirstStart(int code) {
        editor.putInt("day_tag", code);
        editor.commit();
    }

    /**
     * 获取数据
     *
     * @return
     */
    public int getFirstStart() {
        // Returns 0 when the value was never written or after clear.
        int code = sharedPreferences.getInt("day_tag", 0);
        return code;

    }

    public void clear() {
        // Removes every key in this file, so all three stored values reset to their defaults.
        editor.clear();
        editor.commit();
    }


}
