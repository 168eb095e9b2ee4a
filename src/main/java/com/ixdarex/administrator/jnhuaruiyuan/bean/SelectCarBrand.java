/*
 * Holds a response made of four status values plus one JdataBean, whose 22 list fields each hold
 * their own nested bean type. Every nested type carries the same three fields: a String
 * CB_BrandName, an int CB_ID and a String CB_LetterNum. Nothing is computed or checked; every
 * getter returns the stored field and every setter overwrites it, so a field never set stays null,
 * 0 or false. The toString methods chain downward: SelectCarBrand prints jdata, JdataBean prints
 * each list, and each list prints its elements through their own toString, which only nine of the
 * 22 nested types override.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level object of the response; a fresh instance reports listcount 0, state false, and null
 * for message, statecode and jdata.
 */
public class SelectCarBrand implements Serializable{
    /**
     * A single holder object, not a list; it stays null until setJdata is called, and toString
     * then prints jdata=null.
     */
    private JdataBean jdata;
    /**
     * A plain int kept apart from the lists; no code here ties it to the sizes of the lists inside
     * jdata, so it can disagree with them.
     */
    private int listcount;
    private String message;
    /**
     * Read through isState, the boolean getter form, rather than a getState method.
     */
    private boolean state;
    /**
     * Kept as a String rather than a number, so comparisons on it must use equals, not == or
     * numeric checks.
     */
    private String statecode;

    /**
     * Returns the stored JdataBean reference itself, so changes made through it are seen by this
     * object.
     */
    public JdataBean getJdata() {
        return jdata;
    }

    /**
     * Stores the caller's reference without copying, and accepts null.
     */
    public void setJdata(JdataBean jdata) {
        this.jdata = jdata;
    }

    /**
     * Returns the stored count unchanged; 0 both when the value was 0 and when it was never set.
     */
    public int getListcount() {
        return listcount;
    }

    public void setListcount(int listcount) {
        this.listcount = listcount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Boolean accessor; it returns false both for an explicit false and for an instance never
     * filled.
     */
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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while the int, the boolean and jdata are not; for
        // example message "ok" prints as message='ok' and a null message prints as message='null'.
        return "SelectCarBrand{" +
                "jdata=" + jdata +
                ", listcount=" + listcount +
                ", message='" + message + '\'' +
                ", state=" + state +
                ", statecode='" + statecode + '\'' +
                '}';
    }

    /**
     * Static nested holder of 22 independent lists, each typed to its own nested bean class; the
     * lists share no state, and any of them may be null or empty independently of the others.
     */
    public static class JdataBean {
        /**
         * All 22 fields follow one pattern: an uppercase single-letter name typed as a List of the
         * matching nested class, with a getter and setter of the same letter below.
         */
        private List<ABean> A;
        private List<BBean> B;
        private List<CBean> C;
        private List<DBean> D;
        private List<FBean> F;
        private List<GBean> G;
        private List<HBean> H;
        private List<JBean> J;
        private List<KBean> K;
        private List<LBean> L;
        private List<MBean> M;
        private List<NBean> N;
        private List<OBean> O;
        private List<PBean> P;
        private List<QBean> Q;
        private List<RBean> R;
        private List<SBean> S;
        private List<TBean> T;
        private List<WBean> W;
        private List<XBean> X;
        private List<YBean> Y;
        private List<ZBean> Z;

        /**
         * Returns the stored list itself, so adding to or removing from it changes this JdataBean;
         * it is null if setA was never called.
         */
        public List<ABean> getA() {
            return A;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getA.
         */
        public void setA(List<ABean> A) {
            this.A = A;
        }

        public List<BBean> getB() {
            return B;
        }

        public void setB(List<BBean> B) {
            this.B = B;
        }

        public List<CBean> getC() {
            return C;
        }

        public void setC(List<CBean> C) {
            this.C = C;
        }

        public List<DBean> getD() {
            return D;
        }

        public void setD(List<DBean> D) {
            this.D = D;
        }

        /**
         * Like every getter in this class, hands out the live list; no defensive copy is made.
         */
        public List<FBean> getF() {
            return F;
        }

        /**
         * Overwrites any earlier F list; the previous list is no longer referenced from here.
         */
        public void setF(List<FBean> F) {
            this.F = F;
        }

        public List<GBean> getG() {
            return G;
        }

        public void setG(List<GBean> G) {
            this.G = G;
        }

        public List<HBean> getH() {
            return H;
        }

        public void setH(List<HBean> H) {
            this.H = H;
        }

        public List<JBean> getJ() {
            return J;
        }

        public void setJ(List<JBean> J) {
            this.J = J;
        }

        public List<KBean> getK() {
            return K;
        }

        public void setK(List<KBean> K) {
            this.K = K;
        }

        public List<LBean> getL() {
            return L;
        }

        public void setL(List<LBean> L) {
            this.L = L;
        }

        /**
         * Null and empty are different results here: null means no list was stored, an empty list
         * means one was stored with no elements.
         */
        public List<MBean> getM() {
            return M;
        }

        public void setM(List<MBean> M) {
            this.M = M;
        }

        public List<NBean> getN() {
            return N;
        }

        public void setN(List<NBean> N) {
            this.N = N;
        }

        public List<OBean> getO() {
            return O;
        }

        public void setO(List<OBean> O) {
            this.O = O;
        }

        public List<PBean> getP() {
            return P;
        }

        public void setP(List<PBean> P) {
            this.P = P;
        }

        public List<QBean> getQ() {
            return Q;
        }

        public void setQ(List<QBean> Q) {
            this.Q = Q;
        }

        /**
         * Returns whatever reference setR last stored, including null.
         */
        public List<RBean> getR() {
            return R;
        }

        public void setR(List<RBean> R) {
            this.R = R;
        }

        public List<SBean> getS() {
            return S;
        }

        public void setS(List<SBean> S) {
            this.S = S;
        }

        public List<TBean> getT() {
            return T;
        }

        public void setT(List<TBean> T) {
            this.T = T;
        }

        public List<WBean> getW() {
            return W;
        }

        public void setW(List<WBean> W) {
            this.W = W;
        }

        public List<XBean> getX() {
            return X;
        }

        public void setX(List<XBean> X) {
            this.X = X;
        }

        public List<YBean> getY() {
            return Y;
        }

        public void setY(List<YBean> Y) {
            this.Y = Y;
        }

        /**
         * Last of the 22 getters; each works the same way, reading one field with no fallback
         * value.
         */
        public List<ZBean> getZ() {
            return Z;
        }

        /**
         * Passing null clears the Z list, which toString then shows as Z=null.
         */
        public void setZ(List<ZBean> Z) {
            this.Z = Z;
        }

        @Override
        public String toString() {
            // Each list prints through List.toString; for example a one-element Z list prints as
            // Z=[ZBean{CB_BrandName='x', CB_ID=1, CB_LetterNum='y'}], and a null list prints as
            // Z=null.
            return "JdataBean{" +
                    "A=" + A +
                    ", B=" + B +
                    ", C=" + C +
                    ", D=" + D +
                    ", F=" + F +
                    ", G=" + G +
                    ", H=" + H +
                    ", J=" + J +
                    ", K=" + K +
                    ", L=" + L +
                    ", M=" + M +
                    ", N=" + N +
                    ", O=" + O +
                    ", P=" + P +
                    ", Q=" + Q +
                    ", R=" + R +
                    ", S=" + S +
                    ", T=" + T +
                    ", W=" + W +
                    ", X=" + X +
                    ", Y=" + Y +
                    ", Z=" + Z +
                    '}';
        }

        /**
         * Element type of the Z list. It has the same three fields as the other 21 nested types,
         * but they share no superclass or interface beyond Object, so code cannot treat them as
         * one type, and a field change must be repeated in each class.
         */
        public static class ZBean {
            /**
             * Nullable String; it stays null when never set.
             */
            private String CB_BrandName;
            /**
             * An int, so an unset id reads as 0 and cannot be told apart from a stored 0.
             */
            private int CB_ID;
            /**
             * Kept as a String; its content is neither parsed nor validated here.
             */
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            /**
             * Returns the primitive id, so callers never receive null from it.
             */
            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                // Quotes the two strings and prints the id bare; a fresh instance prints as
                // ZBean{CB_BrandName='null', CB_ID=0, CB_LetterNum='null'}.
                return "ZBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the Y list; same fields, accessors and toString layout as ZBean, with
         * YBean as the printed prefix.
         */
        public static class YBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            /**
             * Same rule as every CB_ID getter: 0 when unset.
             */
            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "YBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the X list; its toString prints with the XBean prefix.
         */
        public static class XBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "XBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the W list; its toString prints with the WBean prefix.
         */
        public static class WBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "WBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the T list; its toString prints with the TBean prefix.
         */
        public static class TBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "TBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the S list; its toString prints with the SBean prefix.
         */
        public static class SBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "SBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the R list; its toString prints with the RBean prefix.
         */
        public static class RBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "RBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the Q list; its toString prints with the QBean prefix.
         */
        public static class QBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "QBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the P list and the last of the nine nested types that override toString.
         */
        public static class PBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }

            @Override
            public String toString() {
                return "PBean{" +
                        "CB_BrandName='" + CB_BrandName + '\'' +
                        ", CB_ID=" + CB_ID +
                        ", CB_LetterNum='" + CB_LetterNum + '\'' +
                        '}';
            }
        }

        /**
         * Element type of the O list; it has no toString of its own, so JdataBean.toString shows
         * its elements in Object's default class-name@hash form, not their field values.
         */
        public static class OBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the N list; like OBean it prints through Object's default toString.
         */
        public static class NBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the M list; its accessors store and return fields with no checks.
         */
        public static class MBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the L list; same three fields as the other nested types.
         */
        public static class LBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the K list; same three fields as the other nested types.
         */
        public static class KBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the J list; same three fields as the other nested types.
         */
        public static class JBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the H list; same three fields as the other nested types.
         */
        public static class HBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the G list; same three fields as the other nested types.
         */
        public static class GBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the F list; same three fields as the other nested types.
         */
        public static class FBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the D list; same three fields as the other nested types.
         */
        public static class DBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the C list; same three fields as the other nested types.
         */
        public static class CBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the B list; same three fields as the other nested types.
         */
        public static class BBean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }

        /**
         * Element type of the A list; it has no toString, so in JdataBean.toString its elements
         * print as class-name@hash.
         */
        public static class ABean {
            private String CB_BrandName;
            private int CB_ID;
            private String CB_LetterNum;

            public String getCB_BrandName() {
                return CB_BrandName;
            }

            public void setCB_BrandName(String CB_BrandName) {
                this.CB_BrandName = CB_BrandName;
            }

            public int getCB_ID() {
                return CB_ID;
            }

            public void setCB_ID(int CB_ID) {
                this.CB_ID = CB_ID;
            }

            public String getCB_LetterNum() {
                return CB_LetterNum;
            }

            /**
             * Accepts null as well as any text; nothing here checks its length or format.
             */
            public void setCB_LetterNum(String CB_LetterNum) {
                this.CB_LetterNum = CB_LetterNum;
            }
        }
    }
}
