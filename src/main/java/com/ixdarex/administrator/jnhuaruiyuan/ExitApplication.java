/*
 * Keeps two lists of open screens, one for AppCompatActivity and one for plain Activity, so that
 * exit can finish every one of them and then end the process. Each add first drops entries whose
 * activity is already finishing, so the lists do not grow with closed screens. Callers reach the
 * single object through getInstance, since the constructor is private.
 */
package com.ixdarex.administrator.jnhuaruiyuan;

import android.app.Activity;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExitApplication extends Application {
    private List<AppCompatActivity> activityList = new LinkedList<AppCompatActivity>();
    private List<Activity> activityLi = new LinkedList<Activity>();
    private static ExitApplication instance;

    private ExitApplication() {
    }

    public static ExitApplication getInstance() {
        if (null == instance) {
            instance = new ExitApplication();
        }
        return instance;
    }

    /**
     * Java picks this overload whenever the argument's static type is AppCompatActivity or a
     * subclass, because it is more specific than the Activity one.
     */
    public void addActivity(AppCompatActivity activity) {
        pruneFinished(activityList);
        pruneFinished(activityLi);
        activityList.add(activity);
    }

    /**
     * Reached only for activities whose static type is not AppCompatActivity; both lists are
     * pruned on either add.
     */
    public void addActivity(Activity activity) {
        pruneFinished(activityList);
        pruneFinished(activityLi);
        activityLi.add(activity);
    }

    /**
     * Iterator.remove is used because removing through the list inside a for-each would throw
     * ConcurrentModificationException.
     */
    private static void pruneFinished(List<? extends Activity> list) {
        for (Iterator<? extends Activity> it = list.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }

    public void exit() {
        for (AppCompatActivity activity : activityList) {
            activity.finish();
        }
        for (Activity activity : activityLi) {
            activity.finish();
        }
        // Kills the process right after the finish calls, so no activity lifecycle callbacks are
        // awaited.
        System.exit(0);
    }
}
