/*
 * Stand-in for the backend's news, encyclopedia and valuation-article paths: news lists
 * by category ("news", "articleTypes"), an article with its previous and next, saved articles
 * ("articleCollections", shared by the old and the new article screens), likes ("articleThumbs"),
 * comments ("articleComments"), the hot search words of the news search ("searchLogs"), the
 * encyclopedia ("encyclopedia", "ctClasses") and the valuation articles ("evalArticles").
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Api.any;
import static server.Api.by;
import static server.Api.copy;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class NewsApi {
    private NewsApi() {
    }

    static void register() {
        on("/api/News/SelectNewsList", r -> Api.page(news(r.get("atid"), "", "0", ""), r, 20));
        on("/api/News/SelectNewsEntity", r -> article(r.get("aiid"), false));
        on("/api/News/SelectNewListExt", r -> Api.page(news(r.get("atid"), "", "0", ""), r, 5));
        on("/api/UserCenter/CheckArticleIsCollection", r -> ok(saved(r) != null));
        on("/api/UserCenter/AddArticleCollection", r -> save(r, "收藏成功"));
        on("/api/UserCenter/CancleArticleCollection", r -> unsave(r, "取消成功"));
        on("/api/UserCenter/SelectArticleCollection", NewsApi::savedArticles);
        on("/api/Information/getList", NewsApi::information);
        on("/api/Information/get", r -> article(r.get("AI_ID"), true));
        on("/api/Information/isCollection", r -> Api.reply(saved(r) != null, 200, "", null, null));
        on("/api/Information/collection", r -> save(r, "收藏成功"));
        on("/api/Information/cancelCollection", r -> unsave(r, "取消成功"));
        on("/api/InformationType/getAll", r -> ok(Api.table("articleTypes")));
        on("/api/ArticleThumbsUp/exist", r -> Api.reply(thumb(r) != null, 200, "", null, null));
        on("/api/ArticleThumbsUp/add", NewsApi::addThumb);
        on("/api/ArticleThumbsUp/cancel", r -> {
            JsonObject row = thumb(r);
            if (row == null) {
                return fail("未点赞");
            }
            data.getAsJsonArray("articleThumbs").remove(row);
            return Api.reply(true, 200, "取消点赞成功", null, null);
        });
        on("/api/ArticleComment/selectList", r -> {
            List<JsonObject> rows = where("articleComments", c -> str(c, "AI_ID").equals(r.get("AI_ID")));
            rows.sort(by("AC_ID", true).reversed());
            return Api.page(rows, r, 10);
        });
        on("/api/ArticleComment/add", NewsApi::comment);
        on("/api/UserSearchLog/hotKeyords", NewsApi::hotWords);
        on("/api/CTClass/SelectAll", r -> ok(Api.table("ctClasses")));
        on("/api/CT/Select", NewsApi::encyclopedia);
        on("/api/CT/SelectExt", NewsApi::encyclopedia);
        on("/api/ct/getbyid/*", r -> {
            JsonObject row = find("encyclopedia", "id", r.rest);
            if (row == null) {
                return fail("词条不存在");
            }
            row.addProperty("fwnum", (int) num(row, "fwnum") + 1);
            return ok(row);
        });
        on("/api/Eval/SelectEvalArticles", r -> {
            List<JsonObject> rows = where("evalArticles", a -> any(r.get("eat_id")) || str(a, "EAT_ID").equals(r.get("eat_id")));
            rows.sort(by("CreateDate", false).reversed());
            return Api.page(rows, r, 20);
        });
        on("/api/Eval/SelectEvalArticle", r -> {
            JsonObject row = find("evalArticles", "EA_ID", r.get("ea_id"));
            if (row == null) {
                return fail("文章不存在");
            }
            row.addProperty("EA_TrueClickNum", (int) num(row, "EA_TrueClickNum") + 1);
            return ok(row);
        });
    }

    // ---- news ----

    /**
     * News, latest first: of a category (atid, "0"/"-1" any; a parent category holds its children's
     * news), whose title holds the keyword, of one school (T_ID, 0 the platform's), leaving one out.
     */
    private static List<JsonObject> news(String atid, String keyword, String tid, String leftOut) {
        List<JsonObject> rows = where("news", n -> (any(atid) || str(n, "AT_ID").equals(atid)
                || where("articleTypes", t -> str(t, "AT_ID").equals(str(n, "AT_ID")) && str(t, "AT_ParentId").equals(atid)).size() > 0)
                && str(n, "AI_Title").contains(keyword) && (int) num(n, "T_ID") == (int) Api.toNum(tid, 0)
                && !str(n, "AI_ID").equals(leftOut));
        rows.sort(by("CreateDate", false).reversed());
        return rows;
    }

    /** The new-style list: the author as nickname; a searched word is logged for the hot words. */
    private static Object information(Api.Req r) {
        String keyword = r.get("AI_Title");
        if (!keyword.isEmpty() && r.getInt(1, "PageIndex") == 1) {
            JsonObject log = new JsonObject();
            log.addProperty("Keyword", keyword);
            log.addProperty("LogType", 2);
            Api.insert("searchLogs", "SL_ID", "CreateDate", log);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news(r.get("AT_ID"), keyword, r.get("T_ID"), r.get("BeforeAI_ID"))) {
            out.add(newStyle(n));
        }
        return Api.page(out, r, 10);
    }

    private static JsonObject newStyle(JsonObject n) {
        JsonObject row = copy(n);
        row.addProperty("UI_Nick", str(n, "AI_Author"));
        row.addProperty("T_ID", (int) num(n, "T_ID"));
        row.addProperty("AI_TrueClickNum", (int) num(n, "AI_TrueClickNum"));
        return row;
    }

    /** One article (a view counts), with the previous and next of its category in list order; the new style adds the like count. */
    private static Object article(String id, boolean newStyle) {
        JsonObject n = find("news", "AI_ID", id);
        if (n == null) {
            return fail("文章不存在");
        }
        n.addProperty("AI_TrueClickNum", (int) num(n, "AI_TrueClickNum") + 1);
        JsonObject row = newStyle ? newStyle(n) : copy(n);
        List<JsonObject> same = news(str(n, "AT_ID"), "", str(n, "T_ID"), "");
        int at = same.indexOf(n);
        JsonObject prov = at > 0 ? same.get(at - 1) : null;
        JsonObject next = at + 1 < same.size() ? same.get(at + 1) : null;
        row.addProperty("ProvId", prov == null ? 0 : (int) num(prov, "AI_ID"));
        row.addProperty("ProvTitle", prov == null ? null : "上一篇：" + str(prov, "AI_Title"));
        row.addProperty("NextId", next == null ? 0 : (int) num(next, "AI_ID"));
        row.addProperty("NextTitle", next == null ? null : "下一篇：" + str(next, "AI_Title"));
        if (newStyle) {
            row.addProperty("ThumbsUpCount", String.valueOf(where("articleThumbs", t -> str(t, "AI_ID").equals(id)).size()));
        }
        return ok(row);
    }

    // ---- the user's marks on an article: saved, liked ----

    private static JsonObject user(Api.Req r) {
        return find("users", "UI_ID", r.get("UI_ID"));
    }

    private static JsonObject mark(String table, Api.Req r) {
        List<JsonObject> rows = where(table, m -> str(m, "UI_ID").equals(r.get("UI_ID")) && str(m, "AI_ID").equals(r.get("AI_ID")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject saved(Api.Req r) {
        return mark("articleCollections", r);
    }

    private static JsonObject thumb(Api.Req r) {
        return mark("articleThumbs", r);
    }

    /** A new mark of the signed-in user on an existing article, or the reason there is none. */
    private static Object newMark(String table, String key, Api.Req r, String already, String done) {
        if (user(r) == null) {
            return fail("请先登录");
        }
        if (find("news", "AI_ID", r.get("AI_ID")) == null) {
            return fail("文章不存在");
        }
        if (mark(table, r) != null) {
            return fail(already);
        }
        JsonObject row = new JsonObject();
        row.addProperty("UI_ID", (int) num(user(r), "UI_ID"));
        row.addProperty("AI_ID", r.getInt(0, "AI_ID"));
        return Api.reply(true, 200, done, (int) num(Api.insert(table, key, "CreateDate", row), key), null);
    }

    private static Object save(Api.Req r, String done) {
        return newMark("articleCollections", "ACO_ID", r, "已收藏", done);
    }

    private static Object addThumb(Api.Req r) {
        return newMark("articleThumbs", "ATU_ID", r, "已点赞", "点赞成功");
    }

    private static Object unsave(Api.Req r, String done) {
        JsonObject row = saved(r);
        if (row == null) {
            return fail("未收藏该文章");
        }
        data.getAsJsonArray("articleCollections").remove(row);
        return Api.reply(true, 200, done, null, null);
    }

    /** The user's saved articles, last saved first. */
    private static Object savedArticles(Api.Req r) {
        if (user(r) == null) {
            return fail("请先登录");
        }
        List<JsonObject> marks = where("articleCollections", m -> str(m, "UI_ID").equals(r.get("UI_ID")));
        marks.sort(by("ACO_ID", true).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : marks) {
            JsonObject n = find("news", "AI_ID", str(m, "AI_ID"));
            if (n != null) {
                out.add(n);
            }
        }
        return Api.page(out, r, 20);
    }

    /** A comment of the signed-in user: shown with the user's nickname and picture, latest first. */
    private static Object comment(Api.Req r) {
        JsonObject user = user(r);
        if (user == null) {
            return fail("请先登录");
        }
        if (find("news", "AI_ID", r.get("AI_ID")) == null) {
            return fail("文章不存在");
        }
        if (r.get("AC_Content").isEmpty()) {
            return fail("评论内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("AI_ID", r.getInt(0, "AI_ID"));
        row.addProperty("UI_ID", str(user, "UI_ID"));
        row.add("UI_Nick", user.get("UI_Nick"));
        row.add("UI_Avatar", user.get("UI_Avatar"));
        row.addProperty("AC_Content", r.get("AC_Content"));
        row.addProperty("AC_ContentStr", r.get("AC_Content"));
        Api.insert("articleComments", "AC_ID", "AC_Date", row);
        row.add("AC_DateStr", row.get("AC_Date"));
        return Api.reply(true, 200, "评论成功", (int) num(row, "AC_ID"), null);
    }

    /** The words searched most often (of one kind of search), as many as asked for. */
    private static Object hotWords(Api.Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject log : where("searchLogs", l -> str(l, "LogType").equals(r.get("logType")))) {
            counts.merge(str(log, "Keyword"), 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort(Comparator.comparing(counts::get).reversed());
        return ok(words.subList(0, Math.min(words.size(), r.getInt(10, "top"))));
    }

    // ---- encyclopedia ----

    /** Entries of a category (btype, 0 any) whose title holds the keyword, with the category's name. */
    private static Object encyclopedia(Api.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : where("encyclopedia", e -> (any(r.get("btype")) || str(e, "btype").equals(r.get("btype")))
                && str(e, "title").contains(r.get("Keyword")))) {
            JsonObject row = copy(e);
            where("ctClasses", c -> str(c, "id").equals(str(e, "btype"))).forEach(c -> row.add("sname", c.get("sname")));
            out.add(row);
        }
        out.sort(by("regtime", false).reversed());
        return Api.page(out, r, 20);
    }
}
