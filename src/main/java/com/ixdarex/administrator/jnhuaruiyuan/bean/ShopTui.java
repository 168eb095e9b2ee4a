/*
 * Holds a response made of a boolean flag, a string status code, a message, a count and an untyped
 * extra value, plus a list of entries. Each entry carries ids, a name, an address, a telephone,
 * several image path variants and numeric values, and holds its own list of nested items. The
 * types only store values: each getter returns the exact field, each setter replaces it, and
 * nothing validates, copies or links one field to another. All three levels implement
 * Serializable, so a whole response with its lists can pass through Java serialization, provided
 * the list implementations and ext are serializable too.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ShopTui implements Serializable {

    /**
     * Defaults to false until set. It is read through isState(), the boolean getter form, not
     * getState().
     */
    private boolean state;
    private String statecode;
    private String message;
    /**
     * Stored on its own, and nothing here keeps it equal to jdata's size. A caller that needs the
     * real number of entries should use jdata.size() once jdata is known to be non-null.
     */
    private int listcount;
    /**
     * Typed Object, so any value fits. Serializing the response throws NotSerializableException if
     * the value stored here is neither serializable nor null.
     */
    private Object ext;

    /**
     * Null until set. The getter hands back this same list, so a caller that adds or removes
     * entries changes the bean's contents.
     */
    private List<JdataBean> jdata;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getStatecode() {
        return statecode;
    }

    public void setStatecode(String statecode) {
        this.statecode = statecode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public List<JdataBean> getJdata() {
        return jdata;
    }

    public void setJdata(List<JdataBean> jdata) {
        this.jdata = jdata;
    }

    /**
     * Static nested, so an entry can be built without an enclosing instance, e.g. new
     * ShopTui.JdataBean().
     */
    public static class JdataBean implements Serializable {
        private int Onsale;
        private int Sale;
        private int ST_ID;
        private String S_Address;
        private int S_ID;
        private String S_LogoMiddle_s;
        private String S_LogoMiddle;
        private String S_Logo_s;
        private String S_LogoPreview_s;
        private int V_Value;
        /**
         * The only floating-point field in the entry; every other numeric field is an int that
         * defaults to 0.
         */
        private double S_Weight;
        private String S_Logo;
        private int S_Fraction;
        private String S_Name;
        private String S_LogoPreview;
        private String S_Telephone;

        /**
         * Each element is a CarListBean defined below. The list is null until set, so callers
         * check it before iterating.
         */
        private List<CarListBean> CarList;

        public String getS_Logo_s() {
            return S_Logo_s;
        }

        /**
         * Unlike the other setters in this class it returns this, so calls can chain.
         * bean.setS_Logo_s(a).setS_ID(1) compiles, but setS_ID(1).setS_Logo_s(a) does not, because
         * setS_ID returns void.
         */
        public JdataBean setS_Logo_s(String s_Logo_s) {
            S_Logo_s = s_Logo_s;
            return this;
        }

        public int getST_ID() {
            return ST_ID;
        }

        public void setST_ID(int ST_ID) {
            this.ST_ID = ST_ID;
        }

        public int getS_ID() {
            return S_ID;
        }

        public void setS_ID(int S_ID) {
            this.S_ID = S_ID;
        }

        public String getS_Logo() {
            return S_Logo;
        }

        public void setS_Logo(String S_Logo) {
            this.S_Logo = S_Logo;
        }

        public String getS_LogoMiddle() {
            return S_LogoMiddle;
        }

        public void setS_LogoMiddle(String S_LogoMiddle) {
            this.S_LogoMiddle = S_LogoMiddle;
        }

        public String getS_LogoMiddle_s() {
            return S_LogoMiddle_s;
        }

        public void setS_LogoMiddle_s(String s_LogoMiddle_s) {
            S_LogoMiddle_s = s_LogoMiddle_s;
        }

        public String getS_LogoPreview() {
            return S_LogoPreview;
        }

        public void setS_LogoPreview(String S_LogoPreview) {
            this.S_LogoPreview = S_LogoPreview;
        }

        public String getS_LogoPreview_s() {
            return S_LogoPreview_s;
        }

        public void setS_LogoPreview_s(String s_LogoPreview_s) {
            S_LogoPreview_s = s_LogoPreview_s;
        }

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String S_Name) {
            this.S_Name = S_Name;
        }

        public double getS_Weight() {
            return S_Weight;
        }

        public void setS_Weight(double S_Weight) {
            this.S_Weight = S_Weight;
        }

        public int getS_Fraction() {
            return S_Fraction;
        }

        public void setS_Fraction(int S_Fraction) {
            this.S_Fraction = S_Fraction;
        }

        public String getS_Address() {
            return S_Address;
        }

        public void setS_Address(String S_Address) {
            this.S_Address = S_Address;
        }

        public String getS_Telephone() {
            return S_Telephone;
        }

        public void setS_Telephone(String S_Telephone) {
            this.S_Telephone = S_Telephone;
        }

        public int getOnsale() {
            return Onsale;
        }

        public void setOnsale(int Onsale) {
            this.Onsale = Onsale;
        }

        public int getSale() {
            return Sale;
        }

        public void setSale(int Sale) {
            this.Sale = Sale;
        }

        public int getV_Value() {
            return V_Value;
        }

        public void setV_Value(int V_Value) {
            this.V_Value = V_Value;
        }

        public List<CarListBean> getCarList() {
            return CarList;
        }

        public void setCarList(List<CarListBean> CarList) {
            this.CarList = CarList;
        }

        /**
         * Nested item of an entry. Its S_ID is a separate field from the enclosing entry's S_ID,
         * and nothing here copies one into the other.
         */
        public static class CarListBean implements Serializable {
            private String CBI_CoverPicMiddle;
            private int S_ID;
            private String CBI_CoverPicPreview;
            private int C_ID;
            private String CBI_Title;
            private int CBI_NO;
            private String CBI_CoverPic;

            public int getS_ID() {
                return S_ID;
            }

            public void setS_ID(int S_ID) {
                this.S_ID = S_ID;
            }

            public int getCBI_NO() {
                return CBI_NO;
            }

            public void setCBI_NO(int CBI_NO) {
                this.CBI_NO = CBI_NO;
            }

            public String getCBI_Title() {
                return CBI_Title;
            }

            public void setCBI_Title(String CBI_Title) {
                this.CBI_Title = CBI_Title;
            }

            public String getCBI_CoverPic() {
                return CBI_CoverPic;
            }

            public void setCBI_CoverPic(String CBI_CoverPic) {
                this.CBI_CoverPic = CBI_CoverPic;
            }

            public String getCBI_CoverPicMiddle() {
                return CBI_CoverPicMiddle;
            }

            public void setCBI_CoverPicMiddle(String CBI_CoverPicMiddle) {
                this.CBI_CoverPicMiddle = CBI_CoverPicMiddle;
            }

            public String getCBI_CoverPicPreview() {
                return CBI_CoverPicPreview;
            }

            public void setCBI_CoverPicPreview(String CBI_CoverPicPreview) {
                this.CBI_CoverPicPreview = CBI_CoverPicPreview;
            }

            public int getC_ID() {
                return C_ID;
            }

            public void setC_ID(int C_ID) {
                this.C_ID = C_ID;
            }
        }
    }
}
