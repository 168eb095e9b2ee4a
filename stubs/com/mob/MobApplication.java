/*
 * Stand-in for Mob's MobApplication (MobSDK base application; its sharing/SMS services can't be
 * had): a plain Application that MyApplication extends.
 */
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
