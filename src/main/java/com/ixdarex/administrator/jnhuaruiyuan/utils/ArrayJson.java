/*
 * Builds the request bodies for the app's server calls. Each static method takes one call's
 * values, puts each under the server's field name in an org.json object, and returns either its
 * serialized text or, for the methods near the end, the JSONObject itself for the caller to nest
 * or send. Many methods write through the shared static fields jsonObject and jsonResult,
 * rebinding them to a new object on each call; the others build a local object and leave that
 * state alone. A JSONException from any put is printed and swallowed, so whatever was added before
 * it is still returned, and every String-returning method logs its finished text through MyLog.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:把基本类型转换成json格式的字符串,用于请求数据
 */
public class ArrayJson {

    /**
     * Holds the object from the latest call that uses it. Each such call points it at a new
     * JSONObject before filling it, so an object already handed back to a caller is never changed
     * by a later call.
     */
    private static JSONObject jsonObject;
    /**
     * Serialized form of jsonObject from the latest call that sets it; the String-returning
     * methods that use the shared fields return this value.
     */
    private static String jsonResult;
    private JSONObject object2;
    private JSONArray jsonArray;
    private static String jsonString;

    //系统消息列表
    public static String messageJson(String sn_Tilte,String Sdate,String Edate,int PageIndex,int PageSize,String appid,int ui_id,int isread,int State){
        // Keys are the exact, case-sensitive field names the request uses (SN_Title, IsRead and so
        // on), so changing a key string changes the request. With org.json a null String argument
        // removes its key rather than sending JSON null, so null filters drop out of the body.
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            jsonObject.put("SN_Title",sn_Tilte);
            jsonObject.put("Sdate",Sdate);
            jsonObject.put("Edate",Edate);
            jsonObject.put("PageIndex",PageIndex);
            jsonObject.put("PageSize",PageSize);
            jsonObject.put("APPID",appid);
            jsonObject.put("UI_ID",ui_id);
            jsonObject.put("IsRead",isread);
            jsonObject.put("State",State);
        }catch (JSONException e){
            // The exception is only printed. The method still serializes and returns every field
            // put before the failure, so a caller never sees an error, only a shorter body.
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("系统消息列表","转换成json字符串: "+jsonResult);
        return jsonResult;
    }
    //店铺列表
    public static String shopListJson(String st_id,String sort,String s_name,String carCount,String c_id,int PageIndex,int PageSize){
        // Builds into a local object, so unlike messageJson this call leaves the shared static
        // fields untouched. toString() runs twice, once for the log and once for the returned
        // text.
        JSONObject jobject=new JSONObject();
        try{
            jobject.put("ST_ID",st_id);
            jobject.put("Sort",sort);
            jobject.put("S_Name",s_name);
            jobject.put("CarCount",carCount);
            jobject.put("C_ID",c_id);
            jobject.put("PageIndex",PageIndex);
            jobject.put("PageSize",PageSize);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("店铺列表",jobject.toString());
        return jobject.toString();
    }

    //促销信息
    public static String cuxiaoListJson(String s_id,String sn_code,int p_pageindex,int p_pagesize,String sn_isaudit,String o_sortdirection){
        JSONObject jobject=new JSONObject();

        try{
            // The sn_code argument is sent under SN_Kind. Paging here uses the p_pageindex and
            // p_pagesize keys, not the PageIndex and PageSize pair of the builders above, so each
            // builder keeps its own spelling.
            jobject.put("S_ID",s_id);
            jobject.put("SN_Kind",sn_code);
            jobject.put("o_sortdirection",o_sortdirection);
            jobject.put("p_pageindex",p_pageindex);
            jobject.put("p_pagesize",p_pagesize);
            jobject.put("SN_IsAudit",sn_isaudit);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("促销信息",jobject.toString());
        return jobject.toString();
    }

    //店铺买车列表
    public static String shopCarListJson(String s_id,String o_sortfield,String o_sortdirection,int p_pageindex,int p_pagesize,String c_gearbox){
        JSONObject jobject=new JSONObject();

        try{
            // Sort field and direction are free strings passed through unchanged, and c_gearbox is
            // sent in lower case exactly as written.
            jobject.put("S_ID",s_id);
            jobject.put("o_sortfield",o_sortfield);
            jobject.put("o_sortdirection",o_sortdirection);
            jobject.put("p_pageindex",p_pageindex);
            jobject.put("p_pagesize",p_pagesize);
            jobject.put("c_gearbox",c_gearbox);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("店铺买车列表",jobject.toString());
        return jobject.toString();
    }

    //评论列表
    public static String comondListJson(int ac_type,String ai_id,String ac_date,String ac_deletedate, int ac_isdelete,String ac_deletedesc,
                                        String ac_content,String ui_nick,int PageIndex,int PageSize){
        JSONObject jobject=new JSONObject();
        try{
            // The int parameters go out as JSON numbers and the Strings as quoted text. For
            // example, ac_type 1 gives "AC_Type":1, while ai_id "1" gives "AI_ID":"1".
            jobject.put("AC_Type",ac_type);
            jobject.put("AI_ID",ai_id);
            jobject.put("AC_Date",ac_date);
            jobject.put("AC_DeleteDate",ac_deletedate);
            jobject.put("AC_IsDelete",ac_isdelete);
            jobject.put("AC_DeleteDesc",ac_deletedesc);

            jobject.put("AC_Content",ac_content);
            jobject.put("UI_Nick",ui_nick);
            jobject.put("PageIndex",PageIndex);
            jobject.put("PageSize",PageSize);


        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("评论列表",jobject.toString());
        return jobject.toString();
    }

    //添加评论
    public static String addcomondJson(String ai_id,String ui_id,String ui_account,String ac_content,
                                       String up_id,int ac_type,String ac_ipaddress){
        JSONObject jobject=new JSONObject();
        try{
            // Every value except ac_type is a String here, including UI_ID and UP_ID, so they are
            // sent quoted.
            jobject.put("AI_ID",ai_id);
            jobject.put("UI_ID",ui_id);
            jobject.put("UI_Account",ui_account);
            jobject.put("AC_Content",ac_content);
            jobject.put("UP_ID",up_id);
            jobject.put("AC_Type",ac_type);
            jobject.put("AC_IPAddress",ac_ipaddress);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("添加评论",jobject.toString());
        return jobject.toString();
    }
    //购买维保查询
    public static String selectReportDetailListJson(String ui_id,int TypeId,int PageIndex,int PageSize,int Skip){
        JSONObject jobject=new JSONObject();
        try{
            // Skip is sent next to PageIndex and PageSize, and all three are numbers. UI_ID is the
            // only quoted field besides none, since TypeId is an int too.
            jobject.put("UI_ID",ui_id);
            jobject.put("TypeId",TypeId);
            jobject.put("PageIndex",PageIndex);
            jobject.put("PageSize",PageSize);
            jobject.put("Skip",Skip);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("购买维保查询",jobject.toString());
        return jobject.toString();
    }
    //购买维保
    public static String buyWebOrderJson(String Vin,int TypeId,String pay_Fees,String PayAccount,String cbs_stateCode,String Create_id,String Creater,String SourceId){

        JSONObject jobject=new JSONObject();
        try{

            // Only Vin, TypeId, fee, account, state code, creator fields and SourceId come from
            // the caller. The payment and cbs times are fixed to "1900-01-01", and both result
            // fields start at 0.
            jobject.put("Vin",Vin);
            jobject.put("TypeId",TypeId);
            jobject.put("pay_Fees",pay_Fees);
            jobject.put("PayAccount",PayAccount);
            // DateUtils.initday() is called here and again for UpdateDate, so the two timestamps
            // come from two separate calls.
            jobject.put("pay_RequestTime",DateUtils.initday());
            jobject.put("pay_PayTime","1900-01-01");
            jobject.put("pay_Result",0);
            jobject.put("cbs_RequestTime","1900-01-01");
            jobject.put("cbs_result",0);
            jobject.put("cbs_StateCode",cbs_stateCode);
            jobject.put("UpdateDate",DateUtils.initday());
            jobject.put("CreatePerson_ID",Create_id);
            jobject.put("CreatePerson",Creater);
            jobject.put("SourceId",SourceId);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("购买维保查询",jobject.toString());
        return jobject.toString();
    }

    //购买维保
    public static String buyWebJson(String vin,int sourseid,String userid){
        JSONObject jobject=new JSONObject();
        try{

            // These keys are lower camel case (vin, sourseId, userId), spelled exactly as written,
            // and sourseid is the only numeric value.
            jobject.put("vin",vin);
            jobject.put("sourseId",sourseid);
            jobject.put("userId",userid);


        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("购买维保查询",jobject.toString());
        return jobject.toString();
    }
    //添加，删除点赞
    public static String answerJson(String ui_id,String aq_id,int aa_id){
        JSONObject jobject=new JSONObject();
        try{

            // aa_id is the only number here. The four-String overload of answerJson is the
            // question builder, and Java picks between the two by argument count and types.
            jobject.put("UI_ID",ui_id);
            jobject.put("AQ_ID",aq_id);
            jobject.put("AA_ID",aa_id);


        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("问答添加，删除点赞",jobject.toString());
        return jobject.toString();
    }
    //是否收藏，收藏，取消收藏
    public static String newshouJson(String ui_id,int ai_id,int t_id){
        JSONObject jobject=new JSONObject();
        try{

            // Only the three identifiers are sent. The body has no field naming which of the
            // check, add or cancel operations is meant.
            jobject.put("UI_ID",ui_id);
            jobject.put("AI_ID",ai_id);
            jobject.put("T_ID",t_id);


        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("资讯收藏，是否收藏，取消收藏",jobject.toString());
        return jobject.toString();
    }
    //百科类型列表
    public static String encyclopediaskeywordJson(String ui_id,int ai_id,int t_id,int pagesize){
        JSONObject jobject=new JSONObject();
        try{

            // Parameters map to keys by position, not by name: ui_id fills Keyword, ai_id fills
            // btype, t_id fills pageIndex and pagesize fills pageSize. For example, ("车", 2, 1,
            // 10) sends Keyword "车", btype 2, pageIndex 1 and pageSize 10.
            jobject.put("Keyword",ui_id);
            jobject.put("btype",ai_id);
            jobject.put("pageIndex",t_id);
            jobject.put("pageSize",pagesize);
        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("百科类型",jobject.toString());
        return jobject.toString();
    }


    //问答列表
    public static String selectQuestionJson(String aqtitle,int atid,int aqstate,
                                            int aqIsAudit,int pageIndex,int pageSize){
        JSONObject jobject=new JSONObject();
        try{

            // atid is the second parameter but is put last under AT_ID. The order of puts does not
            // change what the JSON contains, only where the field is written.
            jobject.put("AQ_Title",aqtitle);
            jobject.put("AQ_State",aqstate);
            jobject.put("AQ_IsAudit",aqIsAudit);
            jobject.put("PageIndex",pageIndex);
            jobject.put("PageSize",pageSize);
            jobject.put("AT_ID",atid);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("问答列表",jobject.toString());
        return jobject.toString();
    }
    //资讯列表
    public static String newDataJson(String aititle,int atid,int tid,int pageIndex,int pageSize){
        JSONObject jobject=new JSONObject();
        try{

            // AI_Title is the only text filter; AT_ID, T_ID and the paging values are numbers.
            jobject.put("AI_Title",aititle);
            jobject.put("AT_ID",atid);
            jobject.put("T_ID",tid);
            jobject.put("PageIndex",pageIndex);
            jobject.put("PageSize",pageSize);


        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("资讯列表",jobject.toString());
        return jobject.toString();
    }

    //新闻和公告列表
    public static String newBeforeDataJson(String ai_title,int at_id,int t_id,int befoAI_id,int pageIndex,int pageSize){
        JSONObject jobject=new JSONObject();
        try{

            // This is the same body as newDataJson plus BeforeAI_ID, which carries befoAI_id as a
            // number.
            jobject.put("AI_Title",ai_title);
            jobject.put("AT_ID",at_id);
            jobject.put("BeforeAI_ID",befoAI_id);
            jobject.put("T_ID",t_id);
            jobject.put("PageIndex",pageIndex);
            jobject.put("PageSize",pageSize);


        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("资讯列表",jobject.toString());
        return jobject.toString();
    }
    //推广轮播图
    public static String tuiNewJson(int atid ,int AT_Column,int BannerMode,int pageSize,int pageIndex){
        JSONObject jobject=new JSONObject();
        try{

            // The key atid is lower case, unlike the AT_ID key of the other builders. Size comes
            // before index in the parameter list, so tuiNewJson(3, 1, 2, 10, 1) asks for page 1
            // with 10 items per page.
            jobject.put("atid",atid);
            jobject.put("AT_Column",AT_Column);

            jobject.put("BannerMode",BannerMode);

            jobject.put("pageSize",pageSize);
            jobject.put("pageIndex",pageIndex);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("推广轮播图",jobject.toString());
        return jobject.toString();
    }


    //车辆详情加急扣积分
    public static String addCarOutbidJson(String cbino,String uiid,String ip,int coc_source){
        JSONObject jobject=new JSONObject();
        try{
            // The ip argument is sent as COC_IP and coc_source as a number. The other values are
            // strings.
            jobject.put("CBI_NO",cbino);
            jobject.put("UI_ID",uiid);
            jobject.put("COC_IP",ip);
            jobject.put("COC_Source",coc_source);
        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("车辆详情加急扣积分",jobject.toString());
        return jobject.toString();
    }

    //过户订单列表
    public static String transferopderJson(int state ,String uiid,int PageIndex,int PageSize){
        JSONObject jobject=new JSONObject();
        try{
            // State is the first parameter and is sent as a number, along with the two paging
            // values.
            jobject.put("State",state);
            jobject.put("UI_ID",uiid);
            jobject.put("PageIndex",PageIndex);
            jobject.put("PageSize",PageSize);

        }catch (JSONException e){
            e.printStackTrace();
        }
        MyLog.i("过户订单列表",jobject.toString());
        return jobject.toString();
    }

    //添加订阅
    public static String adddingyueJson(String c_brand, String c_brands,String c_series,
                                        String c_seriess,String c_models,String c_price,String c_gearbox,
                                        String c_age,String c_mileage,String c_output,String c_color,
                                        String c_cgid,String keyword,String cbi_fuelType, String cbi_seats){
        // All fifteen values are Strings, including price, age and mileage, so even numeric
        // choices reach the server quoted. Key case is mixed (CBI_FuelType but cbi_seats) and must
        // stay as written.
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            jsonObject.put("c_brand",c_brand);
            jsonObject.put("c_brands",c_brands);
            jsonObject.put("c_series",c_series);
            jsonObject.put("c_seriess",c_seriess);
            jsonObject.put("c_models",c_models);
            jsonObject.put("c_price",c_price);
            jsonObject.put("c_gearbox",c_gearbox);
            jsonObject.put("c_age",c_age);
            jsonObject.put("c_mileage",c_mileage);

            jsonObject.put("c_output",c_output);
            jsonObject.put("c_color",c_color);
            jsonObject.put("c_cgid",c_cgid);
            jsonObject.put("keyword",keyword);
            jsonObject.put("CBI_FuelType",cbi_fuelType);

            jsonObject.put("cbi_seats",cbi_seats);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("添加订阅",jsonResult);
        return jsonResult;
    }
    //修改快速卖车
    public static String sellUpdateJson(String qsi_id,String ui_id,int p_id,int c_id,int d_id,
                                        String qsi_yuyuedate,String qsi_intro,String qsi_checkaddress){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // QSI_ID and UI_ID are quoted strings, and the three location IDs P_ID, C_ID and D_ID
            // are numbers.
            jsonObject.put("QSI_ID",qsi_id);
            jsonObject.put("UI_ID",ui_id);
            jsonObject.put("P_ID",p_id);
            jsonObject.put("C_ID",c_id);
            jsonObject.put("D_ID",d_id);
            jsonObject.put("QSI_YuYueDate",qsi_yuyuedate);
            jsonObject.put("QSI_Intro",qsi_intro);
            jsonObject.put("QSI_CheckAddress",qsi_checkaddress);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("修改快速卖车",jsonResult);
        return jsonResult;
    }

    //更改预约看车
    public static String transferUpdateJson(String ui_id,String co_id,String co_yuyuedate){
        // Java picks between the two transferUpdateJson overloads by argument count. Three
        // arguments build the viewing-appointment body with CO_ fields, and four build the
        // transfer body with TR_ fields.
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            jsonObject.put("UI_ID",ui_id);
            jsonObject.put("CO_ID",co_id);
            jsonObject.put("CO_YuYueDate",co_yuyuedate);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("更改预约看车",jsonResult);
        return jsonResult;
    }

    //更改预约过户
    public static String transferUpdateJson(String ui_id,String tr_id,String tr_date,String tr_info){
        // This is the four-argument overload: tr_id, tr_date and tr_info go under the TR_ keys
        // next to UI_ID.
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            jsonObject.put("UI_ID",ui_id);
            jsonObject.put("TR_ID",tr_id);
            jsonObject.put("TR_Date",tr_date);
            jsonObject.put("TR_Info",tr_info);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("更改预约过户",jsonResult);
        return jsonResult;
    }

    //上传照片,三种证件各生成一条记录
    public static String updatezhegnJson(int uc_id, String ui_id,int ProgramState,String Creater,String CreateTime,String Modifier,String ModifyTime,
                                         String[] imgurl,int ucid1,int ucid2,int ucid3){
        // Precondition: imgurl must be non-null with at least five entries (indices 0 to 4). Only
        // JSONException is caught, so a shorter array raises ArrayIndexOutOfBoundsException out of
        // this method.
        JSONArray array = null;
        JSONException e;
        int i;
        try {
            array = new JSONArray();
            // Each pass emits one record, and the switch picks its UC_Type, image URLs and ID.
            // With imgurl {a, b, c, d, e}, type 1 gets a/b with ucid1, type 2 gets c/d with ucid2,
            // and type 3 gets e with ucid3.
            for(i=0;i<3;++i){
                JSONObject jobject = new JSONObject();
                jobject.put("UI_ID", ui_id);
                switch (i){
                    case 0:
                        jobject.put("UC_Type",1);
                        jobject.put("UC_ImagePositiveUrl", imgurl[0]);
                        jobject.put("UC_ImagebackUrl", imgurl[1]);
                        jobject.put("UC_ID", ucid1);
                        break;
                    case 1:
                        jobject.put("UC_Type",2);
                        jobject.put("UC_ImagePositiveUrl", imgurl[2]);
                        jobject.put("UC_ImagebackUrl", imgurl[3]);
                        jobject.put("UC_ID", ucid2);
                        break;
                    case 2:
                        // The third record sets only the front image, so it has no UC_ImagebackUrl
                        // key.
                        jobject.put("UC_Type",3);
                        jobject.put("UC_ImagePositiveUrl", imgurl[4]);
                        jobject.put("UC_ID", ucid3);
                        break;
                }
                // These fields are added to every record after the switch, so all three records
                // carry the same program state and audit values.
                jobject.put("ProgramState", ProgramState);
                jobject.put("Creater",Creater);
                jobject.put("CreateTime",CreateTime);
                jobject.put("Modifier",Modifier);
                jobject.put("ModifyTime",ModifyTime);
                array.put(jobject);
            }
        } catch (JSONException e1) {
            // On failure the array built so far is returned. Records finished earlier are in it,
            // but the record in progress is not, because array.put(jobject) is its last step.
            e = e1;
            e.printStackTrace();
            MyLog.i("上传照片",array.toString());

            return array+"";
        }
        MyLog.i("上传照片",array.toString());
        // Concatenating with an empty string yields the same text as array.toString().
        return array+"";
    }


    //我的证件
    public static String userCertsGetJson(String uiid,int programState,int uc_type){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // UC_Type filters one certificate kind, using the same 1, 2, 3 numbering that
            // updatezhegnJson writes.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("ProgramState",programState);
            jsonObject.put("UC_Type",uc_type);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("我的证件",jsonResult);
        return jsonResult;
    }

    //申请转账记录
    public static String cashWithdrawalJson(int vcaid,String creator,int  p_pageindex,int p_pagesize){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // With an int first this is the transfer-record list; the five-argument overload
            // starting with a String builds the withdrawal request instead.
            jsonObject.put("VCA_ID",vcaid);
            jsonObject.put("Creator",creator);
            jsonObject.put("p_pageindex",p_pageindex);
            jsonObject.put("p_pagesize",p_pagesize);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("提现",jsonResult);
        return jsonResult;
    }
    //卡包记录
    public static String couponGetRecordJson(String ui_id,int cr_state,int PageIndex,int PageSize){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // CR_State is sent as a number that filters the card records, followed by the usual
            // PageIndex and PageSize.
            jsonObject.put("UI_ID",ui_id);
            jsonObject.put("CR_State",cr_state);
            jsonObject.put("PageIndex",PageIndex);
            jsonObject.put("PageSize",PageSize);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("我的卡包",jsonResult);
        return jsonResult;
    }
    //提现申请
    public static String cashWithdrawalJson(String uiid,String vcoremarks,String vcoamount,int vcooutaccounttype,String vcooutaccount){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The user id is sent as Creator, and the amount is a String, so "100.00" goes out
            // quoted. VCO_OutAccountType is the only number in this body.
            jsonObject.put("Creator",uiid);
            jsonObject.put("VCO_Remarks",vcoremarks);
            jsonObject.put("VCO_Amount",vcoamount);
            jsonObject.put("VCO_OutAccountType",vcooutaccounttype);
            jsonObject.put("VCO_OutAccount",vcooutaccount);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("提现",jsonResult);
        return jsonResult;
    }
    //卖车线索
    public static String sellingcluesJson(String uiid,int  vcove_isopen,int p_pageindex,int p_pagesize){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The vcove_isopen argument is sent under CP_State, and paging uses the p_ spelled
            // keys.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("CP_State",vcove_isopen);
            jsonObject.put("p_pageindex",p_pageindex);
            jsonObject.put("p_pagesize",p_pagesize);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("卖车线索",jsonResult);
        return jsonResult;
    }
    //出险记录
    public static String chuxianJson(String uiid,int  Sourseid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // sourseId keeps this lower camel spelling, while UI_ID beside it is upper case.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("sourseId",Sourseid);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("出险记录",jsonResult);
        return jsonResult;
    }
    //回答问题
    public static String answerqustionJson(int atidd ,String aqcontent,String uiid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // atidd is the int ID of the question being answered and goes under AQ_ID; aqcontent
            // becomes AA_Content.
            jsonObject.put("AQ_ID",atidd);
            jsonObject.put("AA_Content",aqcontent);
            jsonObject.put("UI_ID",uiid);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("回答问题",jsonResult);
        return jsonResult;
    }
    //提问问题
    public static String answerJson(String atidd ,String aqtitle,String aqcontent,String uiid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Here atidd is a String and fills AT_ID, the question's category, while the title and
            // content go under AQ_Title and AQ_Content.
            jsonObject.put("AT_ID",atidd);
            jsonObject.put("AQ_Title",aqtitle);
            jsonObject.put("AQ_Content",aqcontent);
            jsonObject.put("UI_ID",uiid);
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("提问问题",jsonResult);
        return jsonResult;
    }




    //降价通知
    public static String addalipayJson(String uiid,int pageindex,int pageSize){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Overloads are told apart by parameter types. (String, int, int) builds this paged
            // list, and (String, String, String) builds the account body below.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("PageIndex",pageindex);
            jsonObject.put("PageSize",pageSize);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("降价通知",jsonResult);
        return jsonResult;
    }
    //新增支付宝银行账户列表
    public static String addalipayJson(String uiid,String pno_no,String pno_pname){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The account number and holder name are sent as PNO_NO and PNO_Name; pno_pname is the
            // argument for the name.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("PNO_NO",pno_no);
            jsonObject.put("PNO_Name",pno_pname);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("新增支付宝银行账户列表",jsonResult);
        return jsonResult;
    }
    //银行账户列表
    public static String addbankaccountJson(String uiid,int pageindex,int pageSize){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // This is the paged list form, with UI_ID as a String and the paging values as
            // numbers.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("PageIndex",pageindex);
            jsonObject.put("PageSize",pageSize);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("银行账户列表",jsonResult);
        return jsonResult;
    }
    //增加或修改银行帐号信息
    public static String addbankaccountJson(int bnoid ,String bno_no,String uiid,String bnpname,
                                            String bnpopentypename,String bn_tel){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // BNO_ID is the only number. bnpopentypename is sent as OpenBankName and bnpname as
            // BNO_Name.
            jsonObject.put("BNO_ID",bnoid);
            jsonObject.put("BNO_NO",bno_no);
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("BNO_Name",bnpname);
            jsonObject.put("OpenBankName",bnpopentypename);
            jsonObject.put("BN_Tel",bn_tel);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("新增或修改银行帐号信息",jsonResult);
        return jsonResult;
    }



    //我的预约
    public static String myappointmentJson(int uiid,String keyword,int state){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // uiid is an int in this builder, so UI_ID goes out unquoted. For example, 7 gives
            // "UI_ID":7, where the String-based builders send "UI_ID":"7".
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("Keyword",keyword);
            jsonObject.put("State",state);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("我的预约","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    //我的定金支付
    public static String orderpayJson(int oaid,String fee,int sourceid,String redirect,String spbillCreateip){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Fee is passed as a String and sent quoted, and spbillCreateip fills
            // Spbill_Create_Ip.
            jsonObject.put("OA_ID",oaid);
            jsonObject.put("Fee",fee);
            jsonObject.put("SourceId",sourceid);
            jsonObject.put("Redirect",redirect);
            jsonObject.put("Spbill_Create_Ip",spbillCreateip);



        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("定金支付","转换成json字符串: "+jsonResult);
        return jsonResult;
    }


    //我的车
    public static String mycarJson(String uiid,int onSale,int listType,int PageIndex,int PageSize,int c_id,String cbi_no,
                                   String CarNumber,String s_id,int CBI_DataStatusId){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The last parameter, CBI_DataStatusId, is put third. UI_ID, CBI_NO, CarNumber and
            // S_ID are quoted strings, and the rest are numbers.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("onSale",onSale);
            jsonObject.put("CBI_DataStatusId",CBI_DataStatusId);
            jsonObject.put("listType",listType);
            jsonObject.put("PageIndex",PageIndex);
            jsonObject.put("PageSize",PageSize);
            jsonObject.put("C_ID",c_id);


            jsonObject.put("CBI_NO",cbi_no);
            jsonObject.put("CarNumber",CarNumber);
            jsonObject.put("S_ID",s_id);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("店铺   车辆的浏览量","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    //店铺   车辆的浏览量
    public static String addshopJson(int r_typeid,String typeid,int shopid,int devicetypeid,int sourceid,String ip,String data,String url){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Parameters map to keys by position: r_typeid fills TypeId, typeid fills DataId,
            // shopid fills ShopId and data fills DataTime.
            jsonObject.put("TypeId",r_typeid);
            jsonObject.put("DataId",typeid);
            jsonObject.put("ShopId",shopid);
            jsonObject.put("DeviceTypeId",devicetypeid);
            jsonObject.put("SourceId",sourceid);
            jsonObject.put("IP",ip);
            jsonObject.put("DataTime",data);
            jsonObject.put("url",url);



        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("店铺   车辆的浏览量","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    //创建订单
    public static String cretercarJson(String cbino,int oatypeid,String id,String saleName,String personName,
                                       String address,String mobile,int yanBaoType,String uiid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The id argument is sent as OA_SaleId; OA_TypeId and OA_YanBaoType are the only
            // numbers.
            jsonObject.put("CBI_NO",cbino);
            jsonObject.put("OA_TypeId",oatypeid);
            jsonObject.put("OA_SaleId",id);
            jsonObject.put("OA_SaleName",saleName);
            jsonObject.put("OA_PersonName",personName);

            jsonObject.put("OA_Address",address);
            jsonObject.put("OA_Mobile",mobile);
            jsonObject.put("OA_YanBaoType",yanBaoType);
            jsonObject.put("UI_ID",uiid);



        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("创建订单","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    //预约看车
    public static String bookcarJson(String cbino,String call,String code,String cotel,String message,String account,String uiid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Values map by position, not by name: call fills CO_Tel and cotel fills CO_YuYueDate,
            // while code is passed through unchanged.
            jsonObject.put("CBI_NO",cbino);
            jsonObject.put("CO_Tel",call);
            jsonObject.put("code",code);
            jsonObject.put("CO_YuYueDate",cotel);
            jsonObject.put("CO_Message",message);
            jsonObject.put("UI_Account",account);
            jsonObject.put("UI_ID",uiid);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("统计车辆电话或者店铺电话点击量","转换成json字符串: "+jsonResult);
        return jsonResult;
    }
    //统计车辆电话点击量
    public static String phoneNumJson(int cbino,String call,String uiid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // cbino is an int and fills CC_TypeID, and the String call fills CBI_NO.
            jsonObject.put("CC_TypeID",cbino);
            jsonObject.put("CBI_NO",call);
            jsonObject.put("UI_ID",uiid);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("统计车辆电话或者店铺电话点击量","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    //统计店铺电话点击量
    public static String phoneNumShopJson(int cbino,String call,String uiid){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // This body matches phoneNumJson except that the second value goes under S_ID instead
            // of CBI_NO.
            jsonObject.put("CC_TypeID",cbino);
            jsonObject.put("S_ID",call);
            jsonObject.put("UI_ID",uiid);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("统计车辆电话或者店铺电话点击量","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    //客户求购
    public static String PurchasrJson(int pId,int cId,int dId,int ctId,int cbId,int csId,int cyId,int cmId,String tbiTitle,
                                      String tbiTelephone1,String tbiDesiredPrice,int tbiAgeID,int tbiMileage,int tbiGeerbox,int tbiUsage,
                                      String tbiUserID,String code){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The first eight parameters are numeric IDs sent as numbers. The price is a String,
            // while age, mileage, gearbox and usage are ints, and code goes under Code.
            jsonObject.put("P_ID",pId);
            jsonObject.put("C_ID",cId);
            jsonObject.put("D_ID",dId);
            jsonObject.put("CT_ID",ctId);
            jsonObject.put("CB_ID",cbId);
            jsonObject.put("CS_ID",csId);
            jsonObject.put("CY_ID",cyId);
            jsonObject.put("CM_ID",cmId);
            jsonObject.put("TBI_Title",tbiTitle);

            jsonObject.put("TBI_Telephone1",tbiTelephone1);
            jsonObject.put("TBI_DesiredPrice",tbiDesiredPrice);
            jsonObject.put("TBI_AgeID",tbiAgeID);
            jsonObject.put("TBI_Mileage",tbiMileage);
            jsonObject.put("TBI_Geerbox",tbiGeerbox);
            jsonObject.put("TBI_Usage",tbiUsage);
            jsonObject.put("TBI_UserID",tbiUserID);
            jsonObject.put("Code",code);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("客户求购","转换成json字符串: "+jsonResult);
        return jsonResult;
    }
    //客户求购
    public static String customerPurchasrJson(int cId,int dId,String csId,int cyId,String cmId,String tbiTitle,
                                              String tbiTelephone1,int   rows ,int page){
        jsonObject=null;
        jsonObject=new JSONObject();
        // The local pager object is nested under Pager and holds only rows and page, unlike
        // page(), which also adds sort and count fields. For example, rows 10 and page 2 give
        // "Pager":{"rows":10,"page":2}.
        JSONObject pager=new JSONObject();
        try{
            jsonObject.put("C_ID",cId);
            jsonObject.put("D_ID",dId);
            jsonObject.put("CS_ID",csId);
            jsonObject.put("CY_ID",cyId);
            jsonObject.put("CM_ID",cmId);
            jsonObject.put("TBI_Title",tbiTitle);
            jsonObject.put("TBI_Telephone1",tbiTelephone1);
            pager.put("rows",rows);
            pager.put("page",page);
            jsonObject.put("Pager",pager);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        MyLog.i("客户求购","转换成json字符串: "+jsonResult);
        return jsonResult;
    }

    public static JSONObject changeNotArrayDateToJson(String phone, String code){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Returns the JSONObject instead of text, so the caller decides how to send it. The
            // phone argument fills UserName and code fills Password.
            jsonObject.put("UserName",phone);
            jsonObject.put("Password",code);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        //日志中不输出密码
        MyLog.i("hck","用户名: "+phone);
        return jsonObject;
    }


    public static JSONObject secutity(int uiid,String phone){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Paging is fixed to the first page of ten (p_pageindex 1, p_pagesize 10), and the
            // phone argument is sent as S_Name.
            jsonObject.put("UI_ID",uiid);
            jsonObject.put("S_Name",phone);
            jsonObject.put("p_pageindex",1);
            jsonObject.put("p_pagesize",10);

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }

    //'用户保存'
    public static JSONObject secutityup(int US_ID,long UI_ID,String UI_Name,String UI_Account,String S_Name,String S_Values,int S_Level,
                                        String S_Description,String S_CreateDate,String S_UpdateDate){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // UI_ID is a long here, so large user IDs go out as full JSON numbers; the other IDs
            // and S_Level are ints.
            jsonObject.put("US_ID",US_ID);
            jsonObject.put("UI_ID",UI_ID);
            jsonObject.put("UI_Name",UI_Name);
            jsonObject.put("UI_Account",UI_Account);
            jsonObject.put("S_Name",S_Name);
            jsonObject.put("S_Values",S_Values);
            jsonObject.put("S_Level",S_Level);
            jsonObject.put("S_Description",S_Description);
            jsonObject.put("S_CreateDate",S_CreateDate);
            jsonObject.put("S_UpdateDate",S_UpdateDate);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }

    //店铺广告轮播图列表
    public static JSONObject shopAds(int pageindex,int UP_Used,String UP_StartDate,String UP_EndDate,int p_pageindex,int p_pagesize,String o_sortdirection){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // The first parameter is named pageindex but fills S_ID. Paging comes from p_pageindex
            // and p_pagesize.
            jsonObject.put("S_ID",pageindex);
            jsonObject.put("UP_Used",UP_Used);
            jsonObject.put("UP_StartDate",UP_StartDate);
            jsonObject.put("UP_EndDate",UP_EndDate);
            jsonObject.put("p_pageindex",p_pageindex);
            jsonObject.put("p_pagesize",p_pagesize);
            jsonObject.put("o_sortdirection",o_sortdirection);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }

    //店铺广告新增修改
    public static JSONObject edtshopAds(int UP_ID,long UI_ID,int S_ID,String UP_Picture,String UP_Address,int UP_Num,
                                        String UP_CreateDate,String UP_StartDate,String UP_EndDate,int UP_Used,
                                        int UP_Auditing){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // UP_ID, S_ID, UP_Num, UP_Used and UP_Auditing are ints and UI_ID is a long; the
            // picture, address and dates are sent as strings.
            jsonObject.put("UP_ID",UP_ID);
            jsonObject.put("UI_ID",UI_ID);
            jsonObject.put("S_ID",S_ID);
            jsonObject.put("UP_Picture",UP_Picture);
            jsonObject.put("UP_Address",UP_Address);
            jsonObject.put("UP_Num",UP_Num);
            jsonObject.put("UP_CreateDate",UP_CreateDate);
            jsonObject.put("UP_StartDate",UP_StartDate);
            jsonObject.put("UP_EndDate",UP_EndDate);
            jsonObject.put("UP_Used",UP_Used);
            jsonObject.put("UP_Auditing",UP_Auditing);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }


    //店铺新闻列表
    public static JSONObject promotion(int s_id,String SN_Title,int SN_Ntype,int SN_Kind,String SN_Content,String Sdate,String Edate,int PageIndex,
                                       int pageSize,String o_sortdirection){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // Values map by position: SN_Title fills SN_Author, SN_Ntype fills SN_IsAudit and
            // SN_Content fills SN_Ntype. SN_Kind is the only one that keeps its own key.
            jsonObject.put("S_ID",s_id);
            jsonObject.put("SN_Author",SN_Title);
            jsonObject.put("SN_IsAudit",SN_Ntype);
            jsonObject.put("SN_Kind",SN_Kind);
            jsonObject.put("SN_Ntype",SN_Content);
            jsonObject.put("SN_Date_Start",Sdate);
            jsonObject.put("SN_Date_end",Edate);
            jsonObject.put("p_pageindex",PageIndex);
            jsonObject.put("p_pagesize",pageSize);
            jsonObject.put("o_sortdirection",o_sortdirection);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }


    //短信息列表
    public static JSONObject promotion(int s_id,String SL_Title,int UI_ID,String StartDate,String EndDate,int p_pageindex,int p_pagesize,String o_sortdirection){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{
            // This ten-argument and eight-argument pair of promotion overloads is chosen by
            // argument count. Eight arguments build this message list, with SL_Title and a numeric
            // UI_ID.
            jsonObject.put("S_ID",s_id);
            jsonObject.put("SL_Title",SL_Title);
            jsonObject.put("UI_ID",UI_ID);
            jsonObject.put("StartDate",StartDate);
            jsonObject.put("EndDate",EndDate);
            jsonObject.put("p_pageindex",p_pageindex);
            jsonObject.put("p_pagesize",p_pagesize);
            jsonObject.put("o_sortdirection",o_sortdirection);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }

    //客户管理
    public static JSONObject cuspromotion(String CIName,String CDCMName,String CTIID,String CGID,String BusinessState,String Phone,
                                          String CDSource,String CVIValue,String CVIRealDateStart,String CVIRealDateEnd,
                                          String CIOwnerID,int PageIndex,int PageSize,String CVIRemark){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{

            // Every filter is a String under a Search_ prefixed key; only PageIndex and PageSize,
            // which are ints, have no prefix.
            jsonObject.put("Search_CI_Name",CIName);
            jsonObject.put("Search_CDCM_Name",CDCMName);
            jsonObject.put("Search_CT_ID",CTIID);
            jsonObject.put("Search_CG_ID",CGID);
            jsonObject.put("Search_CD_BusinessState",BusinessState);
            jsonObject.put("Search_Phone",Phone);
            jsonObject.put("Search_CD_Source",CDSource);
            jsonObject.put("Search_CVI_Value",CVIValue);
            jsonObject.put("Search_CVI_RealDateStart",CVIRealDateStart);
            jsonObject.put("Search_CVI_RealDateEnd",CVIRealDateEnd);
            jsonObject.put("Search_CI_OwnerID",CIOwnerID);
            jsonObject.put("PageIndex",PageIndex);
            jsonObject.put("PageSize",PageSize);
            jsonObject.put("Search_CVI_Remark",CVIRemark);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }


    //客户管理
    public static JSONObject cuspromogen(int CIID,String CIName,String CDCMName,String CVIRemark,int CTIType,String CIMobile,
                                         int CDSource,int CVIValue,int BusinessState,int UserId,String SearchDate,
                                         String DtStart,String DtEnd,int TimeFlag,JSONObject pager){
        jsonObject=null;
        jsonObject=new JSONObject();
        try{

            // IDs, codes, the user ID and TimeFlag are ints. The names, mobile and date fields are
            // strings.
            jsonObject.put("CI_ID",CIID);
            jsonObject.put("CI_Name",CIName);
            jsonObject.put("CDCM_Name",CDCMName);
            jsonObject.put("CVI_Remark",CVIRemark);
            jsonObject.put("CTI_Type",CTIType);
            jsonObject.put("CI_Mobile",CIMobile);
            jsonObject.put("CD_Source",CDSource);
            jsonObject.put("CVI_Value",CVIValue);
            jsonObject.put("BusinessState",BusinessState);
            jsonObject.put("UserId",UserId);
            jsonObject.put("SearchDate",SearchDate);
            jsonObject.put("DtStart",DtStart);
            jsonObject.put("DtEnd",DtEnd);
            jsonObject.put("TimeFlag",TimeFlag);
            // pager is nested as the Pager member. Passing page(rows, page) directly works even
            // though page() also writes the shared static field: the argument is built first, then
            // this method rebinds the field to a new object, and the passed instance is left
            // untouched. A null pager leaves Pager out of the output.
            jsonObject.put("Pager",pager);


        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }

    public static JSONObject page(int rows,int page){
        // Builds the pager that cuspromogen nests. page(20, 1) gives rows 20 and page 1, with
        // empty sidx, sord and conditionJson and zero records and total. It also rebinds the
        // shared field, so that field holds this pager until the next builder call.
        jsonObject=null;
        jsonObject=new JSONObject();
        try{


            jsonObject.put("rows",rows);
            jsonObject.put("page",page);
            jsonObject.put("sidx","");
            jsonObject.put("sord","");
            jsonObject.put("records",0);
            jsonObject.put("total",0);
            jsonObject.put("conditionJson","");

        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonResult = null;
        jsonResult = jsonObject.toString();
        return jsonObject;
    }
}
