/*
 * Stand-in for the backend's car detail, compare and booking paths: a car's detail,
 * instalment plan, body checks, inspection and report addresses, a model's parameters, favourites
 * ("collections"), price-drop alerts ("priceReminds", listed and removed by BuyApi), the compare
 * list ("compares"), click and visit counts, viewing bookings ("customOrders") and the user's
 * appointments: sell (quickSells), transfer (transfers) and viewing, with their change and cancel.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Api.by;
import static server.Api.checkCode;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class CarApi {
    /** The equipment that a model's "主要配置" group lists, each 有 or 无. */
    private static final String[] FEATURES = {"倒车雷达", "倒车影像", "定速巡航", "电动天窗", "真皮座椅", "自动空调", "无钥匙启动", "GPS导航",
            "座椅加热", "自适应巡航"};
    /** Appointment kinds by TypeId 1 (sell), 2 (transfer), 3 (viewing): table, key, date field. */
    private static final String[][] KINDS = {{"quickSells", "QSI_ID", "QSI_YuYueDate"}, {"transfers", "TR_ID", "TR_Date"},
            {"customOrders", "CO_ID", "CO_YuYueDate"}};

    private CarApi() {
    }

    static void register() {
        on("/api/Car/SelectCarInfo", r -> {
            JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
            return car == null ? fail("该车辆不存在") : ok(detail(car));
        });
        on("/api/Car/LoanServicers", CarApi::loan);
        on("/api/Che300/GetCarParamsByModelId", r -> {
            JsonObject model = find("models", "CM_ID", r.get("modelId"));
            return model == null ? fail("暂无该车型的配置参数") : ok(params(model));
        });
        on("/api/CarEvaluateDetail/GetByCBI_NO", r -> {
            JsonElement checks = extra(r.get("CBI_NO")).get("Checks");
            return ok(checks == null ? new JsonArray() : checks);
        });
        on("/api/CarEvaluateDetail/GetInspectAVehicle", r -> {
            JsonObject e = extra(r.get("cbi_no", "CBI_NO"));
            JsonObject report = new JsonObject();
            report.add("ModelList", e.get("Inspection"));
            return ok(e.has("Inspection") ? report : null);
        });
        on("/api/Cbs/SelectReportUrl", r -> ok(str(extra(r.get("CBI_NO")), "CbsReportUrl")));
        on("/api/Che300/GetInsuranceReportUrl", r -> ok(str(extra(r.get("CBI_NO")), "InsuranceReportUrl")));
        on("/api/UserCenter/CheckCarIsCollection", r -> ok(mine("collections", r) != null));
        on("/api/UserCenter/AddCollection", r -> add("collections", r, "UC_ID", "CreateDate", "收藏成功"));
        on("/api/UserCenter/CancleCollection", r -> remove("collections", mine("collections", r), "未收藏该车辆", "已取消收藏"));
        on("/api/CarReducePriceRemind/IsAdded", r -> {
            JsonObject alert = mine("priceReminds", r);
            return alert == null ? fail("未添加降价提醒") : ok((int) num(alert, "CPR_ID"));
        });
        on("/api/CarReducePriceRemind/Add", r -> mine("priceReminds", r) != null ? fail("已添加降价提醒")
                : add("priceReminds", r, "CPR_ID", "CPR_CreateDate", "已添加降价提醒，降价时将通知您"));
        on("/api/CompareInfor/AddOrDelete", r -> r.get("Type").equalsIgnoreCase("DELETE")
                ? remove("compares", mine("compares", r), "对比中没有该车辆", "删除成功")
                : add("compares", r, "CI_ID", "CreateDate", "已加入对比"));
        on("/api/CompareInfor/GetList", CarApi::compares);
        on("/api/CompareInfor/SelectCarCompareInfo", CarApi::compareInfo);
        on("/api/OrderInfo/CheckOrderInfo", r -> {
            JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
            return user(r) == null ? fail("请先登录") : car == null || num(car, "CBI_State") != 1 ? fail("该车辆已被预订或已售出") : ok(null);
        });
        on("/api/ShopVisit/AddShopVisitDetail", r -> count("shopVisits", r));
        on("/api/CarOutbidClick/Add", r -> count("outbidClicks", r));
        on("/api/ContactClick/Add", r -> count("contactClicks", r));
        on("/api/CustomOrder/CustomOrderInsertExt", CarApi::book);
        on("/api/MakeAnAppointment/Select", CarApi::appointments);
        on("/api/MakeAnAppointment/GetByNumAndTypeId", r -> {
            int type = r.getInt(0, "TypeId");
            JsonObject row = type < 1 || type > 3 ? null : find(KINDS[type - 1][0], KINDS[type - 1][1], r.get("Num"));
            return row == null ? fail("预约不存在") : ok(appointment(type, row, true));
        });
        on("/api/SellCar/CancelQuickSellCar", r -> cancel(r, 1));
        on("/api/Transfer/Cancel", r -> r.get("CTB_ID").isEmpty() ? cancel(r, 2) : TransferApi.cancel(r));
        on("/api/CustomOrder/Cancel", r -> cancel(r, 3));
        on("/api/SellCar/UpdateQuickSellCar", r -> change(r, 1, "QSI_Intro", "QSI_CheckAddress", "P_ID", "C_ID", "D_ID"));
        on("/api/Transfer/Update", r -> change(r, 2, "TR_Info"));
        on("/api/CustomOrder/UpdateYuYue", r -> change(r, 3));
    }

    // ---- the car ----

    /** A car as the detail screen reads it: its list row with shop, seller, pictures, appraisal and highlights. */
    static JsonObject detail(JsonObject car) {
        JsonObject c = HomeApi.carRow(car);
        JsonObject shop = find("shops", "S_ID", str(car, "S_ID"));
        JsonObject owner = find("users", "UI_ID", str(car, "CBI_UserID"));
        JsonObject model = find("models", "CM_ID", str(car, "CM_ID"));
        String tel = shop != null ? str(shop, "S_Telephone") : owner != null ? str(owner, "UI_PersonTel") : "";
        c.addProperty("ST_ID", shop == null ? "0" : str(shop, "ST_ID"));
        c.addProperty("S_Image", shop == null ? "" : str(shop, "S_Image"));
        c.addProperty("S_Address", shop == null ? "" : str(shop, "S_Address"));
        c.addProperty("CBI_Sale", shop != null ? str(shop, "S_User") : owner != null ? str(owner, "UI_Name") : "");
        c.addProperty("CBI_SaleTel", tel);
        c.addProperty("showTel", tel);
        c.addProperty("CBI_OwnerIntro", str(car, "CBI_BasicConfig"));
        c.add("CPI_PicArray_Middle_s", car.get("CPI_PicArray"));
        c.addProperty("CEI_Name", "");
        c.addProperty("DisplayPrice", OrderApi.price(car));
        for (Map.Entry<String, JsonElement> e : extra(str(car, "CBI_NO")).entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                c.add(e.getKey(), e.getValue());
            }
        }
        JsonArray highlights = new JsonArray();
        for (Map.Entry<String, JsonElement> e : params(model).getAsJsonObject("主要配置").entrySet()) {
            if (e.getValue().getAsString().equals("有")) {
                highlights.add(e.getKey());
            }
        }
        c.add("BasicConfigList", highlights);
        return c;
    }

    /** The detail-only record of a car (appraiser, body checks, inspection, report addresses); empty when it has none. */
    private static JsonObject extra(String cbiNo) {
        JsonObject e = find("carDetails", "CBI_NO", cbiNo);
        return e == null ? new JsonObject() : e;
    }

    /** The instalment plan: 30% down, a 2% service fee, up to 36 months; refused for cars sold in full only. */
    private static Object loan(Api.Req r) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        if (car == null || !str(car, "IsFenQi").equals("true")) {
            return Api.reply(false, 201, "该车辆暂不支持分期购", null, null);
        }
        double price = num(car, "CBI_SellPrice");
        JsonObject plan = new JsonObject();
        plan.addProperty("CBI_Title", str(car, "CBI_Title"));
        plan.addProperty("CBI_SellPrice", price);
        plan.addProperty("PaymentPlan", "首付30%，最长36期");
        plan.addProperty("DownPayment2", Math.round(price * 0.3 / 100) / 100.0 + "万");
        plan.addProperty("Payment", Math.round(price * 0.02) + "元");
        plan.addProperty("CBI_SaleTel", str(detail(car), "CBI_SaleTel"));
        plan.addProperty("MaxMonth", 36);
        return ok(plan);
    }

    /** A model's parameter groups, the same keys for every model ("-" or 无 where the data file says nothing). */
    private static JsonObject params(JsonObject model) {
        JsonObject p = find("modelParams", "CM_ID", model == null ? "" : str(model, "CM_ID"));
        JsonObject basic = new JsonObject();
        basic.addProperty("厂商指导价", model == null ? "-" : num(model, "CM_Price") / 10000 + "万");
        for (String[] k : new String[][]{{"Engine", "发动机"}, {"Gearbox", "变速箱"}, {"Body", "车身结构"}}) {
            basic.addProperty(k[1], p == null ? "-" : str(p, k[0]));
        }
        JsonArray config = p == null ? new JsonArray() : p.getAsJsonArray("Config");
        JsonObject main = new JsonObject();
        for (String f : FEATURES) {
            main.addProperty(f, config.contains(new JsonPrimitive(f)) ? "有" : "无");
        }
        JsonObject groups = new JsonObject();
        groups.add("基本参数", basic);
        groups.add("主要配置", main);
        return groups;
    }

    // ---- the user's marks on a car: favourites, price-drop alerts, compare list ----

    private static JsonObject user(Api.Req r) {
        return find("users", "UI_ID", r.get("UI_ID"));
    }

    /** The user's row for this car in a table of (UI_ID, CBI_NO) marks. */
    private static JsonObject mine(String table, Api.Req r) {
        List<JsonObject> rows = where(table, m -> str(m, "UI_ID").equals(r.get("UI_ID")) && str(m, "CBI_NO").equals(r.get("CBI_NO")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Marks the car for the signed-in user (an alert keeps the price then); a car already marked stays as it is. */
    private static Object add(String table, Api.Req r, String key, String dateKey, String done) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        if (user(r) == null) {
            return fail("请先登录");
        }
        if (car == null) {
            return fail("该车辆不存在");
        }
        JsonObject row = mine(table, r);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UI_ID", (int) num(user(r), "UI_ID"));
            row.add("CBI_NO", car.get("CBI_NO"));
            if (table.equals("priceReminds")) {
                row.add("CPR_Price", car.get("CBI_SellPrice"));
            }
            Api.insert(table, key, dateKey, row);
        }
        return Api.reply(true, 200, done, (int) num(row, key), null);
    }

    private static Object remove(String table, JsonObject row, String missing, String done) {
        if (row == null) {
            return fail(missing);
        }
        data.getAsJsonArray(table).remove(row);
        return Api.reply(true, 200, done, null, null);
    }

    /** The user's compare list, latest first: the lower-case fields ContrastBean reads. */
    private static Object compares(Api.Req r) {
        if (user(r) == null) {
            return fail("请先登录");
        }
        List<JsonObject> rows = where("compares", m -> str(m, "UI_ID").equals(r.get("UI_ID")));
        rows.sort(by("CI_ID", true).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject c = HomeApi.carRow(find("cars", "CBI_NO", str(m, "CBI_NO")));
            JsonObject row = new JsonObject();
            for (String k : new String[]{"CBI_NO", "CBI_OnDate", "CBI_Title", "CBI_Mileage", "CBI_SellPrice", "CBI_CoverPic", "C_Name"}) {
                row.add(k.toLowerCase(), c.get(k));
            }
            out.add(row);
        }
        return Api.page(out, r, 10);
    }

    /** Two cars side by side: their pictures, price, mileage, place, emission standard and parameters. */
    private static Object compareInfo(Api.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String no : r.get("CBI_NO").split(",")) {
            JsonObject car = find("cars", "CBI_NO", no.trim());
            if (car != null) {
                JsonObject c = detail(car);
                c.add("CarParams", params(find("models", "CM_ID", str(car, "CM_ID"))));
                out.add(c);
            }
        }
        return out.size() < 2 ? fail("需要选择两辆车进行对比") : ok(out);
    }

    /** A click or visit count: kept with every parameter sent. */
    private static Object count(String table, Api.Req r) {
        JsonObject row = new JsonObject();
        r.params.forEach(row::addProperty);
        Api.insert(table, "ID", "CreateDate", row);
        return ok(null);
    }

    // ---- viewing bookings and the user's appointments ----

    /** Books a viewing of a car on sale: the code sent by text to CO_Tel must match; the booking waits for confirming (IsAudit 1). */
    private static Object book(Api.Req r) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        String tel = r.get("CO_Tel");
        if (car == null || num(car, "CBI_State") != 1) {
            return fail("该车辆暂不能预约看车");
        }
        if (!checkCode(tel, r.get("code"))) {
            return fail(201, "验证码不正确");
        }
        if (r.get("CO_YuYueDate").isEmpty()) {
            return fail("请选择看车时间");
        }
        JsonObject row = new JsonObject();
        for (String k : new String[]{"CBI_NO", "UI_ID", "UI_Account", "CO_Tel", "CO_YuYueDate", "CO_Message"}) {
            row.addProperty(k, r.get(k));
        }
        row.addProperty("IsAudit", 1);
        row.addProperty("State", 2);
        return ok((int) num(Api.insert("customOrders", "CO_ID", "CreateDate", row), "CO_ID"));
    }

    /** The user's appointments of every kind in one State (1 done, 2 not yet), latest first; Keyword searches titles. */
    private static Object appointments(Api.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            for (JsonObject row : where(KINDS[type - 1][0], a -> str(a, "UI_ID").equals(r.get("UI_ID")))) {
                JsonObject a = appointment(type, row, false);
                if (str(a, "State").equals(r.get("State")) && str(a, "CBI_Title").contains(r.get("Keyword"))) {
                    out.add(a);
                }
            }
        }
        out.sort(by("CreateDate", false).reversed());
        return ok(out);
    }

    /**
     * One appointment as the lists and detail screens read it: Num, TypeId, IsAudit (1 waiting,
     * 2 confirmed, 3 refused, 4 cancelled; 1 when not set), State (2 until done), Date, places and the
     * car with its seller; with its whole car as CarInfoModel when asked.
     */
    private static JsonObject appointment(int type, JsonObject row, boolean withCar) {
        String[] kind = KINDS[type - 1];
        JsonObject car = find("cars", "CBI_NO", str(row, "CBI_NO"));
        JsonObject a = car == null ? new JsonObject() : detail(car);
        a.addProperty("TypeId", type);
        a.addProperty("Num", str(row, kind[1]));
        a.addProperty("UI_ID", (int) num(row, "UI_ID"));
        a.addProperty("IsAudit", row.has("IsAudit") ? (int) num(row, "IsAudit") : 1);
        a.addProperty("State", row.has("State") ? (int) num(row, "State") : 2);
        a.addProperty("Date", (str(row, kind[2]) + " " + str(row, "CO_Message")).trim());
        a.addProperty("CreateDate", str(row, "CreateDate"));
        for (String k : new String[]{"Address", "AddressName", "CarNumAddress", "UI_Name", "CBI_Title"}) {
            if (!str(row, k).isEmpty() || !a.has(k)) {
                a.addProperty(k, str(row, k));
            }
        }
        if (car != null) {
            JsonObject brand = find("brands", "CB_ID", str(car, "CB_ID"));
            JsonObject series = find("series", "CS_ID", str(car, "CS_ID"));
            a.addProperty("Address", str(a, "Address").isEmpty() ? str(a, "S_Address") : str(a, "Address"));
            a.addProperty("CB_BrandName", brand == null ? "" : str(brand, "CB_Name"));
            a.addProperty("CS_Name", series == null ? "" : str(series, "CS_Name"));
            a.add("Qitian", car.get("qitian"));
            a.add("Guohu", car.get("guohu"));
            if (withCar) {
                JsonObject model = detail(car);
                model.add("CPI_PicArray_s", car.get("CPI_PicArray"));
                model.addProperty("SalePic", str(model, "S_Image"));
                model.addProperty("IsHryCar", num(car, "CBI_CarType") == 3);
                model.addProperty("DownPayment_W", num(car, "DownPayment_W"));
                a.add("CarInfoModel", model);
            }
        } else if (type == 1) { // a sell appointment names the user's car by brand and series
            JsonObject brand = find("brands", "CB_ID", str(row, "CB_ID"));
            JsonObject series = find("series", "CS_ID", str(row, "CS_ID"));
            a.addProperty("CB_BrandName", brand == null ? "" : str(brand, "CB_Name"));
            a.addProperty("CS_Name", series == null ? "" : str(series, "CS_Name"));
            a.addProperty("CBI_OnDate", str(row, "CBI_OnDate"));
            a.addProperty("CBI_Mileage", num(row, "CBI_Mileage"));
            if (withCar && row.has("COI_AgentTel")) { // its appraiser, once one has seen the car, and what he noted
                JsonObject model = new JsonObject();
                for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                    if (e.getKey().startsWith("COI_") || e.getKey().startsWith("CBI_")) {
                        model.add(e.getKey(), e.getValue());
                    }
                }
                a.add("CarInfoModel", model);
            }
        }
        return a;
    }

    /** The signed-in user's own appointment of this kind, by the key the app sends. */
    private static JsonObject own(Api.Req r, int type) {
        JsonObject row = find(KINDS[type - 1][0], KINDS[type - 1][1], r.get(KINDS[type - 1][1]));
        return row == null || !str(row, "UI_ID").equals(r.get("UI_ID")) ? null : row;
    }

    /** Cancels a waiting or confirmed appointment: it becomes IsAudit 4 and leaves the not-yet list. */
    private static Object cancel(Api.Req r, int type) {
        JsonObject row = own(r, type);
        if (row == null) {
            return fail("预约不存在");
        }
        if (num(row, "IsAudit") > 2) {
            return fail("该预约已失效");
        }
        row.addProperty("IsAudit", 4);
        row.addProperty("State", 1);
        return Api.reply(true, 200, "取消预约成功", null, null);
    }

    /** Moves a waiting or confirmed appointment to a new date, with the other fields given (a new region and address for a sell one). */
    private static Object change(Api.Req r, int type, String... fields) {
        JsonObject row = own(r, type);
        String date = r.get(KINDS[type - 1][2]);
        if (row == null) {
            return fail("预约不存在");
        }
        if (num(row, "IsAudit") > 2) {
            return fail("该预约已失效");
        }
        if (date.isEmpty()) {
            return fail("请选择预约时间");
        }
        row.addProperty(KINDS[type - 1][2], date);
        for (String f : fields) {
            row.addProperty(f, r.get(f));
        }
        if (type == 1) {
            StringBuilder place = new StringBuilder();
            for (String[] t : new String[][]{{"provinces", "P"}, {"cities", "C"}, {"districts", "D"}}) {
                JsonObject region = find(t[0], t[1] + "_ID", r.get(t[1] + "_ID"));
                place.append(region == null ? "" : str(region, t[1] + "_Name"));
            }
            row.addProperty("Address", place + r.get("QSI_CheckAddress"));
        }
        return Api.reply(true, 200, "预约已变更", null, null);
    }
}
