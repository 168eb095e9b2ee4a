package com.ixdarex.administrator.jnhuaruiyuan.wxapi;

/**
 * 微信预支付下单的回复：jdata 为调起微信支付所需的参数，ext 为支付单号
 */
public class WxEntryBean {

    private boolean state;
    private String message;
    private String ext;
    private JdataBean jdata;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getExt() {
        return ext;
    }

    public JdataBean getJdata() {
        return jdata;
    }

    public static class JdataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String timestamp;
        private String nonceStr;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getSign() {
            return sign;
        }
    }
}
