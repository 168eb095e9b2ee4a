/*
 * Models an evaluation response: a status envelope around one JdataBean that holds a set of
 * string, int and list fields plus ModelList, a tree of items. The tree has four nested levels,
 * ModelListBean, ChildsBeanXX, ChildsBeanX and ChildsBean. Each level carries Id, ParentId, Name,
 * Value, Selected, Count, AbnormityCount, Description, Path and Childs, where Childs holds the
 * next level down and the bottom level types it as Object. Only ChildsBeanXX adds a
 * SelectedAllStatesBean, whose Gson @SerializedName annotations bind JSON keys to fields with
 * different names. Every nested type implements Serializable, and the tree types override
 * toString, so printing a JdataBean walks the whole tree.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EvaluationTestBean implements Serializable{

    private String statecode;
    private String message;
    private int listcount;
    /**
     * jdata holds a single object, not a list; listcount is stored separately, and nothing here
     * ties it to jdata.
     */
    private JdataBean jdata;
    /**
     * ext is typed Object, so for Java serialization of this response to succeed, whatever is
     * stored in it must itself be Serializable.
     */
    private Object ext;
    private boolean state;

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

    public JdataBean getJdata() {
        return jdata;
    }

    public void setJdata(JdataBean jdata) {
        this.jdata = jdata;
    }

    public Object getExt() {
        return ext;
    }

    public void setExt(Object ext) {
        this.ext = ext;
    }

    /**
     * Because JdataBean implements Serializable, a non-null jdata can be written along with the
     * response; its list fields are written as whatever List implementation was stored.
     */
    public static class JdataBean implements Serializable {

        private String CBI_EngineNumber;
        private String COI_CarNumber;
        /**
         * wuhuoshao, wupaoshui, wushigu and zhuanyejiance are ints, so they default to 0 when
         * never set and accept any int value; no range is enforced here.
         */
        private int wuhuoshao;
        private int wupaoshui;
        private int wushigu;
        private int zhuanyejiance;
        private String CEI_PaintCase;
        private String CEI_MaintainRecord;
        private String CEI_TireWear;
        private String CEI_InteriorCase;
        private String CEI_MachineCase;
        /**
         * CEI_SourceType and CEI_Level are plain ints with no checking, and they default to 0.
         */
        private int CEI_SourceType;
        private int CEI_Level;
        private String CEI_Desc;
        /**
         * CEI_UserIds and CEI_Names are independent lists; nothing here keeps their sizes or their
         * order aligned.
         */
        private List<Integer> CEI_UserIds;
        private List<String> CEI_Names;
        private List<ModelListBean> ModelList;
        private double YiKouJia;

        public String getCOI_CarNumber() {
            return COI_CarNumber;
        }

        public void setCOI_CarNumber(String COI_CarNumber) {
            this.COI_CarNumber = COI_CarNumber;
        }

        public String getCBI_EngineNumber() {
            return CBI_EngineNumber;
        }

        public void setCBI_EngineNumber(String CBI_EngineNumber) {
            this.CBI_EngineNumber = CBI_EngineNumber;
        }

        public int getWuhuoshao() {
            return wuhuoshao;
        }

        public void setWuhuoshao(int wuhuoshao) {
            this.wuhuoshao = wuhuoshao;
        }

        public int getWupaoshui() {
            return wupaoshui;
        }

        public void setWupaoshui(int wupaoshui) {
            this.wupaoshui = wupaoshui;
        }

        public int getWushigu() {
            return wushigu;
        }

        public void setWushigu(int wushigu) {
            this.wushigu = wushigu;
        }

        public int getZhuanyejiance() {
            return zhuanyejiance;
        }

        public void setZhuanyejiance(int zhuanyejiance) {
            this.zhuanyejiance = zhuanyejiance;
        }

        public String getCEI_PaintCase() {
            return CEI_PaintCase;
        }

        public void setCEI_PaintCase(String CEI_PaintCase) {
            this.CEI_PaintCase = CEI_PaintCase;
        }

        public String getCEI_MaintainRecord() {
            return CEI_MaintainRecord;
        }

        public void setCEI_MaintainRecord(String CEI_MaintainRecord) {
            this.CEI_MaintainRecord = CEI_MaintainRecord;
        }

        public String getCEI_TireWear() {
            return CEI_TireWear;
        }

        public void setCEI_TireWear(String CEI_TireWear) {
            this.CEI_TireWear = CEI_TireWear;
        }

        public String getCEI_InteriorCase() {
            return CEI_InteriorCase;
        }

        public void setCEI_InteriorCase(String CEI_InteriorCase) {
            this.CEI_InteriorCase = CEI_InteriorCase;
        }

        public String getCEI_MachineCase() {
            return CEI_MachineCase;
        }

        public void setCEI_MachineCase(String CEI_MachineCase) {
            this.CEI_MachineCase = CEI_MachineCase;
        }

        public int getCEI_SourceType() {
            return CEI_SourceType;
        }

        public void setCEI_SourceType(int CEI_SourceType) {
            this.CEI_SourceType = CEI_SourceType;
        }

        public int getCEI_Level() {
            return CEI_Level;
        }

        public void setCEI_Level(int CEI_Level) {
            this.CEI_Level = CEI_Level;
        }

        public List<Integer> getCEI_UserIds() {
            return CEI_UserIds;
        }

        public void setCEI_UserIds(List<Integer> CEI_UserIds) {
            this.CEI_UserIds = CEI_UserIds;
        }

        public List<String> getCEI_Names() {
            return CEI_Names;
        }

        public void setCEI_Names(List<String> CEI_Names) {
            this.CEI_Names = CEI_Names;
        }

        public String getCEI_Desc() {
            return CEI_Desc;
        }

        public void setCEI_Desc(String CEI_Desc) {
            this.CEI_Desc = CEI_Desc;
        }

        /**
         * getModelList returns the stored list itself, not a copy, so edits made through it change
         * this bean.
         */
        public List<ModelListBean> getModelList() {
            return ModelList;
        }

        public void setModelList(List<ModelListBean> ModelList) {
            this.ModelList = ModelList;
        }

        /**
         * toString reports only CEI_Desc and ModelList and leaves out every other field. ModelList
         * is rendered through each element's own toString, so the whole item tree is printed, and
         * a null list prints as null.
         */
        @Override
        public String toString() {
            return "JdataBean{" +
                    "CEI_Desc='" + CEI_Desc + '\'' +
                    ", ModelList=" + ModelList +
                    '}';
        }

        /**
         * ModelListBean is the top level of the tree; Value and Description are Object here, and
         * Childs holds ChildsBeanXX nodes. Nothing checks that a child's ParentId equals this
         * node's Id, so that link is only as consistent as the data supplied.
         */
        public static class ModelListBean implements Serializable {

            private int Id;
            private int ParentId;
            private String Name;
            private Object Value;
            private boolean Selected;
            private int Count;
            private int AbnormityCount;
            private Object Description;
            /**
             * Path is stored as given; nothing here derives it from the Name values of ancestor
             * nodes.
             */
            private List<String> Path;
            private List<ChildsBeanXX> Childs;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public Object getValue() {
                return Value;
            }

            public void setValue(Object Value) {
                this.Value = Value;
            }

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean Selected) {
                this.Selected = Selected;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public int getAbnormityCount() {
                return AbnormityCount;
            }

            public void setAbnormityCount(int AbnormityCount) {
                this.AbnormityCount = AbnormityCount;
            }

            public Object getDescription() {
                return Description;
            }

            public void setDescription(Object Description) {
                this.Description = Description;
            }

            public List<String> getPath() {
                return Path;
            }

            public void setPath(List<String> Path) {
                this.Path = Path;
            }

            public List<ChildsBeanXX> getChilds() {
                return Childs;
            }

            public void setChilds(List<ChildsBeanXX> Childs) {
                this.Childs = Childs;
            }

            /**
             * toString includes every field in declaration order, and Childs expands recursively
             * through ChildsBeanXX.toString, so the output grows with the size of the subtree.
             */
            @Override
            public String toString() {
                return "ModelListBean{" +
                        "Id=" + Id +
                        ", ParentId=" + ParentId +
                        ", Name='" + Name + '\'' +
                        ", Value=" + Value +
                        ", Selected=" + Selected +
                        ", Count=" + Count +
                        ", AbnormityCount=" + AbnormityCount +
                        ", Description=" + Description +
                        ", Path=" + Path +
                        ", Childs=" + Childs +
                        '}';
            }

            /**
             * ChildsBeanXX is the second level; it has the same fields and types as ModelListBean,
             * plus SelectedAllStates.
             */
            public static class ChildsBeanXX implements Serializable {

                private int Id;
                private int ParentId;
                private String Name;
                private Object Value;
                private boolean Selected;
                /**
                 * SelectedAllStates is left out of toString, so a printed tree does not show it,
                 * even when it is set.
                 */
                private SelectedAllStatesBean SelectedAllStates;
                private int Count;
                private int AbnormityCount;
                private Object Description;
                private List<String> Path;
                private List<ChildsBeanX> Childs;

                public SelectedAllStatesBean getSelectedAllStates() {
                    return SelectedAllStates;
                }

                /**
                 * The parameter name differs from the field only in case, so the unqualified
                 * assignment targets the field.
                 */
                public void setSelectedAllStates(SelectedAllStatesBean selectedAllStates) {
                    SelectedAllStates = selectedAllStates;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getParentId() {
                    return ParentId;
                }

                public void setParentId(int ParentId) {
                    this.ParentId = ParentId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public Object getValue() {
                    return Value;
                }

                public void setValue(Object Value) {
                    this.Value = Value;
                }

                public boolean isSelected() {
                    return Selected;
                }

                public void setSelected(boolean Selected) {
                    this.Selected = Selected;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                public int getAbnormityCount() {
                    return AbnormityCount;
                }

                public void setAbnormityCount(int AbnormityCount) {
                    this.AbnormityCount = AbnormityCount;
                }

                public Object getDescription() {
                    return Description;
                }

                public void setDescription(Object Description) {
                    this.Description = Description;
                }

                public List<String> getPath() {
                    return Path;
                }

                public void setPath(List<String> Path) {
                    this.Path = Path;
                }

                public List<ChildsBeanX> getChilds() {
                    return Childs;
                }

                public void setChilds(List<ChildsBeanX> Childs) {
                    this.Childs = Childs;
                }

                /**
                 * This toString mirrors ModelListBean.toString, and Childs is printed through
                 * ChildsBeanX.toString, one level further down.
                 */
                @Override
                public String toString() {
                    return "ChildsBeanXX{" +
                            "Id=" + Id +
                            ", ParentId=" + ParentId +
                            ", Name='" + Name + '\'' +
                            ", Value=" + Value +
                            ", Selected=" + Selected +
                            ", Count=" + Count +
                            ", AbnormityCount=" + AbnormityCount +
                            ", Description=" + Description +
                            ", Path=" + Path +
                            ", Childs=" + Childs +
                            '}';
                }

                public static class SelectedAllStatesBean implements Serializable {

                    /**
                     * These six annotated fields are booleans, so when Gson finds no matching key,
                     * the field keeps its default of false.
                     */
                    @SerializedName("0把")
                    private boolean _$0把;
                    @SerializedName("1把")
                    private boolean _$1把;
                    @SerializedName("2把")
                    private boolean _$2把;
                    @SerializedName("3把")
                    private boolean _$3把;
                    @SerializedName("4把")
                    private boolean _$4把;
                    @SerializedName("5把")
                    private boolean _$5把;
                    /**
                     * Unlike the digit-keyed flags, these four annotated fields are Strings, so a
                     * missing key leaves them null rather than false, and their is_$ getters
                     * return that String unchanged.
                     */
                    @SerializedName("做漆")
                    private String _$做漆;
                    @SerializedName("更换")
                    private String _$更换;
                    @SerializedName("正常")
                    private String _$正常;
                    @SerializedName("钣金")
                    private String _$钣金;
                    /**
                     * 有 and 无 carry no annotation, so the JSON key for each is the field name as
                     * written.
                     */
                    private boolean 有;
                    private boolean 无;

                    public String is_$做漆() {
                        return _$做漆;
                    }

                    public void set_$做漆(String _$做漆) {
                        this._$做漆 = _$做漆;
                    }

                    public String is_$更换() {
                        return _$更换;
                    }

                    public void set_$更换(String _$更换) {
                        this._$更换 = _$更换;
                    }

                    public String is_$正常() {
                        return _$正常;
                    }

                    public void set_$正常(String _$正常) {
                        this._$正常 = _$正常;
                    }

                    public String is_$钣金() {
                        return _$钣金;
                    }

                    public void set_$钣金(String _$钣金) {
                        this._$钣金 = _$钣金;
                    }

                    public boolean is有() {
                        return 有;
                    }

                    public void set有(boolean 有) {
                        this.有 = 有;
                    }

                    public boolean is无() {
                        return 无;
                    }

                    public void set无(boolean 无) {
                        this.无 = 无;
                    }

                    public boolean is_$0把() {
                        return _$0把;
                    }

                    public void set_$0把(boolean _$0把) {
                        this._$0把 = _$0把;
                    }

                    public boolean is_$1把() {
                        return _$1把;
                    }

                    public void set_$1把(boolean _$1把) {
                        this._$1把 = _$1把;
                    }

                    public boolean is_$2把() {
                        return _$2把;
                    }

                    public void set_$2把(boolean _$2把) {
                        this._$2把 = _$2把;
                    }

                    public boolean is_$3把() {
                        return _$3把;
                    }

                    public void set_$3把(boolean _$3把) {
                        this._$3把 = _$3把;
                    }

                    public boolean is_$4把() {
                        return _$4把;
                    }

                    public void set_$4把(boolean _$4把) {
                        this._$4把 = _$4把;
                    }

                    public boolean is_$5把() {
                        return _$5把;
                    }

                    public void set_$5把(boolean _$5把) {
                        this._$5把 = _$5把;
                    }
                }

                /**
                 * ChildsBeanX is the third level: Value and Description become String here,
                 * ImageUrl is added, and Childs holds ChildsBean nodes. Because the class declares
                 * a constructor with parameters, Java supplies no no-argument constructor, so code
                 * that creates instances with new must pass every field.
                 */
                public static class ChildsBeanX implements Serializable {

                    private int Id;
                    private int ParentId;
                    private String Name;
                    private String Value;
                    private String ImageUrl;

                    private boolean Selected;
                    private int Count;
                    private int AbnormityCount;
                    private String Description;
                    private List<String> Path;
                    private List<ChildsBean> Childs;

                    /**
                     * The argument order differs from the field order: description comes before
                     * imageUrl, and the second argument, named Parent, becomes ParentId. For
                     * example, new ChildsBeanX(7, 3, "n", "v", true, 2, 1, "d", "u", path, kids)
                     * sets Id 7, ParentId 3, Description "d" and ImageUrl "u". Swapping the two
                     * trailing String arguments still compiles and silently swaps those two
                     * fields.
                     */
                    public ChildsBeanX(int id, int Parent, String name, String value, boolean selected, int count, int abnormityCount, String description, String imageUrl, List<String> path, List<ChildsBean> childs) {
                        // The parameters are lower-case, so these unqualified names on the left
                        // refer to the fields.
                        Id = id;
                        ParentId = Parent;
                        Name = name;
                        Value = value;
                        Selected = selected;
                        Count = count;
                        AbnormityCount = abnormityCount;
                        Description = description;
                        ImageUrl = imageUrl;
                        Path = path;
                        Childs = childs;
                    }

                    public String getImageUrl() {
                        return ImageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        ImageUrl = imageUrl;
                    }

                    public int getId() {
                        return Id;
                    }

                    public void setId(int Id) {
                        this.Id = Id;
                    }

                    public int getParentId() {
                        return ParentId;
                    }

                    public void setParentId(int ParentId) {
                        this.ParentId = ParentId;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getValue() {
                        return Value;
                    }

                    public void setValue(String Value) {
                        this.Value = Value;
                    }

                    public boolean isSelected() {
                        return Selected;
                    }

                    public void setSelected(boolean Selected) {
                        this.Selected = Selected;
                    }

                    public int getCount() {
                        return Count;
                    }

                    public void setCount(int Count) {
                        this.Count = Count;
                    }

                    public int getAbnormityCount() {
                        return AbnormityCount;
                    }

                    public void setAbnormityCount(int AbnormityCount) {
                        this.AbnormityCount = AbnormityCount;
                    }

                    public String getDescription() {
                        return Description;
                    }

                    public void setDescription(String Description) {
                        this.Description = Description;
                    }

                    public List<String> getPath() {
                        return Path;
                    }

                    public void setPath(List<String> Path) {
                        this.Path = Path;
                    }

                    public List<ChildsBean> getChilds() {
                        return Childs;
                    }

                    public void setChilds(List<ChildsBean> Childs) {
                        this.Childs = Childs;
                    }

                    /**
                     * Follows the upper levels, but quotes the String fields Value, Description
                     * and ImageUrl, so a null one prints as 'null' inside the quotes.
                     */
                    @Override
                    public String toString() {
                        return "ChildsBeanX{" +
                                "Id=" + Id +
                                ", ParentId=" + ParentId +
                                ", Name='" + Name + '\'' +
                                ", Value='" + Value + '\'' +
                                ", Selected=" + Selected +
                                ", Count=" + Count +
                                ", AbnormityCount=" + AbnormityCount +
                                ", Description='" + Description + '\'' +
                                ", ImageUrl='" + ImageUrl + '\'' +
                                ", Path=" + Path +
                                ", Childs=" + Childs +
                                '}';
                    }

                    /**
                     * ChildsBean is the bottom level: Childs is typed Object rather than a List,
                     * so no further typed nodes are modelled, and whatever value is stored is kept
                     * as is. Description is Object here, while Value stays String.
                     */
                    public static class ChildsBean implements Serializable {

                        private int Id;
                        private int ParentId;
                        private String Name;
                        private String Value;
                        private boolean Selected;
                        private int Count;
                        private int AbnormityCount;
                        private Object Description;
                        /**
                         * Because Childs is Object, getChilds returns it without a cast, and
                         * callers that expect a list must check its type first.
                         */
                        private Object Childs;
                        private List<String> Path;

                        /**
                         * The argument order again differs from the fields: childs comes before
                         * path, and both come after description. For example, new ChildsBean(9, 7,
                         * "n", "v", false, 0, 0, null, null, path) sets Id 9, ParentId 7 and Path
                         * to path, and leaves Description and Childs null. Since description and
                         * childs are both Object, passing them in swapped order still compiles.
                         */
                        public ChildsBean(int id, int Parent, String name, String value, boolean selected, int count, int abnormityCount, Object description, Object childs, List<String> path) {
                            Id = id;
                            ParentId = Parent;
                            Name = name;
                            Value = value;
                            Selected = selected;
                            Count = count;
                            AbnormityCount = abnormityCount;
                            Description = description;
                            Childs = childs;
                            Path = path;
                        }

                        public int getId() {
                            return Id;
                        }

                        public void setId(int Id) {
                            this.Id = Id;
                        }

                        public int getParentId() {
                            return ParentId;
                        }

                        public void setParentId(int ParentId) {
                            this.ParentId = ParentId;
                        }

                        public String getName() {
                            return Name;
                        }

                        public void setName(String Name) {
                            this.Name = Name;
                        }

                        public String getValue() {
                            return Value;
                        }

                        public void setValue(String Value) {
                            this.Value = Value;
                        }

                        public boolean isSelected() {
                            return Selected;
                        }

                        public void setSelected(boolean Selected) {
                            this.Selected = Selected;
                        }

                        public int getCount() {
                            return Count;
                        }

                        public void setCount(int Count) {
                            this.Count = Count;
                        }

                        public int getAbnormityCount() {
                            return AbnormityCount;
                        }

                        public void setAbnormityCount(int AbnormityCount) {
                            this.AbnormityCount = AbnormityCount;
                        }

                        public Object getDescription() {
                            return Description;
                        }

                        public void setDescription(Object Description) {
                            this.Description = Description;
                        }


                        public Object getChilds() {
                            return Childs;
                        }

                        /**
                         * The parameter differs from the field only in case, so the bare
                         * assignment reaches the field.
                         */
                        public void setChilds(Object childs) {
                            Childs = childs;
                        }

                        public List<String> getPath() {
                            return Path;
                        }

                        public void setPath(List<String> Path) {
                            this.Path = Path;
                        }

                        /**
                         * Description and Childs are concatenated as objects, so a null prints as
                         * null, and a non-null value uses its own toString. Path prints after
                         * Childs here, the reverse of the order used by the upper levels.
                         */
                        @Override
                        public String toString() {
                            return "ChildsBean{" +
                                    "Id=" + Id +
                                    ", ParentId=" + ParentId +
                                    ", Name='" + Name + '\'' +
                                    ", Value='" + Value + '\'' +
                                    ", Selected=" + Selected +
                                    ", Count=" + Count +
                                    ", AbnormityCount=" + AbnormityCount +
                                    ", Description=" + Description +
                                    ", Childs=" + Childs +
                                    ", Path=" + Path +
                                    '}';
                        }
                    }
                }
            }
        }
    }
}
