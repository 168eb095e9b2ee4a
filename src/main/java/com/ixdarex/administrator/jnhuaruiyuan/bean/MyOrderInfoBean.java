/*
 * Holds one order as flat fields: ints for ids and codes, doubles for the total fee and deposit,
 * Strings for times, a title, a picture reference and Vin, and one boolean. All of these are read
 * and written through plain accessors with no checks.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

public class MyOrderInfoBean {

    private int OA_ID;
    private String AddTime;
    private double OA_TotalFee;
    private int OA_FlowType;
    /**
     * OA_Expire is a raw String. Nothing here compares it with AddTime or with the current time.
     */
    private String OA_Expire;
    private int CBI_NO;
    private String CBI_Title;
    private String CBI_CoverPic;
    private String Vin;
    private int S_ID;
    private String S_Name;
    private int CBI_CarType;
    private double CarDeposit;
    /**
     * IsClose is read by isClose() and written by setClose(), not through an isIsClose or
     * setIsClose pair.
     */
    private boolean IsClose;


    /**
     * OA_Num is a String, unlike the int OA_ID, so leading zeros or letters in it are kept as
     * given.
     */
    private String OA_Num;

    public int getOA_ID() {
        return OA_ID;
    }

    public void setOA_ID(int OA_ID) {
        this.OA_ID = OA_ID;
    }

    public String getOA_Num() {
        return OA_Num;
    }

    public void setOA_Num(String OA_Num) {
        this.OA_Num = OA_Num;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public double getOA_TotalFee() {
        return OA_TotalFee;
    }

    public void setOA_TotalFee(double OA_TotalFee) {
        this.OA_TotalFee = OA_TotalFee;
    }

    public int getOA_FlowType() {
        return OA_FlowType;
    }

    public void setOA_FlowType(int OA_FlowType) {
        this.OA_FlowType = OA_FlowType;
    }

    public String getOA_Expire() {
        return OA_Expire;
    }

    public void setOA_Expire(String OA_Expire) {
        this.OA_Expire = OA_Expire;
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

    public String getVin() {
        return Vin;
    }

    public void setVin(String Vin) {
        this.Vin = Vin;
    }

    public int getS_ID() {
        return S_ID;
    }

    public void setS_ID(int S_ID) {
        this.S_ID = S_ID;
    }

    /**
     * getS_NAME/setS_NAME and the getS_Name/setS_Name pair below read and write the same S_Name
     * field, so a value set through one pair is returned by the other.
     */
    public String getS_NAME() {
        return S_Name;
    }

    public void setS_NAME(String S_NAME) {
        this.S_Name = S_NAME;
    }

    public int getCBI_CarType() {
        return CBI_CarType;
    }

    public void setCBI_CarType(int CBI_CarType) {
        this.CBI_CarType = CBI_CarType;
    }

    public double getCarDeposit() {
        return CarDeposit;
    }

    /**
     * The lower-case parameter name does not shadow the field CarDeposit, so the assignment needs
     * no this. prefix.
     */
    public void setCarDeposit(double carDeposit) {
        CarDeposit = carDeposit;
    }

    public String getS_Name() {
        return S_Name;
    }

    public void setS_Name(String s_Name) {
        S_Name = s_Name;
    }

    public boolean isClose() {
        return IsClose;
    }

    public void setClose(boolean close) {
        IsClose = close;
    }
}
