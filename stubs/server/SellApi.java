/*
 * Stand-in for the backend's sell-car paths: the buyers' want-list (BuyApi's "wantToBuy")
 * and the sold-car counter of the sell page, the publish check, publishing and editing a car, the
 * seller's own cars by state with their refresh (for score), recommend, price and state changes, the
 * score rules, trade-in requests ("exchanges") and the sell leads a user passed on (quickSells of
 * QSI_DataType 1).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Api.any;
import static server.Api.by;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class SellApi {
    /** A personal seller (no shop) may have this many cars that are not sold. */
    private static final int PERSONAL_CARS = 3;
    /** A lead's progress (CP_State) as its row shows it. */
    private static final String[] PROGRESS = {"", "线索已提交", "待跟进", "交易中", "已成交"};

    private SellApi() {
    }

    static void register() {
        on("/api/WantToBuy/GetList", SellApi::wanted);
        on("/api/SellCar/SelectSellCarCount", r -> ok(where("cars", c -> num(c, "CBI_State") == 3).size()));
        on("/api/Car/IsCanPubilsh", r -> {
            String refused = refusal(r.get("UI_ID"));
            return refused == null ? Api.reply(true, 200, "可以发布车源", null, null) : fail(refused);
        });
        on("/api/SellCar/SellCar", r -> save(r, null));
        on("/api/SellCar/UpdateCar", r -> {
            JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
            return own(car, r.get("UI_ID")) ? save(r, car) : fail("没有该车辆");
        });
        on("/api/UserCenter/SelectMySellCar", SellApi::mine);
        on("/api/ShopIntegral/GetBasicIntegral", r -> ok(Api.table("integralRules")));
        on("/api/Car/Refresh_Score", SellApi::refresh);
        on("/api/ShopCarRecommend/EditShopCarRecommend", r -> {
            JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
            if (car == null || any(r.get("S_ID")) || !str(car, "S_ID").equals(r.get("S_ID")) || num(car, "CBI_State") != 1) {
                return fail("只能推荐本店在售车辆");
            }
            car.addProperty("IsTuiJian", true);
            car.addProperty("SR_TCode", r.getInt(1, "SR_TCode"));
            car.addProperty("SR_TOrder", r.getInt(0, "SR_TOrder"));
            return Api.reply(true, 200, "推荐成功", null, null);
        });
        on("/api/Car/UpdateSellPrice", r -> {
            JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
            double price = Api.toNum(r.get("CBI_SellPrice"), 0);
            if (!own(car, r.get("UI_ID"))) {
                return fail("没有该车辆");
            }
            if (price < 1000) {
                return fail("价格不能小于0.1万");
            }
            car.addProperty("CBI_SellPrice", Math.round(price));
            return Api.reply(true, 200, "修改成功", null, null);
        });
        on("/api/Car/UpdateState", r -> state(r, r.getInt(0, "CBI_State")));
        on("/api/Car/UpdateStatePrice_Score", r -> {
            if (Api.toNum(r.get("COI_DealPrice"), 0) < 1000) {
                return fail("请输入成交价格");
            }
            JsonObject done = state(r, 3);
            if (done.get("state").getAsBoolean()) {
                find("cars", "CBI_NO", r.get("CBI_NO")).addProperty("COI_DealPrice", r.get("COI_DealPrice"));
                score(r.get("UI_ID"), "SellCar");
            }
            return done;
        });
        on("/api/Exchange/CarExchange", r -> {
            if (!Api.isMobile(r.get("tel"))) {
                return fail("请填写正确的手机号");
            }
            if (any(r.get("EI_Brand")) || any(r.get("EI_ExpBrand"))) {
                return fail("品牌车系不能为空");
            }
            JsonObject row = new JsonObject();
            r.params.forEach(row::addProperty);
            return ok((int) num(Api.insert("exchanges", "EI_ID", "CreateDate", row), "EI_ID"));
        });
        on("/api/SellCar/SelectQuickSellCarList", SellApi::leads);
    }

    /** Want-to-buy requests, latest first: C_ID, D_ID, CS_ID, CY_ID, CM_ID (0 any), TBI_Title, TBI_Telephone1; paged by Pager {rows, page}. */
    private static Object wanted(Api.Req r) {
        List<JsonObject> rows = where("wantToBuy", w -> {
            for (String k : new String[]{"C_ID", "D_ID", "CS_ID", "CY_ID", "CM_ID"}) {
                if (!any(r.get(k)) && !str(w, k).equals(r.get(k))) {
                    return false;
                }
            }
            return str(w, "TBI_Title").contains(r.get("TBI_Title")) && str(w, "TBI_Telephone1").contains(r.get("TBI_Telephone1"));
        });
        rows.sort(by("TBI_CreateDate", false).reversed());
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = Api.copy(rows.get(i));
            JsonObject city = find("cities", "C_ID", str(row, "C_ID"));
            JsonObject user = find("users", "UI_ID", str(row, "TBI_UserID"));
            row.addProperty("C_Name", city == null ? "" : str(city, "C_Name"));
            row.addProperty("UI_Name", user == null ? str(row, "TBI_Contacts") : str(user, "UI_Name"));
            row.remove("Code");
            rows.set(i, row);
        }
        JsonElement pager = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("Pager") : null;
        if (pager != null && pager.isJsonObject()) {
            r.params.put("rows", str(pager.getAsJsonObject(), "rows"));
            r.params.put("page", str(pager.getAsJsonObject(), "page"));
        }
        return Api.page(rows, r, 10);
    }

    /** Why this user may not publish a car now, or null: an unknown user, or a personal seller with too many unsold cars. */
    private static String refusal(String user) {
        JsonObject u = find("users", "UI_ID", user);
        if (u == null) {
            return "请先登录";
        }
        int unsold = where("cars", c -> str(c, "CBI_UserID").equals(user) && num(c, "CBI_State") != 3).size();
        return num(u, "S_ID") == 0 && unsold >= PERSONAL_CARS ? "个人用户最多发布" + PERSONAL_CARS + "辆未售车辆" : null;
    }

    /** The car belongs to this user: as its seller or as the owner of its shop. */
    private static boolean own(JsonObject car, String user) {
        if (car == null || user.isEmpty()) {
            return false;
        }
        JsonObject shop = find("shops", "S_ID", str(car, "S_ID"));
        return str(car, "CBI_UserID").equals(user) || shop != null && str(shop, "UI_ID").equals(user);
    }

    /**
     * Publishes a car (car null) or edits one: brand, price and mileage (yuan, km), first registration,
     * the owner's mobile, the description and the pictures (CPI_Pics, comma separated, the first is the
     * cover). A new car waits for review (CBI_DataStatusId 2), off sale until then.
     */
    private static Object save(Api.Req r, JsonObject car) {
        String user = r.get("UI_ID");
        String refused = car == null ? refusal(user) : null;
        if (refused != null) {
            return fail(refused);
        }
        if (any(r.get("CB_ID")) || any(r.get("CS_ID"))) {
            return fail("请选择品牌车系");
        }
        if (Api.toNum(r.get("CBI_SellPrice"), 0) < 1000) {
            return fail("价格不能小于0.1万");
        }
        if (!Api.isMobile(r.get("COI_OwnerTel"))) {
            return fail("请输入正确的手机号");
        }
        if (r.get("CPI_Pics").isEmpty()) {
            return fail("请添加车辆图片");
        }
        JsonObject row = car != null ? car : new JsonObject();
        for (String k : new String[]{"CB_ID", "CS_ID", "CM_ID", "CBI_SellPrice", "CBI_Mileage", "C_ID"}) {
            row.addProperty(k, (long) Api.toNum(r.get(k), 0));
        }
        for (String k : new String[]{"CBI_Title", "CBI_OnDate", "COI_OwnerTel", "CBI_OwnerIntro", "CPI_Pics"}) {
            row.addProperty(k, r.get(k));
        }
        JsonObject city = find("cities", "C_ID", r.get("C_ID"));
        row.addProperty("P_ID", city == null ? 0 : (int) num(city, "P_ID"));
        JsonArray pics = new JsonArray();
        for (String pic : r.get("CPI_Pics").split(",")) {
            pics.add(pic);
        }
        row.add("CPI_PicArray", pics);
        row.addProperty("CBI_CoverPic", pics.get(0).getAsString());
        row.addProperty("CBI_RefreshTime", Api.now());
        if (car != null) {
            return Api.reply(true, 200, "修改成功", (int) num(car, "CBI_NO"), null);
        }
        JsonObject u = find("users", "UI_ID", user);
        row.addProperty("CBI_UserID", (int) num(u, "UI_ID"));
        row.addProperty("S_ID", (int) num(u, "S_ID"));
        row.addProperty("CBI_CarType", num(u, "S_ID") == 0 ? 1 : -1);
        row.addProperty("CBI_State", 2);
        row.addProperty("CBI_DataStatusId", 2);
        JsonObject added = Api.insert("cars", "CBI_NO", "CBI_CreateDate", row);
        return Api.reply(true, 200, "发布成功，请等待审核", (int) num(added, "CBI_NO"), null);
    }

    /**
     * A seller's cars (its own and its shop's, by S_ID), onSale 1 on sale or booked, else off sale or sold, and
     * CBI_DataStatusId 2 waiting for review, 1 reviewed (not sent: either); latest refresh first.
     */
    private static Object mine(Api.Req r) {
        String user = r.get("UI_ID"), shop = r.get("S_ID"), no = r.get("CBI_NO"), status = r.get("CBI_DataStatusId");
        boolean onSale = !r.get("onSale").equals("2");
        List<JsonObject> rows = where("cars", c -> (str(c, "CBI_UserID").equals(user) || !any(shop) && str(c, "S_ID").equals(shop))
                && (num(c, "CBI_State") == 1 || num(c, "CBI_State") == 4) == onSale && (any(no) || str(c, "CBI_NO").equals(no))
                && (any(status) || (num(c, "CBI_DataStatusId") == 2) == status.equals("2")));
        rows.sort(by("CBI_RefreshTime", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(HomeApi.carRow(c));
        }
        return Api.page(out, r, 20);
    }

    /** Puts a car on sale again at the top of the lists, for the score that the refresh rule costs. */
    private static Object refresh(Api.Req r) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        if (!own(car, r.get("UI_ID"))) {
            return fail("没有该车辆");
        }
        if (num(car, "CBI_State") != 1) {
            return fail("在售车辆才能刷新");
        }
        if (num(user, "UI_Score") + cost("RefreshCar") < 0) {
            return fail("积分不足");
        }
        score(r.get("UI_ID"), "RefreshCar");
        car.addProperty("CBI_RefreshTime", Api.now());
        return Api.reply(true, 200, "刷新成功", null, null);
    }

    /** The score a rule gives (negative: costs). */
    private static double cost(String rule) {
        JsonObject row = find("integralRules", "RuleKey", rule);
        return row == null ? 0 : num(row, "Score");
    }

    private static void score(String user, String rule) {
        JsonObject u = find("users", "UI_ID", user);
        u.addProperty("UI_Score", (int) (num(u, "UI_Score") + cost(rule)));
    }

    /** Changes a car's state (1 on sale, 2 off sale, 3 sold, 4 booked); a sold car stays sold and one under review can't go on sale. */
    private static JsonObject state(Api.Req r, int state) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        if (!own(car, r.get("UI_ID"))) {
            return fail("没有该车辆");
        }
        if (state < 1 || state > 4) {
            return fail("请选择要修改的状态");
        }
        if (num(car, "CBI_State") == 3) {
            return fail("已售车辆不能修改状态");
        }
        if (state == 1 && num(car, "CBI_DataStatusId") == 2) {
            return fail("车辆审核中，审核通过后才能上架");
        }
        car.addProperty("CBI_State", state);
        return Api.reply(true, 200, "修改成功", null, null);
    }

    /**
     * The sell leads a user passed on (SubmitCluesActivity: QSI_DataType 1), as theirs by UI_ID or by
     * the provider's phone, in one progress state (CP_State, 1 when not set); latest first, paged.
     */
    private static Object leads(Api.Req r) {
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        String tel = user == null ? "-" : str(user, "UI_PersonTel");
        List<JsonObject> rows = where("quickSells", q -> str(q, "QSI_DataType").equals("1")
                && (str(q, "UI_ID").equals(r.get("UI_ID")) || str(q, "Phone").equals(tel))
                && (q.has("CP_State") ? str(q, "CP_State") : "1").equals(r.get("CP_State")));
        rows.sort(by("CreateDate", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : rows) {
            JsonObject info = Api.copy(q);
            int id = (int) num(q, "QSI_ID"), progress = q.has("CP_State") ? (int) num(q, "CP_State") : 1;
            info.addProperty("QSI_Num", String.format("XS%s%04d", str(q, "CreateDate").replaceAll("\\D", "").substring(0, 8), id));
            info.addProperty("QSI_Phone", str(q, "Phone"));
            info.addProperty("QSI_CarTitle", (name("brands", "CB", q) + " " + name("series", "CS", q) + " " + name("models", "CM", q)).trim());
            info.remove("Code");
            JsonObject step = new JsonObject();
            step.addProperty("QSI_ID", id);
            step.addProperty("CP_State", progress);
            step.addProperty("CP_Remarks", PROGRESS[progress]);
            JsonObject row = new JsonObject();
            row.add("QuickSellCarInfo", info);
            row.add("CurrClueProgress", step);
            out.add(row);
        }
        return Api.page(out, r, 10);
    }

    /** The name of a brand, series or model that a row names by id, or "". */
    private static String name(String table, String prefix, JsonObject row) {
        JsonObject named = find(table, prefix + "_ID", str(row, prefix + "_ID"));
        return named == null ? "" : str(named, prefix + "_Name");
    }
}
