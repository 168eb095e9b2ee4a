/*
 * Carries the result of an image upload: a state flag and message, a single file path, and a
 * nested DataBean holding three lists of path strings. Both classes are plain holders whose
 * toString methods print every field, so a whole result prints in one call.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

import java.util.List;

/**
 * 功能：图片上传成功之后返回的bean
 */
public class ImageMoreBean {

    private DataBean data;
    private String filePath;
    private String msg;
    private boolean state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Concatenation calls data's own toString, so the nested lists appear inline. A null data,
     * filePath or msg prints as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "ImageBean{" +
                "data=" + data +
                ", filePath='" + filePath + '\'' +
                ", msg='" + msg + '\'' +
                ", state=" + state +
                '}';
    }

    /**
     * The three lists are independent fields and nothing here keeps their lengths equal. A caller
     * that indexes them together must check each size first.
     */
    public static class DataBean {
        private List<String> hostMiddlePathList;
        private List<String> hostOriginalPathList;
        private List<String> hostPreviewPathList;

        public List<String> getHostMiddlePathList() {
            return hostMiddlePathList;
        }

        public void setHostMiddlePathList(List<String> hostMiddlePathList) {
            this.hostMiddlePathList = hostMiddlePathList;
        }

        public List<String> getHostOriginalPathList() {
            return hostOriginalPathList;
        }

        public void setHostOriginalPathList(List<String> hostOriginalPathList) {
            this.hostOriginalPathList = hostOriginalPathList;
        }

        public List<String> getHostPreviewPathList() {
            return hostPreviewPathList;
        }

        public void setHostPreviewPathList(List<String> hostPreviewPathList) {
            this.hostPreviewPathList = hostPreviewPathList;
        }

        /**
         * Each list prints through its own toString, for example [a, b], and a null list prints as
         * null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "hostMiddlePathList=" + hostMiddlePathList +
                    ", hostOriginalPathList=" + hostOriginalPathList +
                    ", hostPreviewPathList=" + hostPreviewPathList +
                    '}';
        }
    }
}
