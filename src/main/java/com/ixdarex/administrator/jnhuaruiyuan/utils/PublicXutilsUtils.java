/*
 * Wraps each server endpoint in a static method that builds an xUtils POST and hands the raw reply
 * text back through the caller's Handler. Every request starts in params, which adds the
 * HeaderUtils headers and any query pairs, and ends in send. post, postQuery, postJson and
 * postForm differ only in where the arguments go: the query string, a JSON body or a form body. A
 * reply arrives as a Message whose what is the caller's code and whose obj is the reply string, so
 * each caller parses the reply itself. A failed or cancelled request is only logged, and the
 * handler then receives nothing. The two SMS code calls also add a pair of signature headers
 * through sign.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdarex.administrator.jnhuaruiyuan.interfacei.Domain;
import com.ixdarex.administrator.jnhuaruiyuan.interfacei.Interface;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;
import java.util.Map;

/**
 * 公共网络请求：每个方法 POST 到自己的接口，把返回的字符串原样交给调用方的 handler（msg.what 由调用方给出）。
 * 请求头由 HeaderUtils 添加；失败只记日志，与其余各处的请求相同。
 */
public class PublicXutilsUtils {

    /** 查看单条系统消息（标为已读）；Interface 中没有此常量。 */
    private static final String SysNoticeGetSingle = "https://api.usedcar.example/api/SysNotice/GetSingle";

    // ---------- 请求工具 ----------

    /** 建立带请求头的参数，keyValues 依次为查询参数名和值。 */
    private static RequestParams params(Context context, String url, Object... keyValues) {
        // The headers go on before any pair or body, so every wrapper below carries the
        // HeaderUtils headers whatever kind of arguments it adds later.
        RequestParams params = new RequestParams(url);
        HeaderUtils.headerUtils(context, params);
        // Walks keyValues as name, value pairs. The test i + 1 < length drops an unpaired trailing
        // name, so ("P_ID", 5) adds P_ID=5 and ("P_ID") alone adds nothing.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // String.valueOf turns ints into text and a null value into the text "null", so an
            // unset argument is still sent as a pair rather than left out.
            params.addQueryStringParameter(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        return params;
    }

    /** 参数放在查询串中的 POST。 */
    private static void post(Context context, String url, int what, Handler handler, Object... keyValues) {
        // The arguments go into the URL query string while the method stays POST, and no body is
        // set.
        send(params(context, url, keyValues), what, handler);
    }

    /** 查询串 "?a=1&b=2" 的参数逐个加入查询参数（由 xUtils 编码，如中文关键字）的 POST。 */
    private static void postQuery(Context context, String url, String query, int what, Handler handler) {
        // The query must begin with '?', which substring(1) drops. Turning each '=' into '&' and
        // splitting gives an alternating name, value list: "?UI_ID=7&keyword=&PageIndex=1" becomes
        // UI_ID, 7, keyword, "", PageIndex, 1. The -1 limit keeps the empty value after keyword=
        // so the pairs stay aligned. The cast makes the array itself the varargs rather than a
        // single element of it.
        send(params(context, url, (Object[]) query.substring(1).replace('=', '&').split("&", -1)), what, handler);
    }

    /** 参数为 JSON 请求体的 POST。 */
    private static void postJson(Context context, String url, String json, int what, Handler handler) {
        // No query pairs are added, so the JSON body alone carries the arguments.
        RequestParams params = params(context, url);
        // The JSON text is sent exactly as given. This code neither builds nor checks the text
        // passed through the json-taking wrappers below.
        params.setBodyContent(json);
        send(params, what, handler);
    }

    /** 参数为表单请求体的 POST。 */
    private static void postForm(Context context, String url, int what, Handler handler, Object... keyValues) {
        RequestParams params = params(context, url);
        // Uses the same pairing rule as params, but the pairs go into the form body, so an odd
        // trailing name is dropped here as well.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.addBodyParameter(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        send(params, what, handler);
    }

    /** 短信类接口的签名：appPara 为按名排序的参数串加 "&000000" 的 MD5，appkey 为当前时间的 DES 串。 */
    private static void sign(RequestParams params, String sortedParameters) {
        // The caller's string must list the same names and values that were added as query pairs,
        // joined by '&' in name order. Any mismatch gives a different digest. The fixed suffix is
        // appended before hashing, so yanZhengCode hashes strSMSCode=code&Tel=number followed by
        // that suffix.
        params.setHeader("appPara", Md5Utils.md5(sortedParameters + "&000000"));
        // appkey is derived from DateUtils.initday() and not from the parameters, so it changes
        // with that value. It is upper-cased before it is set.
        params.setHeader("appkey", DesUtils.encrypt(DateUtils.initday(), "10000000").toUpperCase());
    }

    /**
     * Every request ends here. The anonymous callback captures what and handler and uses them only
     * when a reply arrives.
     */
    private static void send(final RequestParams params, final int what, final Handler handler) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MyLog.i("PublicXutilsUtils onSuccess", result);
                // A new Message is built for each reply. obj carries the reply string unchanged,
                // so the handler has to parse the JSON and check the server's status itself.
                Message message = new Message();
                message.what = what;
                message.obj = result;
                // sendMessage queues the reply on the handler's own Looper, so that thread is the
                // one that processes the result.
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure only logs the request URI and the exception. No message is sent, so a
                // screen waiting on its what code gets no callback when a request fails.
                MyLog.e("PublicXutilsUtils onError", params.getUri() + " " + ex);
            }

            // Cancel and finish do nothing here, so success is the only path that reaches the
            // handler.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /** 当前登录用户的 UI_ID（未登录为 "-1"）。 */
    private static String userId(Context context) {
        // Reads UI_ID from the "data" preferences. When no id is stored, the calls below that use
        // this method send "-1".
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("UI_ID", "-1");
    }

    // ---------- 地区 ----------

    public static void initProvin(Context context, Handler handler, int what) {
        // Sends the same request as provinceXutils; the two differ only in the order of their
        // handler and what arguments.
        post(context, Interface.PROVICE, what, handler);
    }

    public static void provinceXutils(Context context, int what, Handler handler) {
        post(context, Interface.PROVICE, what, handler);
    }

    /**
     * Takes the province id as an int, while cityXutils sends the same field from a String. Both
     * reach the query as text, so 5 and "5" give the same request.
     */
    public static void initcity(Context context, int P_ID, Handler handler, int what) {
        post(context, Interface.GETCITY, what, handler, "P_ID", P_ID);
    }

    public static void cityXutils(Context context, String P_ID, int what, Handler handler) {
        post(context, Interface.GETCITY, what, handler, "P_ID", P_ID);
    }

    /**
     * The two countyXutils overloads differ in the type of the id and in the order of handler and
     * what. Both send C_ID to the district endpoint.
     */
    public static void countyXutils(Context context, int C_ID, Handler handler, int what) {
        post(context, Interface.SELECTDISTRICT, what, handler, "C_ID", C_ID);
    }

    public static void countyXutils(Context context, String C_ID, int what, Handler handler) {
        post(context, Interface.SELECTDISTRICT, what, handler, "C_ID", C_ID);
    }

    /** json: {C_ID, M_Name} */
    public static void marketAreaXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.MarketSelectList, json, what, handler);
    }

    /**
     * 省市区名称换成 id，回复 jdata {P_ID, C_ID, D_ID}。The last two ints (1, 6 or 0, 0) are not
     * sent: no caller's reply handling depends on them, and each caller asks for the provinces
     * itself once the ids are stored.
     */
    public static void procitycoutryXutils(Context context, String P_Name, String C_Name, String D_Name, int what, Handler handler, int extra1, int extra2) {
        post(context, Interface.SelectNameByName, what, handler, "P_Name", P_Name, "C_Name", C_Name, "D_Name", D_Name);
    }

    /** type: "1" 省, "2" 市, "3" 区县 */
    public static void provSelectNameByIdXutils(Context context, String type, String id, int what, Handler handler) {
        post(context, Interface.ProvSelectNameById, what, handler, "Type", type, "Id", id);
    }

    // ---------- 首页、配置 ----------

    public static void configxutils(Context context, Handler handler, int what) {
        // Takes no arguments, so only the shared headers go with this request.
        post(context, Interface.GETCONFIG, what, handler);
    }

    public static void bannerXutils(Context context, String AST_Code, int what, Handler handler) {
        post(context, Interface.BANNER, what, handler, "AST_Code", AST_Code);
    }

    /**
     * Sends an int AST_Code to NEWBANNER, while bannerXutils sends a text AST_Code to BANNER. The
     * field name is the same but the endpoints differ.
     */
    public static void newXutils(Context context, int AST_Code, Handler handler, int what) {
        post(context, Interface.NEWBANNER, what, handler, "AST_Code", AST_Code);
    }

    public static void carXutils(Context context, String c_cartype, String c_issale, String o_sortfield, String o_sortdirection,
                                 int p_pageindex, int p_pagesize, int what, Handler handler) {
        // Unlike most list calls, this one uses a form body, so the filters, the sort and the
        // paging travel in the body rather than in the URL.
        postForm(context, Interface.BUYALL, what, handler, "c_cartype", c_cartype, "c_issale", c_issale,
                "o_sortfield", o_sortfield, "o_sortdirection", o_sortdirection, "p_pageindex", p_pageindex, "p_pagesize", p_pagesize);
    }

    public static void xutilshop(Context context, String ST_ID, String Sort, String CarCount, String C_ID, int PageIndex, int PageSize, int what, Handler handler) {
        // ArrayJson.shopListJson builds the body from the arguments. This method, not the caller,
        // fills the third slot with an empty string.
        postJson(context, Interface.GETSHOPLIST, ArrayJson.shopListJson(ST_ID, Sort, "", CarCount, C_ID, PageIndex, PageSize), what, handler);
    }

    // ---------- 品牌、车系、车型、基础参数 ----------

    public static void xutilsBrand(Context context, int C_ID, int onsale, int IsList, Handler handler, int what) {
        // onsale and IsList are sent with the city id exactly as given. The series and model calls
        // below send the same filter set, each adding its parent id, CB_ID or CS_ID.
        post(context, Interface.BRAND, what, handler, "C_ID", C_ID, "onsale", onsale, "IsList", IsList);
    }

    public static void xutilsSystem(Context context, int CB_ID, int C_ID, int onsale, int IsList, Handler handler, int what) {
        post(context, Interface.CARSYSTEM, what, handler, "CB_ID", CB_ID, "C_ID", C_ID, "onsale", onsale, "IsList", IsList);
    }

    public static void xutilsParagraph(Context context, int CS_ID, int C_ID, int onsale, int IsList, Handler handler, int what) {
        post(context, Interface.CARSTYLE, what, handler, "CS_ID", CS_ID, "C_ID", C_ID, "onsale", onsale, "IsList", IsList);
    }

    public static void allByidXutils(Context context, String PId, Handler handler, int what) {
        post(context, Interface.GETLISTBYPID, what, handler, "PId", PId);
    }

    // ---------- 登录、账号、短信 ----------

    /** 发送短信验证码，SourceId 为来源（12） */
    public static void xutilsYan(Context context, int SourceId, String Tel, String UI_ID, int what, Handler handler) {
        // The send type and the template code are fixed values. SourceId, Tel and UI_ID come from
        // the caller and must be repeated unchanged in the signed string below.
        RequestParams params = params(context, Interface.YANZHENGMA, "SmsSendType", 1, "SmsTemplateCode", "SMS_70550177",
                "SourceId", SourceId, "Tel", Tel, "UI_ID", UI_ID);
        // The names appear in alphabetical order, the order sign expects. With SourceId 12 the
        // string begins SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=12 and then continues
        // with Tel and UI_ID.
        sign(params, "SmsSendType=1&SmsTemplateCode=SMS_70550177&SourceId=" + SourceId + "&Tel=" + Tel + "&UI_ID=" + UI_ID);
        send(params, what, handler);
    }

    /** 校验短信验证码 */
    public static void yanZhengCode(Context context, String Tel, String strSMSCode, int what, Handler handler) {
        RequestParams params = params(context, Interface.SMSCODECHECK, "Tel", Tel, "strSMSCode", strSMSCode);
        // strSMSCode comes before Tel here, which is name order when case is ignored, while the
        // query pairs above were added Tel first. The order of the query pairs does not affect
        // this string.
        sign(params, "strSMSCode=" + strSMSCode + "&Tel=" + Tel);
        send(params, what, handler);
    }

    /** 按手机号重设密码；appPara、appkey 由调用方算好（回复 Sign，用于随后登录） */
    public static void refreshpasswordXutils(Context context, String phone, String password, Handler handler, int what, String appPara, String appkey) {
        // No query pairs are added; the password and the phone go into the form body.
        RequestParams params = params(context, Interface.ResetPasswordByTel);
        params.addBodyParameter("password", password);
        params.addBodyParameter("phone", phone);
        // The caller supplies both signature headers already computed, so this method does not
        // call sign.
        params.setHeader("appPara", appPara);
        params.setHeader("appkey", appkey);
        send(params, what, handler);
    }

    /** 旧密码改新密码 */
    public static void oldNewPassword(Context context, String UI_ID, String OldPassWord, String NewPassWord, int what, Handler handler) {
        // The user id and both passwords go into the form body, so none of them appear in the URL.
        postForm(context, Interface.OldNewPassword, what, handler, "UI_ID", UI_ID, "OldPassWord", OldPassWord, "NewPassWord", NewPassWord);
    }

    /** 凭短信验证码重设密码 */
    public static void xutilsti(Context context, String Code, String PassWord, String Tel, int what, Handler handler) {
        // Uses a form body like oldNewPassword: the SMS code, the new password and the phone
        // number.
        postForm(context, Interface.WANGJIMIMA, what, handler, "Code", Code, "PassWord", PassWord, "Tel", Tel);
    }

    public static void userCHECKBYUSERIDXutils(Context context, String userid, int what, Handler handler) {
        post(context, Interface.USERCHECKBYUSERID, what, handler, "userid", userid);
    }

    /** 修改一项用户信息：name 为字段名（UI_Nick、UI_Account、UI_DateOfBirth、UI_Avatar） */
    public static void personCenteraccountXutils(Context context, String UI_ID, String name, String value, int what, Handler handler) {
        // name becomes the query parameter's name, so one method can update any single field. For
        // example, name UI_Nick sends UI_ID and UI_Nick with the given value.
        post(context, Interface.SAVEGEREN, what, handler, "UI_ID", UI_ID, name, value);
    }

    /** 修改多项用户信息（按字段名排序好的列表） */
    public static void personCenterXutils(Context context, List<Map.Entry<String, String>> fields, int what, Handler handler) {
        // Each entry is added in list order and no UI_ID is added here, so the list forms the
        // whole parameter set.
        RequestParams params = params(context, Interface.SAVEGEREN);
        for (Map.Entry<String, String> field : fields) {
            params.addQueryStringParameter(field.getKey(), field.getValue());
        }
        send(params, what, handler);
    }

    /** 修改绑定手机号 */
    public static void personCenterXutils(Context context, String UI_ID, String UI_PersonTel, int what, Handler handler) {
        // Posts to the same endpoint as the other two update methods, with the field fixed to
        // UI_PersonTel.
        post(context, Interface.SAVEGEREN, what, handler, "UI_ID", UI_ID, "UI_PersonTel", UI_PersonTel);
    }

    // ---------- 个人中心 ----------

    public static void UserCanOperationXutils(Context context, String UI_ID, String OperationCode, int what, Handler handler) {
        post(context, Interface.UserCanOperation, what, handler, "UI_ID", UI_ID, "OperationCode", OperationCode);
    }

    public static void littleredXutile(Context context, String userid, int what, Handler handler) {
        post(context, Interface.SELECTLITTLEREDDOT, what, handler, "userid", userid);
    }

    public static void yuyueXutils(Context context, String UI_ID, Handler handler, int what) {
        post(context, Interface.SelectYuYue, what, handler, "UI_ID", UI_ID);
    }

    public static void collectionXutils(Context context, String UI_ID, Handler handler, int what) {
        post(context, Interface.SelectCollection, what, handler, "UI_ID", UI_ID);
    }

    /** 是否可以发布车源 */
    public static void jdugesendXutils(Context context, String UI_ID, int what, Handler handler) {
        post(context, Interface.ISCANPUBLISH, what, handler, "UI_ID", UI_ID);
    }

    public static void noticerAllReaXutils(Context context, String UI_ID, int what, Handler handler) {
        post(context, Interface.NoticerAllRead, what, handler, "UI_ID", UI_ID);
    }

    public static void sysNoticeGetSingleXutils(Context context, String SNU_ID, int what, Handler handler) {
        post(context, SysNoticeGetSingle, what, handler, "SNU_ID", SNU_ID);
    }

    public static void totalScoreAll(Context context, String UI_ID, int what, Handler handler) {
        post(context, Interface.USERSUMSCORE, what, handler, "UI_ID", UI_ID);
    }

    /** query: "?UI_ID=..&PageIndex=..&PageSize=.." */
    public static void articleCollectionXutils(Context context, String query, int what, Handler handler) {
        // The query text is appended to the URL as is, with no pairing and no re-encoding by this
        // code. carCollectionXutils instead sends its query, which includes a keyword, through
        // postQuery.
        post(context, Interface.NEWCOLLECTION + query, what, handler);
    }

    /** 浏览过的文章：AI_IDS 为逗号分隔的文章 ID。 */
    public static void articleHistoryXutils(Context context, String AI_IDS, int PageIndex, int PageSize, int what, Handler handler) {
        // AI_IDS is sent as a single text value, so the caller must join the ids with commas
        // before calling.
        post(context, Interface.WENZHANGLIU, what, handler, "AI_IDS", AI_IDS, "PageIndex", PageIndex, "PageSize", PageSize);
    }

    /** query: "?UI_ID=..&keyword=..&CBI_CarType=..&PageIndex=..&PageSize=.." */
    public static void carCollectionXutils(Context context, String query, int what, Handler handler) {
        // Both car collection searches split the caller's query with postQuery; they differ only
        // in endpoint.
        postQuery(context, Interface.CARCOLLECTION, query, what, handler);
    }

    public static void carCollectionSearchXutils(Context context, String query, int what, Handler handler) {
        postQuery(context, Interface.CARCOLLECTION_EXT, query, what, handler);
    }

    /** query: "?CBI_IDS=..&PageIndex=..&PageSize=.." */
    public static void carhistoryXutils(Context context, String query, int what, Handler handler) {
        // Appended to the URL like articleCollectionXutils, so the id list travels inside the URL
        // unchanged.
        post(context, Interface.LIULANLISHI + query, what, handler);
    }

    public static void userCertsGetListXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.UserCertsGetList, json, what, handler);
    }

    public static void updateXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.AddOrUpdateList, json, what, handler);
    }

    // ---------- 车辆详情、对比、降价提醒 ----------

    /** 出险报告地址，Source 为来源（3） */
    public static void chuxianXutils(Context context, String CBI_NO, int Source, int what, Handler handler) {
        post(context, Interface.GetInsuranceReportUrl, what, handler, "CBI_NO", CBI_NO, "Source", Source);
    }

    public static void reduceIsAdd(Context context, String CBI_NO, int what, Handler handler) {
        // UI_ID comes from the stored preferences, not from the caller, so a user with no stored
        // id sends -1.
        post(context, Interface.CarReducePriceRemindIsAdded, what, handler, "CBI_NO", CBI_NO, "UI_ID", userId(context));
    }

    public static void addByIdXutils(Context context, String CBI_NO, int what, Handler handler) {
        // Looks up the user the same way as reduceIsAdd, and adds the price-drop reminder for
        // CBI_NO.
        post(context, Interface.CarReducePriceRemindAdd, what, handler, "CBI_NO", CBI_NO, "UI_ID", userId(context));
    }

    public static void deleteByIdXutils(Context context, String CPR_ID, int what, Handler handler) {
        // Removes a reminder by its own id, CPR_ID; no user id is sent.
        post(context, Interface.DeleteById, what, handler, "CPR_ID", CPR_ID);
    }

    /** json: {UI_ID, PageIndex, PageSize} */
    public static void priceReduction(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.SelectListByUserId, json, what, handler);
    }

    /** Type: "ADD" 或 "DELETE" */
    public static void caradddeleteXutils(Context context, String CBI_NO, String UI_ID, String Type, int what, Handler handler) {
        // One endpoint both adds and removes; Type picks which, and the car and user ids are sent
        // the same way in both cases.
        post(context, Interface.AddOrDelete, what, handler, "CBI_NO", CBI_NO, "UI_ID", UI_ID, "Type", Type);
    }

    public static void compareInforGetListXutils(Context context, String UI_ID, int PageIndex, int PageSize, int what, Handler handler) {
        post(context, Interface.CompareInforGetList, what, handler, "UI_ID", UI_ID, "PageIndex", PageIndex, "PageSize", PageSize);
    }

    /** CBI_NO: 逗号分隔的两个车辆编号 */
    public static void selectCarCompareInfoXutils(Context context, String CBI_NO, int what, Handler handler) {
        // Both car numbers travel as one text value, so the caller must join them with a comma.
        post(context, Interface.SelectCarCompareInfo, what, handler, "CBI_NO", CBI_NO);
    }

    /** 购车资质（是否已有订单） */
    public static void salePeopleXutils(Context context, String CBI_NO, String UI_ID, int what, Handler handler) {
        // The two salePeopleXutils overloads share a name but call different endpoints. Java picks
        // one by its argument list: two strings before what here, one string in the other
        // overload.
        post(context, Interface.CheckOrderInfo, what, handler, "CBI_NO", CBI_NO, "UI_ID", UI_ID);
    }

    /** 内部销售顾问名单 */
    public static void salePeopleXutils(Context context, String BC_ID, int what, Handler handler) {
        post(context, Interface.GetInsideSaleUserList, what, handler, "BC_ID", BC_ID);
    }

    public static void addshopXutils(Context context, int TypeId, int ShopId, String DataId, int DeviceTypeId, int SourceId,
                                     String IP, String DataTime, String url, int what, Handler handler) {
        // The arguments go to addshopJson with DataId ahead of ShopId, which differs from this
        // method's own order, and with url last.
        postJson(context, Interface.AddShopVisitDetail,
                ArrayJson.addshopJson(TypeId, DataId, ShopId, DeviceTypeId, SourceId, IP, DataTime, url), what, handler);
    }

    public static void addCarOutbidClickXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.AddCarOutbidClickAdd, json, what, handler);
    }

    /** 电话点击统计，json: {CC_TypeID, CBI_NO|S_ID, UI_ID} */
    public static void phonenumXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.ContactClickAdd, json, what, handler);
    }

    // ---------- 预约 ----------

    public static void xutilslook(Context context, String CBI_NO, String CO_Tel, String code, String CO_YuYueDate, String CO_Message,
                                  String UI_Account, String UI_ID, int what, Handler handler) {
        // ArrayJson.bookcarJson packs the car number, phone, code, booking date, message, account
        // and user id into the body.
        postJson(context, Interface.CustomOrderInsertExt,
                ArrayJson.bookcarJson(CBI_NO, CO_Tel, code, CO_YuYueDate, CO_Message, UI_Account, UI_ID), what, handler);
    }

    public static void anAppointmentSelectXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.MakeAnAppointmentSelect, json, what, handler);
    }

    public static void getByNumAndTypeIdXutils(Context context, String Num, int TypeId, int what, Handler handler) {
        post(context, Interface.GetByNumAndTypeId, what, handler, "Num", Num, "TypeId", TypeId);
    }

    public static void getCancelQuickSellCarXutils(Context context, String QSI_ID, String UI_ID, int what, Handler handler) {
        post(context, Interface.CancelQuickSellCar, what, handler, "QSI_ID", QSI_ID, "UI_ID", UI_ID);
    }

    public static void getTransferCancelXutils(Context context, String TR_ID, String UI_ID, int what, Handler handler) {
        // Each cancel call sends its record id together with UI_ID. canceferorderdetailsXutils
        // also reaches TransferCancel, but sends CTB_ID alone.
        post(context, Interface.TransferCancel, what, handler, "TR_ID", TR_ID, "UI_ID", UI_ID);
    }

    public static void getCancelCustomOrderXutils(Context context, String CO_ID, String UI_ID, int what, Handler handler) {
        post(context, Interface.CancelCustomOrder, what, handler, "CO_ID", CO_ID, "UI_ID", UI_ID);
    }

    public static void getUpdateQuickSellCarXutils(Context context, String json, int what, Handler handler) {
        // The three update calls take ready-made JSON and differ only in endpoint.
        postJson(context, Interface.UpdateQuickSellCar, json, what, handler);
    }

    public static void getTransferUpdateXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.TransferUpdate, json, what, handler);
    }

    public static void getCustomOrderUpdateYuYueXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.CustomOrderUpdateYuYue, json, what, handler);
    }

    // ---------- 卖车、我的车辆、订阅、求购 ----------

    /** json: ArrayJson.mycarJson */
    public static void mysellCarXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.SelectMySellCar, json, what, handler);
    }

    /** 车辆上架(CBI_State 1)、下架(2) */
    public static void nosaleXutils(Context context, String UI_ID, String ShopId, String CBI_NO, int CBI_State, int what, Handler handler) {
        // CBI_State is sent exactly as given; nothing here restricts it to the values in the
        // comment above.
        post(context, Interface.UPDATESTATE, what, handler, "UI_ID", UI_ID, "ShopId", ShopId, "CBI_NO", CBI_NO, "CBI_State", CBI_State);
    }

    /** 卖车线索 */
    public static void quickSellXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.SelectQuickSellCarList, json, what, handler);
    }

    /** 提交卖车线索（带验证码） */
    public static void submitCclues(Context context, String CB_ID, String CS_ID, String CM_ID, int SourceId, int Source, String QSI_OwnerTel,
                                    int QSI_DataType, String Phone, String QSI_CarNumber, String Code, int what, Handler handler) {
        // Ten fields, including the verification Code, go into the form body, with the ints
        // converted to text.
        postForm(context, Interface.QuickSellCarByCode, what, handler, "CB_ID", CB_ID, "CS_ID", CS_ID, "CM_ID", CM_ID,
                "SourceId", SourceId, "Source", Source, "QSI_OwnerTel", QSI_OwnerTel, "QSI_DataType", QSI_DataType,
                "Phone", Phone, "QSI_CarNumber", QSI_CarNumber, "Code", Code);
    }

    public static void subscribeCarConditionExsitXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.MySubscribeExsit, json, what, handler);
    }

    public static void subscribeCarConditionAddXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.SubscribeCarConditionAdd, json, what, handler);
    }

    public static void subscribeCarConditionDeleteXutils(Context context, String sc_id, int what, Handler handler) {
        // Of the subscription calls, the exists and add calls take JSON, while the delete call
        // sends only sc_id in the query.
        post(context, Interface.MySubscribeDelete, what, handler, "sc_id", sc_id);
    }

    /** 求购（带验证码） */
    public static void vehiclepurchaseXutils(Context context, int P_ID, int C_ID, int D_ID, int CT_ID, int CB_ID, int CS_ID, int CY_ID, int CM_ID,
                                             String TBI_Title, String TBI_Telephone1, String TBI_DesiredPrice, int TBI_AgeID, int TBI_Mileage,
                                             int TBI_Geerbox, int TBI_Usage, String TBI_UserID, String Code, Handler handler, int what) {
        // ArrayJson.PurchasrJson packs all seventeen values in the same order as this method's
        // parameters.
        postJson(context, Interface.WantToBuyQuicklyCode, ArrayJson.PurchasrJson(P_ID, C_ID, D_ID, CT_ID, CB_ID, CS_ID, CY_ID, CM_ID, TBI_Title,
                TBI_Telephone1, TBI_DesiredPrice, TBI_AgeID, TBI_Mileage, TBI_Geerbox, TBI_Usage, TBI_UserID, Code), what, handler);
    }

    // ---------- 资讯、百科、问答 ----------

    public static void newIndustryXutils(Context context, int atid, int PageIndex, int PageSize, Handler handler, int what) {
        // The paging names are capitalised here, while transferXutils uses pageIndex and pageSize.
        // Names are case-sensitive, so keep each one exactly as written.
        post(context, Interface.NEWLIST, what, handler, "PageIndex", PageIndex, "PageSize", PageSize, "atid", atid);
    }

    public static void transferXutils(Context context, int pageSize, int pageIndex, int tatId, Handler handler, int what) {
        // The parameters arrive as pageSize, pageIndex, tatId but are sent in the reverse order.
        post(context, Interface.GUOHUNEW, what, handler, "tatId", tatId, "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** 精选问答，PageSize 条 */
    public static void questionsanswersXutils(Context context, int PageSize, Handler handler, int what) {
        // Always asks for the first page; only the page size varies.
        post(context, Interface.ASWERJINGXUAN, what, handler, "PageIndex", 1, "PageSize", PageSize);
    }

    public static void questionsanswersTypeXutils(Context context, Handler handler, int what) {
        post(context, Interface.ASWERTYPE, what, handler);
    }

    public static void questionsanswersListXutils(Context context, int UI_ID, int PageIndex, int PageSize, int AQ_State, String KeyWord, int AT_ID,
                                                  Handler handler, int what) {
        // UI_ID is an int here, unlike most methods. KeyWord is added as a query pair like the
        // other values.
        post(context, Interface.SOUSUODAAN, what, handler, "UI_ID", UI_ID, "PageIndex", PageIndex, "PageSize", PageSize,
                "AQ_State", AQ_State, "KeyWord", KeyWord, "AT_ID", AT_ID);
    }

    /** json: {AQ_Title, AT_ID, AQ_State, AQ_IsAudit, PageIndex, PageSize} */
    public static void selectQuestionXutils(Context context, String json, Handler handler, int what) {
        postJson(context, Interface.SelectQuestion, json, what, handler);
    }

    /** 提交回答 */
    public static void putquestionsXutils(Context context, int AQ_ID, String AA_Content, int UI_ID, Handler handler, int what) {
        // UI_ID + "" turns the int into text for answerqustionJson, so 42 becomes "42".
        postJson(context, Interface.HUIDA, ArrayJson.answerqustionJson(AQ_ID, AA_Content, UI_ID + ""), what, handler);
    }

    /** 问答点赞或取消点赞：url 由调用方给出，json: {UI_ID, AQ_ID, AA_ID} */
    public static void answerXutils(Context context, String url, String json, String log, int what, Handler handler) {
        // Logs the body under the caller's tag, then sends it unchanged.
        MyLog.i(log, json);
        postJson(context, url, json, what, handler);
    }

    /** 百科分类 */
    public static void answertypeXutils(Context context, int what, Handler handler) {
        post(context, Interface.CTClassSelectAll, what, handler);
    }

    /** 百科列表，与搜索同样的请求体，Keyword 为空 */
    public static void encyclopediasXutils(Context context, int btype, int pageIndex, int pageSize, Handler handler, int what) {
        // Unlike encyclopediaskeywordXutils, this posts to CTSelect rather than SelectExt.
        postJson(context, Interface.CTSelect, ArrayJson.encyclopediaskeywordJson("", btype, pageIndex, pageSize), what, handler);
    }

    /** 百科搜索，json: {Keyword, btype, pageIndex, pageSize} */
    public static void encyclopediaskeywordXutils(Context context, String json, Handler handler, int what) {
        postJson(context, Interface.SelectExt, json, what, handler);
    }

    /** 资讯分类 */
    public static void newtypeXutils(Context context, Handler handler, int what) {
        post(context, Interface.InformationType, what, handler);
    }

    /** 推荐资讯轮播，json: {atid, AT_Column, BannerMode, pageSize, pageIndex} */
    public static void tuiNewXutils(Context context, String json, Handler handler, int what) {
        postJson(context, Interface.SelectNewListExt, json, what, handler);
    }

    /** 资讯列表，json: {AI_Title, AT_ID, T_ID, (BeforeAI_ID,) PageIndex, PageSize} */
    public static void newListXutils(Context context, String json, Handler handler, int what) {
        postJson(context, Interface.InformationInformation, json, what, handler);
    }

    /** 资讯详情 */
    public static void newDetailXutils(Context context, int T_ID, int AI_ID, int what, Handler handler) {
        // The body is built here rather than by the caller, and AI_ID and T_ID are its only
        // fields.
        JSONObject json = new JSONObject();
        try {
            json.put("AI_ID", AI_ID);
            json.put("T_ID", T_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        postJson(context, Interface.Information, json.toString(), what, handler);
    }

    /** 资讯是否收藏，json: {UI_ID, AI_ID, T_ID} */
    public static void isshouXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.InformationisCollection, json, what, handler);
    }

    public static void addcoXutils(Context context, String json, int what, Handler handler) {
        // Checking, adding and cancelling an article favourite all use the JSON shape described
        // above isshouXutils, and they differ only in endpoint.
        postJson(context, Interface.Informationcollection, json, what, handler);
    }

    public static void cancelXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.InformationcancelCollection, json, what, handler);
    }

    /** 文章点赞（是否、添加、取消）：url 由调用方给出 */
    public static void thumbsXutils(Context context, String url, String json, String log, int what, Handler handler) {
        MyLog.i(log, json);
        postJson(context, url, json, what, handler);
    }

    public static void articleCommentList(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.ArticleCommentselectList, json, what, handler);
    }

    public static void articleCommentadd(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.ArticleCommentadd, json, what, handler);
    }

    public static void hotKeyordsXutils(Context context, int top, int logType, int what, Handler handler) {
        post(context, Interface.HotKeyords, what, handler, "top", top, "logType", logType);
    }

    // ---------- 店铺 ----------

    public static void checkingUsers(Context context, String UI_ID, String S_ID, int what, Handler handler) {
        post(context, Interface.CheckShopCollection, what, handler, "UI_ID", UI_ID, "S_ID", S_ID);
    }

    public static void followUsers(Context context, String UI_ID, String S_ID, int what, Handler handler) {
        // Check, follow and unfollow send the same UI_ID and S_ID pair to different endpoints.
        post(context, Interface.AddShopCollection, what, handler, "UI_ID", UI_ID, "S_ID", S_ID);
    }

    public static void canclefollowUsers(Context context, String UI_ID, String S_ID, int what, Handler handler) {
        post(context, Interface.CancleShopCollection, what, handler, "UI_ID", UI_ID, "S_ID", S_ID);
    }

    public static void followListUsers(Context context, String UI_ID, int PageSize, int PageIndex, int what, Handler handler) {
        // The parameters come in as PageSize, PageIndex but go out index first.
        post(context, Interface.SelectShopCollection, what, handler, "UI_ID", UI_ID, "PageIndex", PageIndex, "PageSize", PageSize);
    }

    public static void uidgetshopXutils(Context context, String UI_ID, int what, Handler handler) {
        post(context, Interface.WITHUID, what, handler, "UI_ID", UI_ID);
    }

    public static void companyGetSingle(Context context, String BC_ID, int what, Handler handler) {
        post(context, Interface.CompanyGetSingle, what, handler, "BC_ID", BC_ID);
    }

    /** 店铺名称、电话是否已被他人使用 */
    public static void xutilsGongname(Context context, String UI_ID, String UNUI_ID, String S_Name, String S_Telephone, int what, Handler handler) {
        // UNUI_ID is sent beside UI_ID, and both go with the shop name and phone exactly as given.
        post(context, Interface.CHECKSHOP, what, handler, "UI_ID", UI_ID, "UNUI_ID", UNUI_ID, "S_Name", S_Name, "S_Telephone", S_Telephone);
    }

    // ---------- 过户订单 ----------

    /** json: {State, UI_ID, PageIndex, PageSize} */
    public static void transferorderXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.TransferReservationList, json, what, handler);
    }

    public static void transferorderdetailsXutils(Context context, String CTB_ID, int what, Handler handler) {
        post(context, Interface.CheckOrder, what, handler, "CTB_ID", CTB_ID);
    }

    public static void canceferorderdetailsXutils(Context context, String CTB_ID, int what, Handler handler) {
        // Sends the same CTB_ID as transferorderdetailsXutils, but to TransferCancel, which
        // getTransferCancelXutils calls with TR_ID and UI_ID instead.
        post(context, Interface.TransferCancel, what, handler, "CTB_ID", CTB_ID);
    }

    /** 回复 jdata 为线上支付页面地址 */
    public static void payorderXutils(Context context, String OrderId, int what, Handler handler) {
        post(context, Interface.GetOnlinePay, what, handler, "OrderId", OrderId);
    }

    // ---------- 购车订单、定金 ----------

    public static void xutilsWarrantyContent(Context context, String CBI_NO, int what, Handler handler) {
        post(context, Interface.GetAssuaranceList, what, handler, "CBI_NO", CBI_NO);
    }

    public static void createXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.CreateCarOrderInfo, json, what, handler);
    }

    public static void orderDetailsXutils(Context context, int OA_ID, String UI_ID, int what, Handler handler) {
        // OA_ID is an int order id and is sent with the user id.
        post(context, Interface.GetCarOrderInfo, what, handler, "OA_ID", OA_ID, "UI_ID", UI_ID);
    }

    public static void depositSmallMoneyXutils(Context context, int what, Handler handler) {
        // Takes no arguments, so only the shared headers are sent.
        post(context, Interface.GetCarDepositSmallMoney, what, handler);
    }

    /** 生成定金订单并下微信预支付单，回复 WxEntryBean */
    public static void depositpaymentXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.CreateCarDeposit, json, what, handler);
    }

    // ---------- 钱包、收款账户 ----------

    public static void balanceXutils(Context context, String UI_ID, int what, Handler handler) {
        post(context, Interface.VirtualCurrencyAccountSelect, what, handler, "UI_ID", UI_ID);
    }

    public static void couponGetRecordXutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.CouponGetRecordList, json, what, handler);
    }

    /** 提现申请 */
    public static void virtualCurrencyAccount(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.VirtualCurrencyAccountApplyCash, json, what, handler);
    }

    public static void virtualTransactionAccount(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.VirtualCurrencyAccountTransaction, json, what, handler);
    }

    public static void addbanklistaccount(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.BankNoList, json, what, handler);
    }

    public static void addbankaccount(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.BankNoSave, json, what, handler);
    }

    public static void addalipayBank(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.AliNoSave, json, what, handler);
    }

    /** BNO_IDs: 逗号分隔的银行卡 id；AliNo: 要删除的支付宝账号（可为空） */
    public static void deleteBank(Context context, String BNO_IDs, String UI_ID, String AliNo, int what, Handler handler) {
        // BNO_IDs is one comma-joined text value. AliNo is still added as a pair when it is empty.
        post(context, Interface.BankDelete, what, handler, "BNO_IDs", BNO_IDs, "UI_ID", UI_ID, "AliNo", AliNo);
    }

    // ---------- 维保、出险报告 ----------

    /** 识别图片中的 VIN 码，imgurl 为已上传图片的地址 */
    public static void vinXutils(Context context, String imgurl, Handler handler, int what) {
        // Unlike the other methods, this URL comes from Domain rather than Interface; only the
        // uploaded image's address is sent.
        post(context, Domain.VIN, what, handler, "imgurl", imgurl);
    }

    public static void CbsIsCheckBrandXutils(Context context, String Vin, String EngineNo, Handler handler, int what) {
        post(context, Interface.CbsIsCheckBrand, what, handler, "Vin", Vin, "EngineNo", EngineNo);
    }

    /** 维保报告订单及价格 */
    public static void chaOrderxutils(Context context, String Vin, String UI_ID, String OrderId, int what, Handler handler) {
        post(context, Interface.GETCBSORDER, what, handler, "Vin", Vin, "UI_ID", UI_ID, "OrderId", OrderId);
    }

    /** 出险报告订单及价格 */
    public static void Che300GetCXOrderAndPricexutils(Context context, String Vin, String UI_ID, String OrderId, int what, Handler handler) {
        // Sends the same three fields as chaOrderxutils to the other report kind's endpoint.
        post(context, Interface.Che300GetCXOrderAndPrice, what, handler, "Vin", Vin, "UI_ID", UI_ID, "OrderId", OrderId);
    }

    /** 创建报告订单，json: ArrayJson.buyWebOrderJson */
    public static void xutilscreat(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.DINGINSERT, json, what, handler);
    }

    public static void CbsBuyReportXutils(Context context, String json, Handler handler, int what) {
        postJson(context, Interface.CbsBuyReport, json, what, handler);
    }

    public static void Che300BuyInsuranceXutils(Context context, String json, Handler handler, int what) {
        // The buy calls for the two report kinds both take JSON and differ only in endpoint.
        postJson(context, Interface.Che300BuyInsurance, json, what, handler);
    }

    public static void SelectReportDetailListxutils(Context context, String json, int what, Handler handler) {
        postJson(context, Interface.SelectReportDetailList, json, what, handler);
    }

    /** 查询微信支付结果 */
    public static void selectpayxutils(Context context, String PayId, int what, Handler handler) {
        post(context, Interface.WxpaySearch, what, handler, "PayId", PayId);
    }

    public static void updateOrderCbsState(Context context, String OrderId, String StateCode, int what, Handler handler) {
        post(context, Interface.UpdateOrderCbsState, what, handler, "OrderId", OrderId, "StateCode", StateCode);
    }

    /** 报告订单的微信预支付单，回复 WxEntryBean（ext 为支付单号） */
    public static void wxpayPayAppxutils(Context context, String OrderId, String Body, String TotalFee, int what, Handler handler) {
        // TotalFee stays text, so the caller has to format the amount; all three fields go in the
        // query.
        post(context, Interface.WxpayPayApp, what, handler, "OrderId", OrderId, "Body", Body, "TotalFee", TotalFee);
    }

    /** 订单记下支付单号；PayData 为预支付回复的 jdata */
    public static void updateOrderPayID(Context context, String OrderId, String PayId, int PayType, String PayData, int what, Handler handler) {
        // Uses a form body; PayType is an int and is turned into text like the other values.
        postForm(context, Interface.UpdateOrderPayID, what, handler, "OrderId", OrderId, "PayId", PayId, "PayType", PayType, "PayData", PayData);
    }
}
