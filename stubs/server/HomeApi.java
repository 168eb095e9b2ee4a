/*
 * Stand-in for the backend's start and home screen paths: adverts, config and version,
 * regions and markets, the main car list, shops, the quick sell / valuation / transfer forms, and the
 * red dot of unread notices.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Api.any;
import static server.Api.by;
import static server.Api.copy;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.inRange;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class HomeApi {
    private HomeApi() {
    }

    static void register() {
        on("/api/AdSpace/SelectNewCarList", HomeApi::ads);
        on("/api/AdSpace/SelectAdsByTCode", HomeApi::ads);
        on("/api/Andriod/GetConfig", r -> ok(data.get("config")));
        on("/api/Andriod/CheckUpdate", r -> {
            JsonObject v = data.getAsJsonObject("version");
            return Api.reply(true, 200, str(v, "Intro"), str(v, "Version"), str(v, "ApkUrl"));
        });
        on("/api/Prov/SelectProvinceList", r -> ok(Api.table("provinces")));
        on("/api/Prov/SelectCity", r -> ok(under("cities", "P_ID", r.get("P_ID", "ProvinceId", "pid"))));
        on("/api/Prov/SelectDistrict", r -> ok(under("districts", "C_ID", r.get("C_ID", "CityId", "cid"))));
        on("/api/Prov/SelectIdByNames", HomeApi::idsByNames);
        on("/api/Market/SelectList", r -> {
            String name = r.get("M_Name");
            List<JsonObject> rows = under("markets", "C_ID", r.get("C_ID"));
            rows.removeIf(m -> !str(m, "M_Name").contains(name));
            return ok(rows);
        });
        on("/api/Car/SelectCarList", HomeApi::cars);
        on("/api/Shop/GetShopList", HomeApi::shops);
        on("/api/Shop/SelectShopInforWithUID", r -> {
            JsonObject shop = find("shops", "UI_ID", r.get("UI_ID", "userid"));
            return ok(shop == null ? null : shopRow(shop));
        });
        on("/api/SellCar/QuickSellCar", r -> quick(r, "quickSells", "QSI_ID", "Phone"));
        on("/api/Eval/QuickEvalCar", r -> quick(r, "evals", "EI_ID", "Phone"));
        on("/api/Transfer/TransferReservation", r -> quick(r, "transfers", "TR_ID", "strTel"));
        on("/api/Notice/SelectLittleRedDot", HomeApi::redDot);
    }

    /** Adverts of one place (AST_Code). */
    private static Object ads(Api.Req r) {
        String code = r.get("AST_Code", "TCode", "T_Code");
        return ok(where("ads", a -> str(a, "AST_Code").equals(code)));
    }

    /** Rows of a region table under one parent id; all rows when no parent is given. */
    private static List<JsonObject> under(String table, String key, String id) {
        return where(table, row -> any(id) || str(row, key).equals(id));
    }

    /** Province, city and district names (as the location gives them) to their ids; 0 where unknown. */
    private static Object idsByNames(Api.Req r) {
        JsonObject ids = new JsonObject();
        ids.addProperty("P_ID", idByName("provinces", "P", r.get("P_Name", "ProvinceName", "Province")));
        ids.addProperty("C_ID", idByName("cities", "C", r.get("C_Name", "CityName", "City")));
        ids.addProperty("D_ID", idByName("districts", "D", r.get("D_Name", "DistrictName", "District")));
        return ok(ids);
    }

    private static int idByName(String table, String prefix, String name) {
        for (JsonObject row : Api.table(table)) {
            String n = str(row, prefix + "_Name");
            if (!name.isEmpty() && (n.startsWith(name) || name.startsWith(n))) {
                return (int) num(row, prefix + "_ID");
            }
        }
        return 0;
    }

    /**
     * The car list, filtered, sorted and paged by what SaleCarActivity and HomeActivity send:
     * c_brand/c_series/c_models/c_cid/c_cgid ids ("0" any), c_cartype (0 any, else CBI_CarType),
     * c_issale (0 on sale or booked, 1 sold, else both; never cars taken off sale), c_gearbox
     * (-1 any, else CBI_CarStall), "a-b" ranges c_price (万元), c_age (years), c_mileage (万公里),
     * c_output (L), c_color, cbi_seats, CBI_FuelType, cbi_greenstand, keyword, CBI_NOS (a car left out:
     * the detail screen's similar cars); o_sortfield
     * 0 default (latest refresh first), 1 newest, 2 price, 3 age, 4 mileage; o_sortdirection ASC/DESC.
     */
    private static Object cars(Api.Req r) {
        String brand = r.get("c_brand"), series = r.get("c_series"), model = r.get("c_models"), city = r.get("c_cid", "C_ID");
        String type = r.get("c_cartype"), group = r.get("c_cgid"), sale = r.get("c_issale"), gearbox = r.get("c_gearbox");
        String color = r.get("c_color"), seats = r.get("cbi_seats"), fuel = r.get("CBI_FuelType"), green = r.get("cbi_greenstand");
        String keyword = r.get("keyword"), except = r.get("CBI_NOS");
        List<JsonObject> rows = where("cars", c -> {
            int state = (int) num(c, "CBI_State");
            return state != 2 && (sale.equals("0") ? state != 3 : !sale.equals("1") || state == 3)
                    && (any(brand) || str(c, "CB_ID").equals(brand)) && (any(series) || str(c, "CS_ID").equals(series))
                    && (any(model) || str(c, "CM_ID").equals(model)) && (any(city) || str(c, "C_ID").equals(city))
                    && (type.isEmpty() || type.equals("0") || str(c, "CBI_CarType").equals(type)) && (any(group) || str(c, "CG_ID").equals(group))
                    && (gearbox.isEmpty() || gearbox.equals("-1") || str(c, "CBI_CarStall").equals(gearbox))
                    && inRange(r.get("c_price"), num(c, "CBI_SellPrice") / 10000)
                    && inRange(r.get("c_age"), Api.yearsSince(str(c, "CBI_OnDate")))
                    && inRange(r.get("c_mileage"), num(c, "CBI_Mileage") / 10000)
                    && inRange(r.get("c_output"), num(c, "CBI_OutPut"))
                    && (any(color) || str(c, "CBI_Color").equals(color)) && (any(seats) || str(c, "CBI_Seats").equals(seats))
                    && (any(fuel) || str(c, "CBI_FuelType").equals(fuel)) && (any(green) || str(c, "CBI_GreenStand").equals(green))
                    && (keyword.isEmpty() || str(c, "CBI_Title").toLowerCase().contains(keyword.toLowerCase()))
                    && !str(c, "CBI_NO").equals(except);
        });
        String field = r.get("o_sortfield");
        Comparator<JsonObject> order = field.equals("1") ? by("CBI_CreateDate", false) : field.equals("2") ? by("CBI_SellPrice", true)
                : field.equals("3") ? by("CBI_OnDate", false).reversed() : field.equals("4") ? by("CBI_Mileage", true) : null;
        if (order == null) {
            rows.sort(by("CBI_RefreshTime", false).reversed());
        } else {
            rows.sort(r.get("o_sortdirection").equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(carRow(c));
        }
        return Api.page(out, r, 20);
    }

    /** A car as the lists read it: its row with the names and pictures the beans expect. */
    static JsonObject carRow(JsonObject car) {
        JsonObject c = copy(car);
        JsonObject city = find("cities", "C_ID", str(car, "C_ID"));
        JsonObject shop = find("shops", "S_ID", str(car, "S_ID"));
        JsonObject model = find("models", "CM_ID", str(car, "CM_ID"));
        c.addProperty("C_Name", city == null ? "" : str(city, "C_Name"));
        c.addProperty("S_Name", shop == null ? "" : str(shop, "S_Name"));
        c.addProperty("CM_Price", model == null ? 0 : num(model, "CM_Price"));
        for (String k : new String[]{"CBI_CoverPicSmall", "CBI_CoverPicMiddle", "CBI_CoverPic_s", "CBI_CoverPic_S", "CBI_CoverPicPreview"}) {
            c.add(k, car.get("CBI_CoverPic"));
        }
        return c;
    }

    /** The shop list of GetShopList's JSON body: ST_ID (0 any), C_ID, S_Name, Sort (0 weight, 1 rating, 2 monthly sales), CarCount cars each. */
    private static Object shops(Api.Req r) {
        String type = r.get("ST_ID"), city = r.get("C_ID"), name = r.get("S_Name");
        List<JsonObject> rows = where("shops", s -> num(s, "IsAudit") == 2 && (any(type) || str(s, "ST_ID").equals(type))
                && (any(city) || str(s, "C_ID").equals(city)) && str(s, "S_Name").contains(name));
        String sort = r.get("Sort");
        rows.sort(by(sort.equals("1") ? "S_Fraction" : sort.equals("2") ? "V_Value" : "S_Weight", true).reversed());
        int carCount = r.getInt(3, "CarCount");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject shop = shopRow(s);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : shopCars(s, false)) {
                if (list.size() < carCount) {
                    list.add(carRow(c));
                }
            }
            shop.add("CarList", Api.GSON.toJsonTree(list));
            out.add(shop);
        }
        return Api.page(out, r, 10);
    }

    /** A shop as the beans read it: its row with the city name and the logo and image sizes. */
    static JsonObject shopRow(JsonObject shop) {
        JsonObject s = copy(shop);
        JsonObject city = find("cities", "C_ID", str(shop, "C_ID"));
        s.addProperty("C_Name", city == null ? "" : str(city, "C_Name"));
        for (String unset : new String[]{"S_Inviter", "S_InviterTel", "SN_Content"}) {
            s.add(unset, shop.get(unset)); // null when the shop has none, as the registration screens read it
        }
        for (String size : new String[]{"", "_s", "Middle", "Middle_s", "Preview", "Preview_s"}) {
            s.add("S_Logo" + size, shop.get("S_Logo"));
            s.add("S_Image" + size, shop.get("S_Image"));
        }
        int onSale = shopCars(shop, false).size();
        s.addProperty("Onsale", onSale);
        s.addProperty("OnSaleCarCount", onSale);
        s.addProperty("CarCount", onSale);
        s.addProperty("Sale", shopCars(shop, true).size());
        return s;
    }

    /** A shop's cars on sale (or booked), or its sold cars. */
    private static List<JsonObject> shopCars(JsonObject shop, boolean sold) {
        return where("cars", c -> str(c, "S_ID").equals(str(shop, "S_ID")) && num(c, "CBI_State") != 2 && (num(c, "CBI_State") == 3) == sold);
    }

    /** A quick form (sell, valuation, transfer booking): kept with every parameter sent; the phone must be a mobile number. */
    private static Object quick(Api.Req r, String table, String key, String phone) {
        String tel = r.get(phone, "Phone", "Tel");
        if (!Api.isMobile(tel)) {
            return fail("请输入正确的手机号");
        }
        JsonObject row = new JsonObject();
        r.params.forEach(row::addProperty);
        row.addProperty("Phone", tel);
        return ok((int) num(Api.insert(table, key, "CreateDate", row), key));
    }

    /** Unread notices of a user, counted by BusinessType ({BusinessType, DataUpdate}). */
    private static Object redDot(Api.Req r) {
        String user = r.get("userid", "UI_ID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : where("notices", n -> str(n, "UI_ID").equals(user) && !n.get("IsRead").getAsBoolean())) {
            JsonObject group = null;
            for (JsonObject g : out) {
                group = str(g, "BusinessType").equals(str(n, "BusinessType")) ? g : group;
            }
            if (group == null) {
                group = new JsonObject();
                group.add("BusinessType", n.get("BusinessType"));
                group.addProperty("DataUpdate", 0);
                out.add(group);
            }
            group.addProperty("DataUpdate", (int) num(group, "DataUpdate") + 1);
        }
        return ok(out);
    }
}
