/*
 * Holds a response whose jdata is a single JdataBean object rather than a list. That object
 * carries numeric settings, two version strings, a boolean flag and an IndexPageModelBean. The
 * model groups five lists of tag records, and each of the five record classes has the same fields:
 * description, ext, name, an int sorting key and a value. Unlike the other envelopes here, this
 * one has no statecode or ext field. Every class is Serializable and static where nested, and made
 * of plain fields whose getters and setters store and return values unchanged.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigurationInformation implements Serializable {
    /**
     * A single object, not a list, so nothing ties listcount to it; listcount stays whatever was
     * set, such as 0, whether or not this is filled.
     */
    private JdataBean jdata;
    private int listcount;
    private String message;
    /**
     * Primitive, so a missing value reads false, the same as an explicit false.
     */
    private boolean state;

    public JdataBean getJdata() {
        return jdata;
    }

    public void setJdata(JdataBean jdata) {
        this.jdata = jdata;
    }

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

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public static class JdataBean implements Serializable {
        /**
         * Stored as an int, so only whole numbers fit; a fractional value such as 0.5 cannot be
         * held and would have to be scaled by whoever sets it.
         */
        private int CBStotal_fee;
        private int PlatformId;
        /**
         * ConfigVersion and MinAPPVersion are raw strings and nothing here parses them;
         * String.compareTo orders "1.10" before "1.9", so a version check must compare the numeric
         * segments one by one.
         */
        private String ConfigVersion;
        /**
         * Null until set; a reader of its five lists checks it first.
         */
        private IndexPageModelBean IndexPageModel;
        /**
         * Primitive, so unset reads false; its getter is named isIsCheckPublishMobile because the
         * field name already begins with Is.
         */
        private boolean IsCheckPublishMobile;
        private String MinAPPVersion;

        public int getCBStotal_fee() {
            return CBStotal_fee;
        }

        public void setCBStotal_fee(int CBStotal_fee) {
            this.CBStotal_fee = CBStotal_fee;
        }

        public int getPlatformId() {
            return PlatformId;
        }

        public void setPlatformId(int PlatformId) {
            this.PlatformId = PlatformId;
        }

        public String getConfigVersion() {
            return ConfigVersion;
        }

        public void setConfigVersion(String ConfigVersion) {
            this.ConfigVersion = ConfigVersion;
        }

        public IndexPageModelBean getIndexPageModel() {
            return IndexPageModel;
        }

        public void setIndexPageModel(IndexPageModelBean IndexPageModel) {
            this.IndexPageModel = IndexPageModel;
        }

        public boolean isIsCheckPublishMobile() {
            return IsCheckPublishMobile;
        }

        public void setIsCheckPublishMobile(boolean IsCheckPublishMobile) {
            this.IsCheckPublishMobile = IsCheckPublishMobile;
        }

        public String getMinAPPVersion() {
            return MinAPPVersion;
        }

        public void setMinAPPVersion(String MinAPPVersion) {
            this.MinAPPVersion = MinAPPVersion;
        }

        /**
         * Five lists of record types with identical fields; because they are distinct classes, a
         * List<BrandTagBean> cannot be passed to setCarType even though the fields match.
         */
        public static class IndexPageModelBean implements Serializable {
            private List<BrandTagBean> BrandTag;
            private List<CarTypeBean> CarType;
            private List<GradeTagBean> GradeTag;
            private List<PriceTagBean> PriceTag;
            private List<RecommendBean> Recommend;

            /**
             * Each list getter returns the stored list itself, so edits through it change this
             * model, and each returns null until its setter runs.
             */
            public List<BrandTagBean> getBrandTag() {
                return BrandTag;
            }

            public void setBrandTag(List<BrandTagBean> BrandTag) {
                this.BrandTag = BrandTag;
            }

            public List<CarTypeBean> getCarType() {
                return CarType;
            }

            public void setCarType(List<CarTypeBean> CarType) {
                this.CarType = CarType;
            }

            public List<GradeTagBean> getGradeTag() {
                return GradeTag;
            }

            public void setGradeTag(List<GradeTagBean> GradeTag) {
                this.GradeTag = GradeTag;
            }

            public List<PriceTagBean> getPriceTag() {
                return PriceTag;
            }

            public void setPriceTag(List<PriceTagBean> PriceTag) {
                this.PriceTag = PriceTag;
            }

            public List<RecommendBean> getRecommend() {
                return Recommend;
            }

            public void setRecommend(List<RecommendBean> Recommend) {
                this.Recommend = Recommend;
            }

            /**
             * Sorting is only stored; no code here orders a list by it, so a caller wanting that
             * order sorts the list itself. For example, comparing getSorting() values of 2 and 1
             * with Integer.compare places the record with 1 first.
             */
            public static class RecommendBean implements Serializable {
                private String Description;
                /**
                 * A String here, whereas the envelope-level ext in the other beans is typed
                 * Object.
                 */
                private String Ext;
                private String Name;
                /**
                 * Primitive, so records that never had it set all tie at 0 in any sort by this
                 * key.
                 */
                private int Sorting;
                private String Value;

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getExt() {
                    return Ext;
                }

                public void setExt(String Ext) {
                    this.Ext = Ext;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getSorting() {
                    return Sorting;
                }

                public void setSorting(int Sorting) {
                    this.Sorting = Sorting;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }

            /**
             * Same five fields as RecommendBean; a change to one of these record classes is not
             * carried to the others.
             */
            public static class PriceTagBean implements Serializable {
                private String Description;
                private String Ext;
                private String Name;
                private int Sorting;
                private String Value;

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getExt() {
                    return Ext;
                }

                public void setExt(String Ext) {
                    this.Ext = Ext;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getSorting() {
                    return Sorting;
                }

                public void setSorting(int Sorting) {
                    this.Sorting = Sorting;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }

            /**
             * Same fields as the other tag records but a separate type; values cannot be assigned
             * across without copying field by field.
             */
            public static class GradeTagBean implements Serializable {
                private String Description;
                private String Ext;
                private String Name;
                private int Sorting;
                private String Value;

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getExt() {
                    return Ext;
                }

                public void setExt(String Ext) {
                    this.Ext = Ext;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getSorting() {
                    return Sorting;
                }

                public void setSorting(int Sorting) {
                    this.Sorting = Sorting;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }

            /**
             * Same layout again; the Name and Value strings are stored without trimming or checks.
             */
            public static class CarTypeBean implements Serializable {
                private String Description;
                private String Ext;
                private String Name;
                private int Sorting;
                private String Value;

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getExt() {
                    return Ext;
                }

                public void setExt(String Ext) {
                    this.Ext = Ext;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getSorting() {
                    return Sorting;
                }

                public void setSorting(int Sorting) {
                    this.Sorting = Sorting;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }

            /**
             * Same layout as the other four; an unset Sorting reads 0 and an unset string reads
             * null.
             */
            public static class BrandTagBean implements Serializable {
                private String Description;
                private String Ext;
                private String Name;
                private int Sorting;
                private String Value;

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getExt() {
                    return Ext;
                }

                public void setExt(String Ext) {
                    this.Ext = Ext;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public int getSorting() {
                    return Sorting;
                }

                public void setSorting(int Sorting) {
                    this.Sorting = Sorting;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }
        }
    }
}
