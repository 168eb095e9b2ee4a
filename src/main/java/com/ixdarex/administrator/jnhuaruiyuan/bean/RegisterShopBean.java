/*
 * Holds the form data for registering a merchant as three independent nested value types: Shop for
 * the store details, and Company and CompanyTi for the company details. None of them has logic
 * beyond storing and returning String values, so nothing validates, trims or cross-checks what a
 * caller puts in. The nested classes are static, so each is created directly, for example new
 * RegisterShopBean.Shop(), without an outer RegisterShopBean instance. No type here refers to
 * another, and instances share no state.
 */
package com.ixdarex.administrator.jnhuaruiyuan.bean;

/**
 * Has no state of its own; only the nested static classes carry data, and each of them is built
 * through its implicit public no-argument constructor.
 */
public class RegisterShopBean {

    /**
     * 注册商家，填写店铺信息等
     */
    public static class Shop{
        /**
         * Every Shop field is a String, so the fields ending in _ID hold text; a caller with a
         * number must convert it before calling the setter, and nothing checks that the text is
         * numeric.
         */
        private String BC_ID;
        private String UI_ID;
        private String UI_Account;
        private String ST_ID;
        private String S_Logo;
        private String S_Image;
        private String S_Name;
        private String S_Address;
        private String S_EMail;
        private String S_Telephone;
        private String S_Inviter;
        private String S_InviterTel;
        private String S_User;
        private String S_Description;
        private String P_ID;
        private String C_ID;
        private String D_ID;
        private String S_ID;
        /**
         * P_Name, C_Name and D_Name start as empty strings, while every other Shop field starts as
         * null; reading a name before it is set gives "" rather than null, but reading any other
         * unset field gives null.
         */
        private String P_Name="";
        private String C_Name="";
        private String D_Name="";

        /**
         * Each getter returns the stored reference as is, and each setter overwrites it with no
         * check, so passing null sets a field to null, including the three name fields that
         * otherwise start as "".
         */
        public String getBC_ID() {
            return BC_ID;
        }

        public void setBC_ID(String BC_ID) {
            this.BC_ID = BC_ID;
        }

        public String getUI_ID() {
            return UI_ID;
        }

        public void setUI_ID(String UI_ID) {
            this.UI_ID = UI_ID;
        }

        public String getUI_Account() {
            return UI_Account;
        }

        public void setUI_Account(String UI_Account) {
            this.UI_Account = UI_Account;
        }

        public String getST_ID() {
            return ST_ID;
        }

        public void setST_ID(String ST_ID) {
            this.ST_ID = ST_ID;
        }

        /**
         * S_Logo and S_Image are kept as plain strings; nothing here checks that they hold a
         * usable path or address.
         */
        public String getS_Logo() {
            return S_Logo;
        }

        public void setS_Logo(String s_Logo) {
            S_Logo = s_Logo;
        }

        public String getS_Image() {
            return S_Image;
        }

        public void setS_Image(String s_Image) {
            S_Image = s_Image;
        }

        public String getS_Name() {
            return S_Name;
        }

        public void setS_Name(String s_Name) {
            S_Name = s_Name;
        }

        public String getS_Address() {
            return S_Address;
        }

        public void setS_Address(String s_Address) {
            S_Address = s_Address;
        }

        /**
         * S_EMail and S_Telephone are stored exactly as given, with no format check on either.
         */
        public String getS_EMail() {
            return S_EMail;
        }

        public void setS_EMail(String s_EMail) {
            S_EMail = s_EMail;
        }

        public String getS_Telephone() {
            return S_Telephone;
        }

        public void setS_Telephone(String s_Telephone) {
            S_Telephone = s_Telephone;
        }

        /**
         * S_Inviter and S_InviterTel are two independent fields; nothing requires one to be set
         * when the other is.
         */
        public String getS_Inviter() {
            return S_Inviter;
        }

        public void setS_Inviter(String s_Inviter) {
            S_Inviter = s_Inviter;
        }

        public String getS_InviterTel() {
            return S_InviterTel;
        }

        public void setS_InviterTel(String s_InviterTel) {
            S_InviterTel = s_InviterTel;
        }

        public String getS_User() {
            return S_User;
        }

        public void setS_User(String s_User) {
            S_User = s_User;
        }

        public String getS_Description() {
            return S_Description;
        }

        public void setS_Description(String s_Description) {
            S_Description = s_Description;
        }

        /**
         * P_ID, C_ID and D_ID are stored apart from P_Name, C_Name and D_Name; setting an ID never
         * updates the name field with the same letter, so a caller that changes one must set the
         * other too.
         */
        public String getP_ID() {
            return P_ID;
        }

        public void setP_ID(String p_ID) {
            P_ID = p_ID;
        }

        public String getC_ID() {
            return C_ID;
        }

        public void setC_ID(String c_ID) {
            C_ID = c_ID;
        }

        public String getD_ID() {
            return D_ID;
        }

        public void setD_ID(String d_ID) {
            D_ID = d_ID;
        }

        public String getS_ID() {
            return S_ID;
        }

        public void setS_ID(String s_ID) {
            S_ID = s_ID;
        }

        /**
         * Because P_Name starts as "", this getter does not return null on a fresh Shop; it
         * returns null only after setP_Name(null).
         */
        public String getP_Name() {
            return P_Name;
        }

        public void setP_Name(String p_Name) {
            P_Name = p_Name;
        }

        public String getC_Name() {
            return C_Name;
        }

        public void setC_Name(String c_Name) {
            C_Name = c_Name;
        }

        public String getD_Name() {
            return D_Name;
        }

        public void setD_Name(String d_Name) {
            D_Name = d_Name;
        }
    }

    /**
     * 注册商家，填写公司信息
     */
    public static class Company{
        /**
         * Company keeps two parallel sets of location fields, P_ID, C_ID and A_ID alongside
         * CompanyP_ID, CompanyC_ID and CompanyD_ID with their CompanyP/C/D_Name fields, and they
         * are not linked: writing one set leaves the other unchanged, and every field starts as
         * null.
         */
        private String CF_ImagePositiveUrl;
        /**
         * The sfz-prefixed fields (sfzCF_NO, sfzCF_Expire and the two image URL fields) match the
         * CF_ ones in shape but are independent values, so setting CF_NO does not set sfzCF_NO.
         */
        private String sfzCF_ImagebackUrl;
        private String sfzCF_ImagePositiveUrl;
        private String CF_ImagebackUrl;
        private String P_ID;
        private String C_ID;
        private String A_ID;
        /**
         * CF_Legal and CF_LegalMobile are stored apart from LegalPerson and LegalMobile; a caller
         * that fills only one pair leaves the other pair null.
         */
        private String CF_LegalMobile;
        private String CF_Legal;
        private String Address;
        private String CF_NO;
        private String CF_Name;
        private String BC_ID;
        private String Parent_ID;
        private String CompanyC_Name;
        private String LegalPerson;
        private String CreatePerson;
        private String LegalMobile;
        private String CreateUserId;
        private String CompanyP_Name;
        private String CompanyP_ID;
        private String CompanyC_ID;
        private String CompanyD_ID;
        private String CompanyD_Name;
        private String BC_Name;
        /**
         * CF_Expire and sfzCF_Expire are plain strings, so no date format is parsed or enforced
         * here.
         */
        private String CF_Expire;
        private String sfzCF_NO;
        private String sfzCF_Expire;


        /**
         * CompanyTi has no Address field and holds CompanyAddress instead, so code copying between
         * the two types must map these two fields by hand.
         */
        public String getAddress() {
            return Address;
        }

        /**
         * Unlike the other setters in this class, setAddress returns this, so
         * company.setAddress(a).setCF_NO(n) compiles, but no chain can continue past any of the
         * void setters.
         */
        public Company setAddress(String address) {
            Address = address;
            return this;
        }

        public String getCF_NO() {
            return CF_NO;
        }

        public void setCF_NO(String CF_NO) {
            this.CF_NO = CF_NO;
        }

        public String getCF_ImagePositiveUrl() {
            return CF_ImagePositiveUrl;
        }

        public void setCF_ImagePositiveUrl(String CF_ImagePositiveUrl) {
            this.CF_ImagePositiveUrl = CF_ImagePositiveUrl;
        }

        public String getCF_Expire() {
            return CF_Expire;
        }

        public void setCF_Expire(String CF_Expire) {
            this.CF_Expire = CF_Expire;
        }

        public String getSfzCF_NO() {
            return sfzCF_NO;
        }

        public void setSfzCF_NO(String sfzCF_NO) {
            this.sfzCF_NO = sfzCF_NO;
        }

        public String getSfzCF_ImagePositiveUrl() {
            return sfzCF_ImagePositiveUrl;
        }

        public void setSfzCF_ImagePositiveUrl(String sfzCF_ImagePositiveUrl) {
            this.sfzCF_ImagePositiveUrl = sfzCF_ImagePositiveUrl;
        }

        public String getSfzCF_ImagebackUrl() {
            return sfzCF_ImagebackUrl;
        }

        public void setSfzCF_ImagebackUrl(String sfzCF_ImagebackUrl) {
            this.sfzCF_ImagebackUrl = sfzCF_ImagebackUrl;
        }

        public String getSfzCF_Expire() {
            return sfzCF_Expire;
        }

        public void setSfzCF_Expire(String sfzCF_Expire) {
            this.sfzCF_Expire = sfzCF_Expire;
        }

        public String getLegalPerson() {
            return LegalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            LegalPerson = legalPerson;
        }

        public String getLegalMobile() {
            return LegalMobile;
        }

        public void setLegalMobile(String legalMobile) {
            LegalMobile = legalMobile;
        }

        public String getCF_Legal() {
            return CF_Legal;
        }

        public void setCF_Legal(String CF_Legal) {
            this.CF_Legal = CF_Legal;
        }

        public String getCF_LegalMobile() {
            return CF_LegalMobile;
        }

        public void setCF_LegalMobile(String CF_LegalMobile) {
            this.CF_LegalMobile = CF_LegalMobile;
        }

        public String getBC_Name() {
            return BC_Name;
        }

        public void setBC_Name(String BC_Name) {
            this.BC_Name = BC_Name;
        }

        public String getCF_Name() {
            return CF_Name;
        }

        public void setCF_Name(String CF_Name) {
            this.CF_Name = CF_Name;
        }

        /**
         * Parent_ID is stored as given; nothing here resolves it to another object or checks that
         * it is set.
         */
        public String getParent_ID() {
            return Parent_ID;
        }

        public void setParent_ID(String parent_ID) {
            Parent_ID = parent_ID;
        }

        public String getP_ID() {
            return P_ID;
        }

        public void setP_ID(String p_ID) {
            P_ID = p_ID;
        }

        public String getC_ID() {
            return C_ID;
        }

        public void setC_ID(String c_ID) {
            C_ID = c_ID;
        }

        public String getA_ID() {
            return A_ID;
        }

        public void setA_ID(String a_ID) {
            A_ID = a_ID;
        }

        public String getCompanyP_ID() {
            return CompanyP_ID;
        }

        public void setCompanyP_ID(String companyP_ID) {
            CompanyP_ID = companyP_ID;
        }

        public String getCompanyC_ID() {
            return CompanyC_ID;
        }

        public void setCompanyC_ID(String companyC_ID) {
            CompanyC_ID = companyC_ID;
        }

        public String getCompanyD_ID() {
            return CompanyD_ID;
        }

        public void setCompanyD_ID(String companyD_ID) {
            CompanyD_ID = companyD_ID;
        }

        /**
         * CreateUserId and CreatePerson are separate fields; neither is filled from the other.
         */
        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreatePerson() {
            return CreatePerson;
        }

        public void setCreatePerson(String createPerson) {
            CreatePerson = createPerson;
        }

        public String getCompanyP_Name() {
            return CompanyP_Name;
        }

        public void setCompanyP_Name(String companyP_Name) {
            CompanyP_Name = companyP_Name;
        }

        public String getCompanyC_Name() {
            return CompanyC_Name;
        }

        public void setCompanyC_Name(String companyC_Name) {
            CompanyC_Name = companyC_Name;
        }

        public String getCompanyD_Name() {
            return CompanyD_Name;
        }

        public void setCompanyD_Name(String companyD_Name) {
            CompanyD_Name = companyD_Name;
        }

        /**
         * BC_ID and BC_Name have no link between them; setting BC_ID leaves BC_Name as it was.
         */
        public String getBC_ID() {
            return BC_ID;
        }

        public void setBC_ID(String BC_ID) {
            this.BC_ID = BC_ID;
        }


    }


    /**
     * CompanyTi carries the same company fields as Company, except that it has CompanyAddress
     * instead of Address and lacks P_ID, C_ID and A_ID. Every setter returns void, so none can be
     * chained. Neither type inherits from or converts to the other, so data moves between them
     * only by copying field by field.
     */
    public static class CompanyTi{
        private String CF_ImagePositiveUrl;
        private String CF_ImagebackUrl;
        private String sfzCF_ImagebackUrl;
        private String sfzCF_ImagePositiveUrl;
        private String CF_LegalMobile;
        private String CF_Legal;
        private String CF_NO;
        private String CompanyAddress;
        private String CF_Name;
        private String BC_ID;
        private String Parent_ID;
        private String CompanyC_Name;
        private String LegalPerson;
        private String CreatePerson;
        private String LegalMobile;
        private String CreateUserId;
        private String CompanyP_Name;
        private String CompanyP_ID;
        private String CompanyC_ID;
        private String CompanyD_ID;
        private String CompanyD_Name;
        private String BC_Name;
        private String CF_Expire;
        private String sfzCF_NO;
        private String sfzCF_Expire;


        /**
         * CF_NO and sfzCF_NO are separate strings, and neither is checked for length or format.
         */
        public String getCF_NO() {
            return CF_NO;
        }

        public void setCF_NO(String CF_NO) {
            this.CF_NO = CF_NO;
        }

        public String getCF_ImagePositiveUrl() {
            return CF_ImagePositiveUrl;
        }

        public void setCF_ImagePositiveUrl(String CF_ImagePositiveUrl) {
            this.CF_ImagePositiveUrl = CF_ImagePositiveUrl;
        }

        /**
         * The four image URL fields are independent strings; nothing here checks that a pair is
         * set together.
         */
        public String getCF_ImagebackUrl() {
            return CF_ImagebackUrl;
        }

        public void setCF_ImagebackUrl(String CF_ImagebackUrl) {
            this.CF_ImagebackUrl = CF_ImagebackUrl;
        }

        public String getCF_Expire() {
            return CF_Expire;
        }

        public void setCF_Expire(String CF_Expire) {
            this.CF_Expire = CF_Expire;
        }

        public String getSfzCF_NO() {
            return sfzCF_NO;
        }

        public void setSfzCF_NO(String sfzCF_NO) {
            this.sfzCF_NO = sfzCF_NO;
        }

        public String getSfzCF_ImagePositiveUrl() {
            return sfzCF_ImagePositiveUrl;
        }

        public void setSfzCF_ImagePositiveUrl(String sfzCF_ImagePositiveUrl) {
            this.sfzCF_ImagePositiveUrl = sfzCF_ImagePositiveUrl;
        }

        public String getSfzCF_ImagebackUrl() {
            return sfzCF_ImagebackUrl;
        }

        public void setSfzCF_ImagebackUrl(String sfzCF_ImagebackUrl) {
            this.sfzCF_ImagebackUrl = sfzCF_ImagebackUrl;
        }

        public String getSfzCF_Expire() {
            return sfzCF_Expire;
        }

        public void setSfzCF_Expire(String sfzCF_Expire) {
            this.sfzCF_Expire = sfzCF_Expire;
        }

        /**
         * As in Company, LegalPerson and LegalMobile are kept apart from CF_Legal and
         * CF_LegalMobile, and setting one pair does not fill the other.
         */
        public String getLegalPerson() {
            return LegalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            LegalPerson = legalPerson;
        }

        public String getLegalMobile() {
            return LegalMobile;
        }

        public void setLegalMobile(String legalMobile) {
            LegalMobile = legalMobile;
        }

        public String getCF_Legal() {
            return CF_Legal;
        }

        public void setCF_Legal(String CF_Legal) {
            this.CF_Legal = CF_Legal;
        }

        public String getCF_LegalMobile() {
            return CF_LegalMobile;
        }

        public void setCF_LegalMobile(String CF_LegalMobile) {
            this.CF_LegalMobile = CF_LegalMobile;
        }

        public String getBC_Name() {
            return BC_Name;
        }

        public void setBC_Name(String BC_Name) {
            this.BC_Name = BC_Name;
        }

        public String getCF_Name() {
            return CF_Name;
        }

        public void setCF_Name(String CF_Name) {
            this.CF_Name = CF_Name;
        }

        public String getParent_ID() {
            return Parent_ID;
        }

        public void setParent_ID(String parent_ID) {
            Parent_ID = parent_ID;
        }

        /**
         * Returns null until setCompanyAddress is called, since the field has no initial value.
         */
        public String getCompanyAddress() {
            return CompanyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            CompanyAddress = companyAddress;
        }

        /**
         * CompanyP_ID, CompanyC_ID and CompanyD_ID are the only location IDs in CompanyTi, so a
         * value held in P_ID, C_ID or A_ID of a Company has no field to go to here.
         */
        public String getCompanyP_ID() {
            return CompanyP_ID;
        }

        public void setCompanyP_ID(String companyP_ID) {
            CompanyP_ID = companyP_ID;
        }

        public String getCompanyC_ID() {
            return CompanyC_ID;
        }

        public void setCompanyC_ID(String companyC_ID) {
            CompanyC_ID = companyC_ID;
        }

        public String getCompanyD_ID() {
            return CompanyD_ID;
        }

        public void setCompanyD_ID(String companyD_ID) {
            CompanyD_ID = companyD_ID;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreatePerson() {
            return CreatePerson;
        }

        public void setCreatePerson(String createPerson) {
            CreatePerson = createPerson;
        }

        public String getCompanyP_Name() {
            return CompanyP_Name;
        }

        public void setCompanyP_Name(String companyP_Name) {
            CompanyP_Name = companyP_Name;
        }

        public String getCompanyC_Name() {
            return CompanyC_Name;
        }

        public void setCompanyC_Name(String companyC_Name) {
            CompanyC_Name = companyC_Name;
        }

        public String getCompanyD_Name() {
            return CompanyD_Name;
        }

        public void setCompanyD_Name(String companyD_Name) {
            CompanyD_Name = companyD_Name;
        }

        /**
         * BC_ID and BC_Name are independent here as well; setting one leaves the other unchanged.
         */
        public String getBC_ID() {
            return BC_ID;
        }

        public void setBC_ID(String BC_ID) {
            this.BC_ID = BC_ID;
        }


    }







}
