/*
 * Holds one selectable item with an id, name, fee and term, plus two flags whose accessor names
 * differ from their field names.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

public class CarWarrantyItemBean {

    private int Id;
    private String Name;
    private double Fee;
    private String Term;
    private boolean isRead;
    private boolean Selected;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getFee() {
        return Fee;
    }

    public void setFee(double Fee) {
        this.Fee = Fee;
    }

    public String getTerm() {
        return Term;
    }

    public void setTerm(String Term) {
        this.Term = Term;
    }

    /**
     * isRead and setRead read and write the field isRead, so JavaBeans introspection sees a
     * property named read.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }


    /**
     * isSelect and setSelect work on the field Selected, so the property is reported as select,
     * not selected.
     */
    public boolean isSelect() {
        return Selected;
    }

    public void setSelect(boolean select) {
        Selected = select;
    }
}
