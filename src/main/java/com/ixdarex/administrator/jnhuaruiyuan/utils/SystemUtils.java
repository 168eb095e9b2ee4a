/*
 * Answers three liveness questions from ActivityManager snapshots: whether a service class is
 * among the running services, whether a package owns the front task or another recent one, and
 * whether a process name is running. Each call fetches a fresh list and scans it in order.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    /**
     * 用于判断服务是否运行.
     *
     * @param context
     * @param service 要判断的服务类
     * @return true 在运行 false 不在运行
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> service){
        ActivityManager manager =(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 1024 services are requested, and the match compares the full class name, so a
        // service beyond that count is not found.
        List<ActivityManager.RunningServiceInfo>  serviceList=(ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(1024);   //1024是取的最大数量
        boolean isRunning = false;
        for (int i = 0; i < serviceList.size(); i++) {
            if (service.getName().equals(serviceList.get(i).service.getClassName().toString())){
                isRunning = true ;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 判断应用程序是否存活
     *
     * @param context
     * @param packageName 应用程序的包名
     * @return 1: 前台运行     2: 后台运行     0: 未运行
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the 20 most recent tasks are checked. Example: the package at index 0 returns 1, at
        // index 3 returns 2, and absent returns 0.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);    //最多取20个任务

        if (runningTaskInfos.isEmpty()) {
            return 0;
        }

        if (runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName)) { //第一个任务即前台任务
            return 1;
        }

        for (ActivityManager.RunningTaskInfo info : runningTaskInfos) {
            if (info.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 判断进程是否存活
     *
     * @param processName 具体的进程名
     */
    public static boolean isProessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // The match is exact, so a process name with a ":" suffix must be passed in full.
            if (info.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
