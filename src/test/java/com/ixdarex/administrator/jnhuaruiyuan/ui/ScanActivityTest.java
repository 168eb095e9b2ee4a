/*
 * Checks that scanning a QR code opens a car only when the code is a link of the expected form.
 * The test calls the activity's own scan callback with the decoded text and no camera.
 */
package com.ixdarex.administrator.jnhuaruiyuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ixdarex.administrator.jnhuaruiyuan.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Scan a car's QR code and open the car; the scanner (a camera) is a stand-in, so the test hands in what it would decode. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Test
    public void aCarCodeOpensTheCarAndOtherCodesAreRejected() {
        AppDriver d = BuyCarSteps.start();
        // The camera permission is granted first, so the scan screen opens.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        d.tap("scan_iv");
        assertEquals(ScanActivity.class, d.current().getClass());
        // The scan activity itself is the scanner's delegate, so the test can hand it a result
        // directly.
        QRCodeView.Delegate scanner = (QRCodeView.Delegate) d.current();

        scanner.onScanQRCodeSuccess("https://m.other.example/car/1001.html");
        d.settle();
        assertEquals("二维码内容不正确", ShadowToast.getTextOfLatestToast());
        // A foreign link gives a toast and leaves the user on the scan screen.
        assertEquals(ScanActivity.class, d.current().getClass());

        scanner.onScanQRCodeSuccess("https://m.carmarket.example/car/1001.html");
        d.settle();
        assertEquals(CarDetailActivity.class, d.current().getClass());
        // The car id taken from the path is passed on: …/car/1001.html gives "1001".
        assertEquals("1001", d.current().getIntent().getStringExtra("url"));
    }
}
