package com.ixdarex.administrator.jnhuaruiyuan;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host's part: LocalActivityManager (MainActivity's tab body) asks whether an intent starts an SDK-sandbox
 * activity; under Robolectric that lookup has no package manager behind it, and no app intent is one.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        return false;
    }
}
