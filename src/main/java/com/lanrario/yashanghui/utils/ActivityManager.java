/*
 * Keeps a process-wide list of activities so that groups of them can be finished from anywhere.
 * Entries are added by addActivity and leave the list only through the two finish methods.
 */
package com.lanrario.yashanghui.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 栈管理
 */
public class ActivityManager {

    /**
     * Created eagerly when the class loads, so getAppManager always returns this same instance.
     */
    private static final ActivityManager instance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** finishes every kept activity of this class */
    public void finishActivity(Class<? extends Activity> cls) {
        // Removing through the iterator drops matches mid-loop without a
        // ConcurrentModificationException. Comparing classes with equals means subclasses of cls
        // are not matched.
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // Looping over a copy keeps the loop unaffected by list changes; clear then empties the
        // list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
