/*
 * Gates WebActivity's Android 5 file chooser on the camera permission. The WithCheck call opens
 * the chooser at once when the permission is held. Otherwise it parks a pending request holding
 * the upload callback and asks the system. onRequestPermissionsResult, which takes WebActivity's
 * permission result, then grants the pending request or calls onCameraDenied. The pending request
 * lives in one static slot, so a second ask before the result arrives replaces the first callback.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.webkit.ValueCallback;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WebActivityPermissionsDispatcher {
    private static final String[] PERMISSION_OPENFILECHOOSERIMPLFORANDROID5 = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_OPENFILECHOOSERIMPLFORANDROID5 = 0;
    /**
     * Holds the activity only weakly but the callback strongly. It is set when permission is
     * missing and cleared when a result for this request code is handled.
     */
    private static GrantableRequest PENDING_OPENFILECHOOSERIMPLFORANDROID5;

    private WebActivityPermissionsDispatcher() {
    }

    static void openFileChooserImplForAndroid5WithCheck(WebActivity target, ValueCallback<Uri[]> uploadMsg) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENFILECHOOSERIMPLFORANDROID5)) {
            target.openFileChooserImplForAndroid5(uploadMsg);
        } else {
            PENDING_OPENFILECHOOSERIMPLFORANDROID5 = new WebActivityPermissionsDispatcher.OpenFileChooserImplForAndroid5PermissionRequest(target, uploadMsg);
            // The request code must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_OPENFILECHOOSERIMPLFORANDROID5, REQUEST_OPENFILECHOOSERIMPLFORANDROID5);
        }

    }

    static void onRequestPermissionsResult(WebActivity target, int requestCode, int[] grantResults) {
        if(requestCode == REQUEST_OPENFILECHOOSERIMPLFORANDROID5) {
            // Below target SDK 23 the grant results are re-checked against the actual permission.
            // If it is not held, the denial is reported and the pending request is kept.
            if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENFILECHOOSERIMPLFORANDROID5)) {
                target.onCameraDenied();
                return;
            }

            // Every entry in grantResults must be granted. Here that is the single camera entry.
            if(PermissionUtils.verifyPermissions(grantResults)) {
                if(PENDING_OPENFILECHOOSERIMPLFORANDROID5 != null) {
                    PENDING_OPENFILECHOOSERIMPLFORANDROID5.grant();
                }
            } else {
                target.onCameraDenied();
            }
            // The slot is cleared after a grant or a denial so a later result cannot replay an old
            // callback. The early return above leaves it set.
            PENDING_OPENFILECHOOSERIMPLFORANDROID5 = null;
        }

    }

    /**
     * Wraps one deferred chooser call. proceed asks again with the same request code, and grant
     * opens the chooser for the stored callback.
     */
    private static final class OpenFileChooserImplForAndroid5PermissionRequest implements GrantableRequest {
        private final ValueCallback<Uri[]> uploadMsg;
        private final WeakReference<WebActivity> weakTarget;

        private OpenFileChooserImplForAndroid5PermissionRequest(WebActivity target, ValueCallback<Uri[]> uploadMsg) {
            this.weakTarget = new WeakReference<>(target);
            this.uploadMsg = uploadMsg;
        }

        @Override
        public void proceed() {
            // Once the activity has been collected, both proceed and grant quietly do nothing.
            WebActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, WebActivityPermissionsDispatcher.PERMISSION_OPENFILECHOOSERIMPLFORANDROID5, WebActivityPermissionsDispatcher.REQUEST_OPENFILECHOOSERIMPLFORANDROID5);
        }

        /**
         * Has no effect. The pending slot is cleared only by onRequestPermissionsResult.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            WebActivity target = this.weakTarget.get();
            if(target == null) {
                return;
            }
            target.openFileChooserImplForAndroid5(this.uploadMsg);
        }
    }
}
