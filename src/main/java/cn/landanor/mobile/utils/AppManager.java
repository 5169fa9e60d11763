/*
 * Keeps a static stack of activities. addActivity pushes, currentActivity reads the top,
 * finishActivity removes one entry and finishes it, and finishAllActivity finishes every entry and
 * empties the stack. All callers share the one stack through the single instance.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities (BaseActivity adds itself on create and leaves on destroy).
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前（最后加入的）activity，没有时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 移出栈并关闭（已在关闭中的不再 finish）
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivity() {
        // Iterates over a copy, so removals from the stack made while finishing cannot disturb the
        // loop.
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is emptied even of activities that were already finishing.
        activityStack.clear();
    }
}
