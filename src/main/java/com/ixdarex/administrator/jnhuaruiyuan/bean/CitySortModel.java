/*
 * Plain mutable pair; nothing here derives sortLetters from name, so the caller must set both
 * before sorting or grouping.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

/**
 * 按拼音首字母排序的一项（城市或品牌）：名称和它的首字母。
 */
public class CitySortModel {

    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
