/*
 * Stand-in for the backend's buy-car paths: the brand, series and model pickers, hot
 * series and title suggestions of the search, saved searches (subscriptions) with the cars they
 * match, price-drop alerts, want-to-buy requests and basic parameter lists. The car list itself is
 * HomeApi's /api/Car/SelectCarList, which the subscriptions reuse to find their cars.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static server.Api.any;
import static server.Api.by;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.table;
import static server.Api.where;

final class BuyApi {
    /** The conditions a subscription keeps, as SaleCarActivity sends them (ArrayJson.adddingyueJson). */
    private static final String[] CONDITIONS = {"c_brand", "c_brands", "c_series", "c_seriess", "c_models", "c_price", "c_gearbox",
            "c_age", "c_mileage", "c_output", "c_color", "c_cgid", "keyword", "CBI_FuelType", "cbi_seats"};
    private static final String[] FUELS = {"", "汽油", "柴油", "燃气", "电动", "油电混合"};

    private BuyApi() {
    }

    static void register() {
        on("/api/Car/SelectCarBrandsList", BuyApi::brands);
        on("/api/Car/SelectCarSeriesList", r -> ok(series(r)));
        on("/api/Car/SelectCarModelsList", BuyApi::models);
        on("/api/Car/SelectHotSeries", r -> {
            List<JsonObject> rows = series(r);
            rows.sort(by("count", true).reversed());
            return ok(rows.subList(0, Math.min(9, rows.size())));
        });
        on("/api/Car/SelectTitleByKeyWord", r -> {
            String word = r.get("keyWord").toLowerCase();
            List<String> titles = new ArrayList<>();
            for (JsonObject c : where("cars", c -> onSale(c, ""))) {
                String title = str(c, "CBI_Title");
                if (!word.isEmpty() && title.toLowerCase().contains(word) && !titles.contains(title) && titles.size() < 10) {
                    titles.add(title);
                }
            }
            return ok(titles);
        });
        on("/api/SubscribeCarCondition/Exist", r -> {
            JsonObject sub = sameSubscription(r);
            return sub == null ? fail("未订阅") : ok((int) num(sub, "SC_ID"));
        });
        on("/api/SubscribeCarCondition/Add", BuyApi::subscribe);
        on("/api/SubscribeCarCondition/GetList", BuyApi::subscriptions);
        on("/api/SubscribeCarCondition/Delete", r -> remove("subscriptions", s -> str(s, "SC_ID").equals(r.get("sc_id"))) > 0
                ? ok(null) : fail("订阅不存在"));
        on("/api/SubscribeCarCondition/DeleteByUserId", r -> {
            String user = r.get("ui_id");
            if (any(user)) {
                return fail("请先登录");
            }
            remove("subscriptions", s -> str(s, "UI_ID").equals(user));
            return Api.reply(true, 200, "已清空", null, null);
        });
        on("/api/CarReducePriceRemind/SelectListByUserId", BuyApi::priceReminds);
        on("/api/CarReducePriceRemind/DeleteById", r -> remove("priceReminds", p -> str(p, "CPR_ID").equals(r.get("CPR_ID"))) > 0
                ? ok(null) : fail("提醒不存在"));
        on("/api/WantToBuy/Quickly_Code", BuyApi::wantToBuy);
        on("/api/BasicParam/GetListByPId", r -> ok(where("basicParams", p -> str(p, "BP_PId").equals(r.get("PId")))));
    }

    /** A car on sale (or booked) in this city ("0" or "" any city). */
    private static boolean onSale(JsonObject car, String city) {
        int state = (int) num(car, "CBI_State");
        return state != 2 && state != 3 && (any(city) || str(car, "C_ID").equals(city));
    }

    /** Whether a brand, series or model (key = id) passes onsale=1: it has a car on sale in the city C_ID. */
    private static boolean shown(Api.Req r, String key, String id) {
        return !r.get("onsale").equals("1") || !where("cars", c -> onSale(c, r.get("C_ID")) && str(c, key).equals(id)).isEmpty();
    }

    /** Brands by initial letter: {"B": [{CB_BrandName, CB_ID, CB_LetterNum}], ...}. */
    private static Object brands(Api.Req r) {
        Map<String, JsonArray> letters = new TreeMap<>();
        for (JsonObject b : table("brands")) {
            if (shown(r, "CB_ID", str(b, "CB_ID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("CB_BrandName", str(b, "CB_Name"));
                row.add("CB_ID", b.get("CB_ID"));
                row.addProperty("CB_LetterNum", str(b, "CB_Initial"));
                letters.computeIfAbsent(str(b, "CB_Initial"), k -> new JsonArray()).add(row);
            }
        }
        return ok(letters);
    }

    /** The series of a brand (CB_ID; all when none), each with its initial and its number of cars on sale. */
    private static List<JsonObject> series(Api.Req r) {
        String brand = r.get("CB_ID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : where("series", s -> (any(brand) || str(s, "CB_ID").equals(brand)) && shown(r, "CS_ID", str(s, "CS_ID")))) {
            JsonObject row = new JsonObject();
            row.add("CS_ID", s.get("CS_ID"));
            row.add("CS_Name", s.get("CS_Name"));
            row.add("CS_LetterNum", s.get("CS_Initial"));
            row.addProperty("count", where("cars", c -> onSale(c, r.get("C_ID")) && str(c, "CS_ID").equals(str(s, "CS_ID"))).size());
            rows.add(row);
        }
        rows.sort(by("CS_LetterNum", false));
        return rows;
    }

    /** The models of a series by year, newest first: {"2018": [{CarYear, CY_ID, CM_ID, CarName}]}; {} when it has none. */
    private static Object models(Api.Req r) {
        List<JsonObject> rows = where("models", m -> str(m, "CS_ID").equals(r.get("CS_ID")) && shown(r, "CM_ID", str(m, "CM_ID")));
        rows.sort(by("CM_Name", false).reversed());
        Map<String, JsonArray> years = new LinkedHashMap<>();
        for (JsonObject m : rows) {
            String year = str(m, "CM_Name").substring(0, 4);
            JsonObject row = new JsonObject();
            row.addProperty("CarYear", year + "款");
            row.addProperty("CY_ID", Integer.parseInt(year));
            row.add("CM_ID", m.get("CM_ID"));
            row.add("CarName", m.get("CM_Name"));
            years.computeIfAbsent(year + "款", k -> new JsonArray()).add(row);
        }
        return ok(years);
    }

    /**
     * The signed-in user of a request: the app sends, after a password login, the header appPara =
     * md5("Account=...&PassWord=...&000000") of that login (SignActivity, HeaderUtils). Null when none matches.
     */
    static JsonObject signedIn(Api.Req r) throws Exception {
        String sign = r.headers.getOrDefault("appPara", "");
        for (JsonObject u : table("users")) {
            for (String account : new String[]{str(u, "UI_Account"), str(u, "UI_PersonTel")}) {
                byte[] md5 = MessageDigest.getInstance("MD5").digest(("Account=" + account + "&PassWord=" + str(u, "UI_PassWord")
                        + "&000000").getBytes(StandardCharsets.UTF_8));
                if (String.format("%032x", new BigInteger(1, md5)).equals(sign)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** The signed-in user's subscription with exactly the conditions of this request. */
    private static JsonObject sameSubscription(Api.Req r) throws Exception {
        JsonObject user = signedIn(r);
        for (JsonObject s : table("subscriptions")) {
            boolean same = user != null && str(s, "UI_ID").equals(str(user, "UI_ID"));
            for (String k : CONDITIONS) {
                same &= str(s, k).equals(r.get(k));
            }
            if (same) {
                return s;
            }
        }
        return null;
    }

    /** Saves the conditions as a subscription of the signed-in user; jdata is its SC_ID. */
    private static Object subscribe(Api.Req r) throws Exception {
        JsonObject user = signedIn(r);
        if (user == null) {
            return fail("请先登录");
        }
        if (sameSubscription(r) != null) {
            return fail("您已订阅过该条件");
        }
        JsonObject row = new JsonObject();
        row.add("UI_ID", user.get("UI_ID"));
        for (String k : CONDITIONS) {
            row.addProperty(k, r.get(k));
        }
        return ok((int) num(Api.insert("subscriptions", "SC_ID", "SC_CreateDate", row), "SC_ID"));
    }

    /** A user's subscriptions, newest first and paged, each with its conditions as labels and the cars it matches. */
    private static Object subscriptions(Api.Req r) throws Exception {
        String user = r.get("UI_ID");
        if (any(user)) {
            return fail("请先登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : where("subscriptions", s -> str(s, "UI_ID").equals(user))) {
            Api.Req query = new Api.Req("POST", r.host, "/api/Car/SelectCarList");
            for (String k : CONDITIONS) {
                query.params.put(k, str(s, k));
            }
            query.params.put("c_issale", "0");
            query.params.put("p_pagesize", "1000");
            JsonArray cars = ((JsonObject) Api.route(query).handle(query)).getAsJsonArray("jdata");
            JsonArray shown = new JsonArray();
            int inserted = 0;
            for (JsonElement c : cars) {
                inserted += str(c.getAsJsonObject(), "CBI_CreateDate").compareTo(str(s, "SC_CreateDate")) > 0 ? 1 : 0;
                if (r.getInt(0, "CarCount") <= 0 || shown.size() < r.getInt(0, "CarCount")) {
                    // CarInfoBean reads some fields the list leaves empty (DownPayment_W) as numbers: none is no value
                    c.getAsJsonObject().entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
                    shown.add(c);
                }
            }
            JsonObject row = new JsonObject();
            row.add("SC_ID", s.get("SC_ID"));
            row.add("DisplayConditionList", Api.GSON.toJsonTree(labels(s)));
            row.add("CarList", shown);
            row.addProperty("InsertedCount", inserted + "");
            row.addProperty("CarTotalCount", cars.size() + "");
            rows.add(0, row);
        }
        return Api.page(rows, r, 10);
    }

    /** The conditions of a subscription as the user reads them: 大众, 朗逸, 3-5万, 自动挡, ... */
    private static List<String> labels(JsonObject s) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"c_brands", "c_seriess", "keyword", "c_color"}) {
            if (!str(s, k).isEmpty()) {
                out.add(str(s, k));
            }
        }
        String[][] units = {{"c_price", "万"}, {"c_age", "年"}, {"c_mileage", "万公里"}, {"c_output", "L"}, {"cbi_seats", "座"}};
        for (String[] u : units) {
            if (!any(str(s, u[0])) && !str(s, u[0]).matches("0-1?00+")) {
                out.add(str(s, u[0]) + u[1]);
            }
        }
        if (str(s, "c_gearbox").matches("[01]")) {
            out.add(str(s, "c_gearbox").equals("0") ? "手动挡" : "自动挡");
        }
        int fuel = (int) num(s, "CBI_FuelType");
        if (fuel > 0 && fuel < FUELS.length) {
            out.add(FUELS[fuel]);
        }
        for (JsonElement g : data.getAsJsonObject("config").getAsJsonObject("IndexPageModel").getAsJsonArray("GradeTag")) {
            if (!any(str(s, "c_cgid")) && str(g.getAsJsonObject(), "Value").equals(str(s, "c_cgid"))) {
                out.add(str(g.getAsJsonObject(), "Name"));
            }
        }
        return out;
    }

    /** A user's price-drop alerts, newest first and paged: each car with CPR_ID, CPR_CreateDate and the drop since then. */
    private static Object priceReminds(Api.Req r) {
        String user = r.get("UI_ID");
        if (any(user)) {
            return fail("请先登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : where("priceReminds", p -> str(p, "UI_ID").equals(user))) {
            JsonObject car = find("cars", "CBI_NO", str(p, "CBI_NO"));
            if (car != null) {
                JsonObject row = HomeApi.carRow(car);
                double drop = num(p, "CPR_Price") - num(car, "CBI_SellPrice");
                row.add("CPR_ID", p.get("CPR_ID"));
                row.add("CPR_CreateDate", p.get("CPR_CreateDate"));
                row.addProperty("IsPriceRemind", drop > 0);
                row.addProperty("PriceRemind", Math.max(0, drop));
                rows.add(row);
            }
        }
        rows.sort(by("CPR_CreateDate", false).reversed());
        return Api.page(rows, r, 10);
    }

    /** A want-to-buy request: kept with every field sent, once the phone's SMS code checks out; jdata is its TBI_ID. */
    private static Object wantToBuy(Api.Req r) {
        String tel = r.get("TBI_Telephone1");
        if (!Api.isMobile(tel)) {
            return fail("请输入正确的手机号");
        }
        if (!Api.checkCode(tel, r.get("Code"))) {
            return fail(201, "验证码不正确");
        }
        if (any(r.get("CB_ID"))) {
            return fail("请选择品牌车系");
        }
        JsonObject row = new JsonObject();
        r.params.forEach(row::addProperty);
        row.remove("Code");
        return ok((int) num(Api.insert("wantToBuy", "TBI_ID", "TBI_CreateDate", row), "TBI_ID"));
    }

    /** Removes the rows of a table that pass the test; how many went. */
    private static int remove(String table, Predicate<JsonObject> test) {
        int removed = 0;
        JsonArray rows = data.getAsJsonArray(table);
        for (Iterator<JsonElement> it = rows == null ? null : rows.iterator(); it != null && it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }
}
