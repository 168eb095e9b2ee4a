/*
 * Stand-in for the backend's dealer admin paths: one shop promotion, the shop's
 * operation log, its carousel ads (list, edit, delete), the user's points (total and history), the
 * user's certificates, and the sales customers and their follow-ups. The shop news list and the
 * picture upload are ShopApi's; the points rules are SellApi's.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static server.Api.any;
import static server.Api.by;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class DealerApi {
    private DealerApi() {
    }

    static void register() {
        on("/api/ShopNews/SelectShopNewInfor", r -> {
            String audit = r.get("SN_IsAudit");
            List<JsonObject> rows = where("shopNews", n -> str(n, "SN_ID").equals(r.get("SN_ID")) && str(n, "S_ID").equals(r.get("S_ID"))
                    && (any(audit) || str(n, "SN_IsAudit").equals(audit)));
            if (rows.isEmpty()) {
                return fail("促销不存在");
            }
            rows.get(0).addProperty("BrowserNumber", (int) num(rows.get(0), "BrowserNumber") + 1);
            return ok(rows.get(0));
        });
        on("/api/ShopLog/SelectShopLogList", DealerApi::logs);
        on("/api/ShopAds/SelectShopAdsList", DealerApi::ads);
        on("/api/ShopAds/EditShopAds", DealerApi::editAd);
        on("/api/ShopAds/DeleteShopAds", r -> {
            JsonObject ad = find("shopAds", "UP_ID", r.get("UP_ID"));
            if (ad == null || !ownsShop(r.get("UI_ID"), str(ad, "S_ID"))) {
                return fail("没有该轮播图");
            }
            data.getAsJsonArray("shopAds").remove(ad);
            log(ad, "删除轮播图", str(ad, "UP_Picture"));
            return Api.reply(true, 200, "删除成功", null, null);
        });
        on("/api/ShopIntegral/GetUserSumScore", r -> {
            JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
            return user == null ? fail("请先登录") : ok(user.get("UI_Score"));
        });
        on("/api/ShopIntegral/SelectIntegralList", DealerApi::scores);
        on("/api/UserCerts/GetList", r -> {
            String type = r.get("UC_Type");
            return ok(where("userCerts", c -> str(c, "UI_ID").equals(r.get("UI_ID")) && (any(type) || str(c, "UC_Type").equals(type))));
        });
        on("/api/UserCerts/AddOrUpdateList", DealerApi::saveCerts);
        on("/api/Customer/SelectCustomerList", r -> {
            String name = r.get("Search_CI_Name"), phone = r.get("Search_Phone"), state = r.get("Search_CD_BusinessState");
            List<JsonObject> rows = where("customers", c -> str(c, "CI_OwnerID").equals(r.get("Search_CI_OwnerID"))
                    && str(c, "CI_Name").contains(name) && str(c, "CI_Mobile").contains(phone) && (any(state) || str(c, "BusinessState").equals(state)));
            rows.sort(by("AddTime", false).reversed());
            return Api.page(rows, r, 10);
        });
        on("/api/CustomerTrackInfo/GetList", DealerApi::tracks);
        on("/api/CustomerTrackInfo/GetSingleUnion", r -> {
            JsonObject track = find("customerTracks", "CTI_ID", r.get("trackInfoId"));
            if (track == null) {
                return fail("跟进记录不存在");
            }
            JsonObject demand = new JsonObject(), union = new JsonObject();
            demand.add("CustomerDemand", null);
            for (String list : new String[]{"CustomerDemandCarColors", "CustomerDemandCarModels", "CustomerDemandCarTypes"}) {
                demand.add(list, new JsonArray());
            }
            union.add("CustomerInfoModel", find("customers", "CI_ID", str(track, "CI_ID")));
            union.add("DemandDetailModel", demand);
            union.add("TrackInfoModel", track);
            union.add("TrackInfoModelNext", find("customerTracks", "CTI_ID_Last", str(track, "CTI_ID")));
            return ok(union);
        });
    }

    /** A date as the app sends it ("2020-4-5", "2020-04-05" or with a time) as "2020-04-05"; "" stays "". */
    static String day(String date) {
        String[] ymd = date.split("[- :]");
        return ymd.length < 3 ? "" : String.format("%s-%02d-%02d", ymd[0], (int) Api.toNum(ymd[1], 0), (int) Api.toNum(ymd[2], 0));
    }

    /** The user (UI_ID) owns the shop (S_ID). */
    private static boolean ownsShop(String user, String shop) {
        JsonObject s = find("shops", "S_ID", shop);
        return s != null && str(s, "UI_ID").equals(user);
    }

    /** Adds a line to the shop's operation log for what its owner did to a row of the shop. */
    private static void log(JsonObject row, String title, String content) {
        JsonObject line = new JsonObject();
        line.add("S_ID", row.get("S_ID"));
        line.add("UI_ID", row.get("UI_ID"));
        line.addProperty("SL_Title", title);
        line.addProperty("SL_Content", content);
        Api.insert("shopLogs", "SL_ID", "SL_CreateDate", line);
    }

    /** The shop's operation log: SL_Title contained, UI_ID (0 any), between StartDate and EndDate, newest first unless ASC; with the operator's name. */
    private static Object logs(Api.Req r) {
        String title = r.get("SL_Title"), user = r.get("UI_ID"), from = day(r.get("StartDate")), to = day(r.get("EndDate"));
        List<JsonObject> rows = where("shopLogs", l -> str(l, "S_ID").equals(r.get("S_ID")) && str(l, "SL_Title").contains(title)
                && (any(user) || str(l, "UI_ID").equals(user)) && within(str(l, "SL_CreateDate"), from, to));
        Comparator<JsonObject> byTime = by("SL_CreateDate", false).thenComparing(by("SL_ID", true)); // the same second: in the order done
        rows.sort(r.get("o_sortdirection").equalsIgnoreCase("ASC") ? byTime : byTime.reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : rows) {
            JsonObject row = l.deepCopy();
            JsonObject operator = find("users", "UI_ID", str(l, "UI_ID"));
            row.addProperty("UI_Name", operator == null ? "" : str(operator, "UI_Name"));
            out.add(row);
        }
        return Api.page(out, r, 10);
    }

    /** The date-time lies on or after the day from and on or before the day to ("" leaves that end open). */
    private static boolean within(String time, String from, String to) {
        return time.compareTo(from) >= 0 && (to.isEmpty() || time.compareTo(to + " 23:59:59") <= 0);
    }

    /** The shop's carousel ads: UP_Used (-1 any), running at some time between UP_StartDate and UP_EndDate, by sort number. */
    private static Object ads(Api.Req r) {
        String used = r.get("UP_Used"), from = day(r.get("UP_StartDate")), to = day(r.get("UP_EndDate"));
        List<JsonObject> rows = where("shopAds", a -> str(a, "S_ID").equals(r.get("S_ID")) && (any(used) || str(a, "UP_Used").equals(used))
                && (from.isEmpty() || day(str(a, "UP_EndDate")).compareTo(from) >= 0) && (to.isEmpty() || day(str(a, "UP_StartDate")).compareTo(to) <= 0));
        rows.sort(by("UP_Num", true).thenComparing(by("UP_ID", true)));
        if (r.get("o_sortdirection").equalsIgnoreCase("DESC")) {
            Collections.reverse(rows);
        }
        return Api.page(rows, r, 6);
    }

    /** Saves a carousel ad of the user's shop (UP_ID 0: a new one): picture, link, sort number, dates, enabled. */
    private static Object editAd(Api.Req r) {
        if (!ownsShop(r.get("UI_ID"), r.get("S_ID"))) {
            return fail("没有该店铺");
        }
        String from = day(r.get("UP_StartDate")), to = day(r.get("UP_EndDate"));
        if (from.isEmpty() || to.isEmpty()) {
            return fail("请选择开始和结束日期");
        }
        if (from.compareTo(to) > 0) {
            return fail("开始时间不能大于结束时间");
        }
        if (r.get("UP_Picture").isEmpty()) {
            return fail("图片不能为空");
        }
        JsonObject ad = find("shopAds", "UP_ID", r.get("UP_ID"));
        if (ad == null && !any(r.get("UP_ID")) || ad != null && !str(ad, "S_ID").equals(r.get("S_ID"))) {
            return fail("没有该轮播图");
        }
        if (ad == null) {
            ad = Api.insert("shopAds", "UP_ID", "UP_CreateDate", new JsonObject());
            ad.addProperty("UP_Auditing", 0);
        }
        ad.addProperty("UI_ID", r.getInt(0, "UI_ID"));
        ad.addProperty("S_ID", r.getInt(0, "S_ID"));
        ad.addProperty("UP_Picture", r.get("UP_Picture"));
        ad.addProperty("UP_Address", r.get("UP_Address"));
        ad.addProperty("UP_Num", r.getInt(0, "UP_Num"));
        ad.addProperty("UP_StartDate", from + " 00:00:00");
        ad.addProperty("UP_EndDate", to + " 00:00:00");
        ad.addProperty("UP_Used", r.getInt(0, "UP_Used"));
        log(ad, "编辑轮播图", str(ad, "UP_Picture"));
        return Api.reply(true, 200, "保存成功", null, null);
    }

    /** The user's points history: USL_State (1 earned, 2 spent; 0 any), between UP_StartDate and UP_EndDate, newest first unless ASC. */
    private static Object scores(Api.Req r) {
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        if (user == null) {
            return fail("请先登录");
        }
        String state = r.get("USL_State"), from = day(r.get("UP_StartDate")), to = day(r.get("UP_EndDate"));
        List<JsonObject> rows = where("scoreLogs", s -> str(s, "UI_ID").equals(r.get("UI_ID")) && (any(state) || str(s, "USL_State").equals(state))
                && within(str(s, "USL_Date"), from, to));
        rows.sort(r.get("o_sortdirection").equalsIgnoreCase("ASC") ? by("USL_Date", false) : by("USL_Date", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject row = s.deepCopy();
            row.add("UI_Account", user.get("UI_Account"));
            out.add(row);
        }
        return Api.page(out, r, 10);
    }

    /** The user's certificates (a JSON array, one per UC_Type): each is added, or updated where its UC_ID is the user's. */
    private static Object saveCerts(Api.Req r) {
        if (r.json == null || !r.json.isJsonArray()) {
            return fail("请上传证件");
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject cert = e.getAsJsonObject();
            if (find("users", "UI_ID", str(cert, "UI_ID")) == null) {
                return fail("请先登录");
            }
            if (str(cert, "UC_ImagePositiveUrl").isEmpty()) {
                return fail("请上传证件");
            }
        }
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject cert = e.getAsJsonObject();
            JsonObject row = find("userCerts", "UC_ID", str(cert, "UC_ID"));
            if (row == null || !str(row, "UI_ID").equals(str(cert, "UI_ID"))) {
                row = Api.insert("userCerts", "UC_ID", "CreateTime", new JsonObject());
            }
            for (String f : new String[]{"UI_ID", "UC_Type", "UC_ImagePositiveUrl", "UC_ImagebackUrl", "ProgramState", "Creater"}) {
                row.add(f, cert.has(f) ? cert.get(f) : null);
            }
            row.addProperty("ModifyTime", Api.now());
        }
        return Api.reply(true, 200, "证件保存成功", null, null);
    }

    /** Follow-ups that a user (UserId) made: CI_ID (0 any), BusinessState (0 any), one Pager page, newest first; as {Table, main}. */
    private static Object tracks(Api.Req r) {
        JsonObject body = r.json.getAsJsonObject(), pager = body.getAsJsonObject("Pager");
        String customer = str(body, "CI_ID"), state = str(body, "BusinessState");
        List<JsonObject> rows = where("customerTracks", t -> str(t, "AddUserId").equals(str(body, "UserId"))
                && (any(customer) || str(t, "CI_ID").equals(customer)) && (any(state) || str(t, "BusinessState").equals(state)));
        rows.sort(by("CVI_RealDate", false).reversed());
        List<JsonObject> main = new ArrayList<>();
        for (JsonObject t : rows) {
            JsonObject row = new JsonObject();
            t.entrySet().forEach(f -> row.add(f.getKey().toLowerCase(), f.getValue()));
            JsonObject c = find("customers", "CI_ID", str(t, "CI_ID"));
            for (String f : new String[]{"CI_Name", "CI_Mobile", "CI_Telephone", "CDCM_Name"}) {
                row.add(f.toLowerCase(), c.get(f));
            }
            main.add(row);
        }
        r.params.put("rows", pager == null ? "" : str(pager, "rows"));
        r.params.put("page", pager == null ? "" : str(pager, "page"));
        JsonObject paged = Api.page(main, r, 10);
        JsonObject jdata = new JsonObject();
        jdata.add("Table", new JsonArray());
        jdata.add("main", paged.get("jdata"));
        paged.add("jdata", jdata);
        return paged;
    }
}
