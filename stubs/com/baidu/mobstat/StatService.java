/*
 * Stand-in for Baidu Mobile Statistics' StatService (usage analytics service). The served
 * com.baidu.mobstat:mtj-sdk can't load on a JVM: its class files (version 51) carry no stack map
 * frames, so the verifier refuses StatService. Nothing is counted or sent.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void start(Context context) {
    }
}
