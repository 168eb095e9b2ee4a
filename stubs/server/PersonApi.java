/*
 * Stand-in for the backend's personal-centre paths: the counters of "me" (points,
 * appointments to sell, transfer or view (state 1 done), followed shops and saved cars), saved cars and viewed cars and articles as lists, system
 * notices (the "notices" table the red dot counts) read one by one or all at once, feedback, and
 * the new version's package that the update downloads.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.Api.by;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class PersonApi {
    private PersonApi() {
    }

    static void register() {
        on("/api/UserScoreLog/UserCanOperation", r -> {
            JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
            return user == null ? fail("用户不存在") : ok((num(user, "UI_Score") > 0 ? 1 : 0) + "/" + (int) num(user, "UI_Score"));
        });
        on("/api/UserStatistic/SelectYuYue", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (String table : new String[]{"quickSells", "transfers", "customOrders"}) {
                mine.addAll(where(table, a -> str(a, "UI_ID").equals(r.get("UI_ID"))));
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("SuccessCount", mine.stream().filter(a -> num(a, "State") == 1).count());
            counts.addProperty("YuYueCount", mine.stream().filter(a -> num(a, "State") != 1).count());
            return ok(counts);
        });
        on("/api/UserStatistic/SelectCollection", r -> ok(Arrays.asList(count(1, "shopCollections", r), count(2, "collections", r))));
        on("/api/UserCenter/SelectUserCollection", PersonApi::savedCars);
        on("/api/UserCenter/SelectUserCollection_ext", PersonApi::savedCars);
        on("/api/UserCenter/SelectCarListByID", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : byIds("cars", "CBI_NO", r.get("CBI_IDS"))) {
                out.add(HomeApi.carRow(c));
            }
            return Api.page(out, r, 20);
        });
        on("/api/UserCenter/SelectArticleListByID", r -> Api.page(byIds("news", "AI_ID", r.get("AI_IDS")), r, 20));
        on("/api/SysNotice/GetList", PersonApi::notices);
        on("/api/SysNotice/GetSingle", r -> {
            JsonObject n = find("notices", "N_ID", r.get("SNU_ID"));
            if (n == null) {
                return fail("消息不存在");
            }
            n.addProperty("IsRead", true);
            return ok(notice(n));
        });
        on("/api/Notice/AllRead", r -> {
            List<JsonObject> unread = where("notices", n -> str(n, "UI_ID").equals(r.get("UI_ID")) && !n.get("IsRead").getAsBoolean());
            unread.forEach(n -> n.addProperty("IsRead", true));
            return ok(unread.size());
        });
        on("/api/Feedback/Insert", r -> {
            if (r.get("F_Contents").isEmpty()) {
                return fail("请填写反馈内容");
            }
            JsonObject row = new JsonObject();
            r.params.forEach(row::addProperty);
            row.addProperty("UI_ID", r.get("F_ID"));
            return ok((int) num(Api.insert("feedback", "FB_ID", null, row), "FB_ID"));
        });
        on("/app/*", r -> str(data.getAsJsonObject("version"), "ApkUrl").endsWith("/app/" + r.rest)
                ? "version " + str(data.getAsJsonObject("version"), "Version") + " package" : null);
    }

    /** The rows of a table whose key is one of the ids ("12, 34" as the viewed sets print). */
    private static List<JsonObject> byIds(String table, String key, String ids) {
        List<String> list = Arrays.asList(ids.split("\\s*,\\s*"));
        return where(table, row -> list.contains(str(row, key)));
    }

    /** {typeid, count} of one kind of the user's saved things. */
    private static JsonObject count(int type, String table, Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("typeid", type);
        o.addProperty("count", where(table, c -> str(c, "UI_ID").equals(r.get("UI_ID"))).size());
        return o;
    }

    /** The user's saved cars, last saved first, whose title holds keyword (and of CBI_CarType unless 0), as car rows. */
    private static Object savedCars(Api.Req r) {
        String keyword = r.get("keyword").toLowerCase(), type = r.get("CBI_CarType");
        List<JsonObject> saved = where("collections", c -> str(c, "UI_ID").equals(r.get("UI_ID")));
        saved.sort(by("CreateDate", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : saved) {
            JsonObject car = find("cars", "CBI_NO", str(s, "CBI_NO"));
            if (car != null && str(car, "CBI_Title").toLowerCase().contains(keyword) && (type.isEmpty() || type.equals("0") || str(car, "CBI_CarType").equals(type))) {
                out.add(HomeApi.carRow(car));
            }
        }
        return Api.page(out, r, 20);
    }

    /** A user's notices, newest first, whose title holds SN_Title; one page (PageIndex, PageSize of the JSON body). */
    private static Object notices(Api.Req r) {
        List<JsonObject> rows = where("notices", n -> str(n, "UI_ID").equals(r.get("UI_ID")) && str(n, "N_Title").contains(r.get("SN_Title")));
        rows.sort(by("CreateDate", false).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows) {
            out.add(notice(n));
        }
        return Api.page(out, r, 10);
    }

    /** A notice as SystemMessageBean reads it. */
    private static JsonObject notice(JsonObject n) {
        JsonObject o = new JsonObject();
        o.add("SN_ID", n.get("N_ID"));
        o.add("SNU_ID", n.get("N_ID"));
        o.add("UI_ID", n.get("UI_ID"));
        o.add("SN_Type", n.get("BusinessType"));
        o.add("SN_Title", n.get("N_Title"));
        o.add("SN_TypeName", n.get("N_Title"));
        o.add("SN_Content", n.get("N_Content"));
        o.add("ExtRemarks", n.get("ExtRemarks"));
        o.add("SN_Date", n.get("CreateDate"));
        o.add("SNU_IsRead", n.get("IsRead"));
        return o;
    }
}
