/*
 * Sends a WeChat Pay request made from values the server has already signed. The builder collects
 * the seven fields, and build wraps them. toWXPayNotSign registers the app id and passes a PayReq
 * holding those fields to the WeChat SDK as they are. No signature is computed or checked here, so
 * each field must be the exact string the server signed.
 */
package com.ixdarex.administrator.jnhuaruiyuan.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用服务器已签名的预支付参数调起微信支付；结果由 WXPayEntryActivity 收到
 */
public class WXPayUtils {

    /**
     * Read only when the request is sent, so setters called on the builder after build still
     * change the request.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** 参数已由服务器签名，这里不再签名，直接发给微信 */
    public void toWXPayNotSign(Context context) {
        // A new API object is created for each payment, and registerApp runs before sendReq so the
        // request goes out under the given app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(builder.appId);
        // Fields are copied across as plain strings with no checks; a field never set goes as
        // null.
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.timeStamp = builder.timeStamp;
        request.nonceStr = builder.nonceStr;
        // This must be the server's signature over these same values, so no other field may be
        // changed after signing.
        request.sign = builder.sign;
        api.sendReq(request);
    }

    /**
     * Each setter returns the builder for chaining; build requires none of the fields to be set.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String timeStamp;
        private String nonceStr;
        private String sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
