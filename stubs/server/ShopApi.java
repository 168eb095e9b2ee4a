/*
 * Stand-in for the backend's shop paths: a shop's page (info, recommended cars, cars,
 * promotions), following shops, the dealer application (name check, shop with company, company,
 * region names), the shop's cars to pin, and the uploads and quick sell the shop screens send.
 * Shop list and shop by user are HomeApi's.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;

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

/**
 * Answers the shop screens' paths from Api's shared JSON tables. It reads rows with find and
 * where, and changes or adds rows in place, so a follow, an unfollow, a shop application or a
 * quick sell shows up in later calls. Both application forms are saved by saveShop; addOrEditShop
 * only copies its form fields into saveShop's names first.
 */
final class ShopApi {
    private ShopApi() {
    }

    static void register() {
        on("/api/Shop/SelectShopInfor", r -> {
            JsonObject shop = find("shops", "S_ID", r.get("S_ID"));
            if (shop == null) {
                return fail("店铺不存在");
            }
            JsonObject s = HomeApi.shopRow(shop);
            s.addProperty("CarCount", num(s, "Onsale") + num(s, "Sale"));
            return ok(s);
        });
        on("/api/Shop/SelectShopRecommendCar", r -> ok(cars(r.get("S_ID"), c -> c.has("IsTuiJian") && c.get("IsTuiJian").getAsBoolean(), null)));
        on("/api/Shop/SelectCarList", r -> Api.page(cars(r.get("S_ID"), c -> true, order(r.get("o_sortfield"), r.get("o_sortdirection"))), r, 20));
        on("/api/ShopNews/SelectShopNewsList", ShopApi::news);
        on("/api/UserCenter/CheckShopCollection", r -> ok(followed(r) != null));
        on("/api/UserCenter/AddShopCollection", ShopApi::follow);
        on("/api/UserCenter/CancleShopCollection", r -> {
            JsonObject row = followed(r);
            if (row == null) {
                return fail("未关注该店铺");
            }
            data.getAsJsonArray("shopCollections").remove(row);
            return ok(null);
        });
        on("/api/UserCenter/SelectShopCollection", r -> {
            List<JsonObject> rows = where("shopCollections", f -> str(f, "UI_ID").equals(r.get("UI_ID")));
            rows.sort(by("CreateDate", false).thenComparing(by("SC_ID", true)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : rows) {
                JsonObject s = HomeApi.shopRow(find("shops", "S_ID", str(f, "S_ID")));
                s.add("SC_ID", f.get("SC_ID"));
                s.add("CollDate", f.get("CreateDate"));
                out.add(s);
            }
            return Api.page(out, r, 10);
        });
        on("/api/Shop/CheckShopParameter", r -> {
            String name = r.get("S_Name"), tel = r.get("S_Telephone"), user = r.get("UNUI_ID");
            boolean taken = !where("shops", s -> !str(s, "UI_ID").equals(user)
                    && (str(s, "S_Name").equals(name) || !tel.isEmpty() && str(s, "S_Telephone").equals(tel))).isEmpty();
            return Api.reply(true, 200, taken ? "店铺名称已注册" : "可以使用", null, taken ? 1 : 0);
        });
        on("/api/shop/SaveShopWithCompany", ShopApi::saveShop);
        on("/api/Shop/AddShop", ShopApi::addOrEditShop);
        on("/api/Shop/EditShop", ShopApi::addOrEditShop);
        on("/api/Shop/SelectShopCarts", r -> {
            JsonObject shop = find("shops", "S_ID", r.get("S_ID"));
            JsonObject c = shop == null ? null : find("companies", "BC_ID", str(shop, "BC_ID"));
            List<JsonObject> certs = new ArrayList<>();
            if (c != null && !(str(c, "BC_Name") + str(c, "CF_ImagePositiveUrl")).isEmpty()) {
                certs.add(cert(c, 2, "BC_Name", "CF_NO", "CF_Expire", "CF_ImagePositiveUrl", ""));
            }
            if (c != null && !(str(c, "sfzCF_NO") + str(c, "sfzCF_ImagePositiveUrl") + str(c, "sfzCF_ImagebackUrl")).isEmpty()) {
                certs.add(cert(c, 1, "CF_Legal", "sfzCF_NO", "sfzCF_Expire", "sfzCF_ImagePositiveUrl", "sfzCF_ImagebackUrl"));
            }
            return ok(certs);
        });
        on("/api/Company/GetSingle", r -> {
            JsonObject company = find("companies", "BC_ID", r.get("BC_ID"));
            return company == null ? fail("公司不存在") : ok(company);
        });
        on("/api/Prov/SelectNameById", r -> {
            String type = r.get("Type");
            String prefix = type.equals("1") ? "P" : type.equals("2") ? "C" : "D";
            JsonObject row = find(type.equals("1") ? "provinces" : type.equals("2") ? "cities" : "districts", prefix + "_ID", r.get("Id"));
            return row == null ? fail("没有该地区") : ok(str(row, prefix + "_Name"));
        });
        on("/api/BasicParam/GetCarType", r -> ok(Api.table("carTypes")));
        on("/api/BasicParam/GetCarState", r -> ok(Api.table("carStates")));
        on("/api/ExtensionTop/GetList", ShopApi::pinnable);
        on("/imgupload.ashx", r -> {
            if (r.files.isEmpty()) {
                return fail("请选择图片");
            }
            List<String> paths = new ArrayList<>();
            for (byte[] file : r.files.values()) {
                // This stub keeps no uploaded image and sends back made-up paths instead. Each
                // path is built from a CRC32 of the file's bytes, so equal files get equal paths.
                // A real upload endpoint stores the image whose path it returns.
                CRC32 crc = new CRC32();
                crc.update(file);
                paths.add("https://img01.usedcar.example/upload/" + Long.toHexString(crc.getValue()) + ".jpg");
            }
            JsonObject o = ok(null);
            o.addProperty("filePath", String.join("|", paths));
            JsonObject lists = new JsonObject(); // ImageMoreBean.data, which PersonalDataActivity and WebQueryActivity read
            for (String list : new String[]{"hostMiddlePathList", "hostOriginalPathList", "hostPreviewPathList"}) {
                lists.add(list, Api.GSON.toJsonTree(paths));
            }
            lists.addProperty("fileUrl", paths.get(0)); // what CarouselFigureEditActivity reads
            o.add("data", lists);
            return o;
        });
        on("/api/SellCar/QuickSellCarByCode", r -> {
            String tel = r.get("Phone");
            if (!Api.isMobile(tel)) {
                return fail("请输入正确的手机号");
            }
            if (!Api.checkCode(tel, r.get("Code"))) {
                return fail(201, "验证码不正确");
            }
            JsonObject row = new JsonObject();
            r.params.forEach(row::addProperty);
            return ok((int) num(Api.insert("quickSells", "QSI_ID", "CreateDate", row), "QSI_ID"));
        });
    }

    /** A shop's cars on sale or booked that pass the test, in this order (latest refresh first when none), as the lists read them. */
    private static List<JsonObject> cars(String shop, java.util.function.Predicate<JsonObject> test, Comparator<JsonObject> order) {
        List<JsonObject> rows = where("cars", c -> str(c, "S_ID").equals(shop) && num(c, "CBI_State") != 2 && num(c, "CBI_State") != 3 && test.test(c));
        rows.sort(order != null ? order : by("CBI_RefreshTime", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(HomeApi.carRow(c));
        }
        return out;
    }

    /** o_sortfield 1 newest, 2 price, 3 age, 4 mileage, in o_sortdirection (ASC/DESC); null for any other. */
    private static Comparator<JsonObject> order(String field, String direction) {
        Comparator<JsonObject> order = field.equals("1") ? by("CBI_CreateDate", false) : field.equals("2") ? by("CBI_SellPrice", true)
                : field.equals("3") ? by("CBI_OnDate", false).reversed() : field.equals("4") ? by("CBI_Mileage", true) : null;
        return order == null || !direction.equalsIgnoreCase("DESC") ? order : order.reversed();
    }

    /** Promotions of a shop: SN_Kind and SN_IsAudit (0 any), SN_Date between SN_Date_Start and SN_Date_end, by date. */
    private static Object news(Api.Req r) {
        String shop = r.get("S_ID"), kind = r.get("SN_Kind"), audit = r.get("SN_IsAudit");
        String from = DealerApi.day(r.get("SN_Date_Start")), to = DealerApi.day(r.get("SN_Date_end"));
        List<JsonObject> rows = where("shopNews", n -> str(n, "S_ID").equals(shop) && (any(kind) || str(n, "SN_Kind").equals(kind))
                && (any(audit) || str(n, "SN_IsAudit").equals(audit)) && str(n, "SN_Date").compareTo(from) >= 0
                && (to.isEmpty() || str(n, "SN_Date").compareTo(to + " 23:59:59") <= 0));
        rows.sort(r.get("o_sortdirection").equalsIgnoreCase("ASC") ? by("SN_Date", false) : by("SN_Date", false).reversed());
        JsonObject o = Api.page(rows, r, 20);
        if (rows.isEmpty()) {
            o.addProperty("message", "暂无促销信息");
            o.addProperty("msg", "暂无促销信息");
        }
        return o;
    }

    /** The user's follow of the shop (UI_ID, S_ID), null when none. */
    private static JsonObject followed(Api.Req r) {
        List<JsonObject> rows = where("shopCollections", f -> str(f, "UI_ID").equals(r.get("UI_ID")) && str(f, "S_ID").equals(r.get("S_ID")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Object follow(Api.Req r) {
        if (find("users", "UI_ID", r.get("UI_ID")) == null) {
            return fail("请先登录");
        }
        if (find("shops", "S_ID", r.get("S_ID")) == null) {
            return fail("店铺不存在");
        }
        if (followed(r) != null) {
            return fail("已关注该店铺");
        }
        JsonObject row = new JsonObject();
        row.addProperty("UI_ID", (int) Api.toNum(r.get("UI_ID"), 0));
        row.addProperty("S_ID", (int) Api.toNum(r.get("S_ID"), 0));
        return ok(Api.insert("shopCollections", "SC_ID", "CreateDate", row));
    }

    /**
     * A dealer application (RegisterShopActivity's shop and company in one JSON body): saves the
     * company (new, or the user's BC_ID) and the user's shop (new or edited) with the fields sent,
     * which waits for audit (IsAudit 0, or 1 as sent); ext is the company's BC_ID.
     */
    private static Object saveShop(Api.Req r) {
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        if (user == null) {
            return fail("请先登录");
        }
        if (r.get("S_Name").isEmpty()) {
            return fail("请填写店铺名称");
        }
        JsonObject company = find("companies", "BC_ID", r.get("BC_ID"));
        if (company == null) {
            company = Api.insert("companies", "BC_ID", "CreateDate", new JsonObject());
        }
        String[][] companyFields = {{"BC_Name", "CF_Name"}, {"Address", "CompanyAddress"}, {"P_ID", "CompanyP_ID"}, {"C_ID", "CompanyC_ID"},
                {"A_ID", "CompanyD_ID"}, {"CF_Legal", "CF_Legal"}, {"LegalPerson", "CF_Legal"}, {"LegalMobile", "CF_LegalMobile"},
                {"CF_NO", "CF_NO"}, {"CF_Expire", "CF_Expire"}, {"CF_ImagePositiveUrl", "CF_ImagePositiveUrl"}, {"sfzCF_NO", "sfzCF_NO"},
                {"sfzCF_Expire", "sfzCF_Expire"}, {"sfzCF_ImagePositiveUrl", "sfzCF_ImagePositiveUrl"},
                {"sfzCF_ImagebackUrl", "sfzCF_ImagebackUrl"}, {"CreateUserId", "CreateUserId"}};
        for (String[] f : companyFields) {
            if (r.params.containsKey(f[1])) {
                company.addProperty(f[0], r.get(f[1]));
            }
        }
        JsonObject shop = find("shops", "UI_ID", str(user, "UI_ID"));
        if (shop == null) {
            shop = Api.insert("shops", "S_ID", "CreateDate", new JsonObject());
            for (String zero : new String[]{"S_Weight", "S_Fraction", "V_Value"}) {
                shop.addProperty(zero, 0);
            }
            shop.addProperty("IsAuth", false);
            shop.addProperty("S_IsPhysical", true);
        }
        for (String f : new String[]{"ST_ID", "P_ID", "C_ID", "D_ID"}) {
            if (r.params.containsKey(f)) {
                shop.addProperty(f, (int) Api.toNum(r.get(f), 0));
            }
        }
        for (String f : new String[]{"S_Name", "S_User", "S_Telephone", "S_EMail", "S_Address", "S_Inviter", "S_InviterTel"}) {
            if (r.params.containsKey(f)) {
                shop.addProperty(f, r.get(f));
            }
        }
        shop.add("UI_ID", user.get("UI_ID"));
        shop.add("BC_ID", company.get("BC_ID"));
        int audit = (int) Api.toNum(r.get("IsAudit"), 0); // 2 (approved) only for an approved shop's edit
        shop.addProperty("IsAudit", audit == 2 && num(shop, "IsAudit") != 2 ? 0 : audit);
        shop.addProperty("S_SubmitDate", Api.now());
        user.add("BC_ID", company.get("BC_ID"));
        user.add("S_ID", shop.get("S_ID"));
        return Api.reply(true, 200, "提交成功", null, company.get("BC_ID"));
    }

    /**
     * A shop application as form fields (RegisteredStoreActivity's AddShop; EditShop of
     * RegisteredStoreRNActivity, sent for audit again, and RegisteredTongActivity, which keeps the
     * shop approved by its IsAudit): saved as saveShop saves one, into the user's own shop and
     * company, the responsible person (sfzCF_Name, sfzCF_Tel) as the company's legal person.
     */
    private static Object addOrEditShop(Api.Req r) {
        JsonObject shop = find("shops", "UI_ID", r.get("UI_ID"));
        r.params.put("BC_ID", shop == null ? "" : str(shop, "BC_ID"));
        for (String[] f : new String[][]{{"sfzCF_Name", "CF_Legal"}, {"sfzCF_Tel", "CF_LegalMobile"}}) {
            if (r.params.containsKey(f[0])) {
                r.params.put(f[1], r.get(f[0]));
            }
        }
        return saveShop(r);
    }

    /** One certificate of the company (CF_Type 2 business licence, 1 ID card) as the registration screens read it; dates with their time. */
    private static JsonObject cert(JsonObject c, int type, String name, String no, String expire, String front, String back) {
        JsonObject o = new JsonObject();
        o.add("CF_ID", c.get("BC_ID"));
        o.addProperty("CF_Type", type);
        o.addProperty("ProgramState", 0);
        o.addProperty("CF_Name", str(c, name));
        o.addProperty("CF_NO", str(c, no));
        o.addProperty("CF_Tel", str(c, "LegalMobile"));
        String day = DealerApi.day(str(c, expire));
        o.addProperty("CF_Expire", day.isEmpty() ? "" : day + " 00:00:00");
        o.addProperty("CF_ImagePositiveUrl", str(c, front));
        o.addProperty("CF_ImagebackUrl", str(c, back));
        return o;
    }

    /**
     * A shop's cars to pin to the top (ZhiDingActivity's JSON: S_ID, CarBasicInfoModel {CBI_Title,
     * CBI_CarType, CBI_State, CBI_NO; 0 or "" any}, Pager {page, rows}), each with its pinning
     * (extensionTops) if any, newest first.
     */
    private static Object pinnable(Api.Req r) {
        JsonObject body = r.json.getAsJsonObject(), car = body.getAsJsonObject("CarBasicInfoModel"), pager = body.getAsJsonObject("Pager");
        String title = str(car, "CBI_Title"), type = str(car, "CBI_CarType"), state = str(car, "CBI_State"), no = str(car, "CBI_NO");
        List<JsonObject> rows = where("cars", c -> str(c, "S_ID").equals(str(body, "S_ID")) && str(c, "CBI_Title").contains(title)
                && (any(type) || str(c, "CBI_CarType").equals(type)) && (any(state) || str(c, "CBI_State").equals(state))
                && (any(no) || str(c, "CBI_NO").equals(no)));
        rows.sort(by("CBI_CreateDate", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"C_ID", "CBI_NO", "CBI_Title", "CBI_OnDate", "CBI_SellPrice", "CBI_State", "CBI_Mileage", "CBI_CarType"}) {
                row.add(f.toLowerCase(), c.get(f));
            }
            row.add("shopid", c.get("S_ID"));
            JsonObject pin = find("extensionTops", "CBI_NO", str(c, "CBI_NO"));
            for (String f : new String[]{"ExtensionId", "StartTime", "EndTime"}) {
                row.add(f.toLowerCase(), pin == null ? null : pin.get(f));
            }
            out.add(row);
        }
        for (String f : new String[]{"page", "rows"}) {
            JsonElement v = pager.get(f);
            r.params.put(f, v == null ? "" : v.getAsString());
        }
        return Api.page(out, r, 10);
    }
}
