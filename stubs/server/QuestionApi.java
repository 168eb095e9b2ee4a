/*
 * Stand-in for the backend's question-and-answer paths: the Q&A home (count, hot and
 * featured questions, categories), questions by category, state (answered or not) and keyword, one
 * question with its answers and related questions, asking, answering, liking answers, and a user's own
 * questions and answers.
 */
package server;

import com.google.gson.JsonArray;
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
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.page;
import static server.Api.str;
import static server.Api.table;
import static server.Api.where;

final class QuestionApi {
    private static final Comparator<JsonObject> NEWEST = by("AQ_Date", false).thenComparing(by("AQ_ID", true)).reversed();

    private QuestionApi() {
    }

    static void register() {
        on("/api/QA/SelectQANum", r -> ok(table("questions").size()));
        on("/api/QA/SelectQAType", r -> ok(table("qaTypes")));
        on("/api/QA/SelectHotQuestion", r -> page(rows(table("questions"), by("AQ_FalseClickNum", true).reversed()), r, 5));
        on("/api/QA/SelectedQA", r -> page(rows(where("questions", q -> !answers(q).isEmpty()), by("ThumbsUpCount", true).reversed()), r, 5));
        on("/api/QA/SelectQuestionList", r -> page(select(r, r.get("KeyWord")), r, 20));
        on("/api/QA/SelectQuestion", r -> page(select(r, r.get("AQ_Title")), r, 20));
        on("/api/QA/SelectSameQuestion", r -> {
            JsonObject q = find("questions", "AQ_ID", r.get("AQ_ID"));
            return q == null ? fail("问题不存在") : page(rows(where("questions", o -> str(o, "AT_ID").equals(str(q, "AT_ID"))
                    && !str(o, "AQ_ID").equals(str(q, "AQ_ID"))), NEWEST), r, 5);
        });
        on("/api/QA/SelectQuestionDetail", QuestionApi::detail);
        on("/api/QA/AskQuestion", QuestionApi::ask);
        on("/api/QA/SaveAnswer", QuestionApi::answer);
        on("/api/AskThumbsUp/Insert", r -> thumbsUp(r, true));
        on("/api/AskThumbsUp/Remove", r -> thumbsUp(r, false));
        on("/api/UserCenter/SelectMyQuestion", r -> page(rows(where("questions", q -> str(q, "UI_ID").equals(r.get("UI_ID"))), NEWEST), r, 20));
        on("/api/UserCenter/SelectMyAnswer", r -> {
            List<JsonObject> mine = where("answers", a -> str(a, "UI_ID").equals(r.get("UI_ID")));
            mine.sort(by("AA_Date", false).thenComparing(by("AA_ID", true)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine) {
                JsonObject o = copy(a);
                o.addProperty("AQ_Title", str(find("questions", "AQ_ID", str(a, "AQ_ID")), "AQ_Title"));
                o.add("AA_AddDate", a.get("AA_Date"));
                out.add(o);
            }
            return page(out, r, 20);
        });
    }

    /** Questions by category (AT_ID), state (AQ_State 1 answered, 0 not yet, else all), asker (UI_ID) and a word of the title; newest first. */
    private static List<JsonObject> select(Api.Req r, String word) {
        String type = r.get("AT_ID"), state = r.get("AQ_State"), user = r.get("UI_ID");
        return rows(where("questions", q -> (any(type) || str(q, "AT_ID").equals(type))
                && (any(user) || str(q, "UI_ID").equals(user))
                && (any(word) || str(q, "AQ_Title").contains(word))
                && (!state.equals("1") || !answers(q).isEmpty())
                && (!state.equals("0") || answers(q).isEmpty())), NEWEST);
    }

    /** List rows: the question with its number of answers and its most liked answer. */
    private static List<JsonObject> rows(List<JsonObject> questions, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : questions) {
            JsonObject o = copy(q);
            List<JsonObject> answers = answers(q);
            JsonObject best = answers.stream().max(by("ThumbsUpCount", true)).orElse(null);
            o.addProperty("A_Count", answers.size());
            o.addProperty("AnswerCount", answers.size());
            o.addProperty("AA_Content", best == null ? "" : str(best, "AA_Content"));
            o.addProperty("ThumbsUpCount", best == null ? 0 : num(best, "ThumbsUpCount"));
            out.add(o);
        }
        out.sort(order);
        return out;
    }

    private static List<JsonObject> answers(JsonObject q) {
        return where("answers", a -> str(a, "AQ_ID").equals(str(q, "AQ_ID")));
    }

    /** One question with its answers; whether the asking user (UI_ID) has liked each. */
    private static Object detail(Api.Req r) {
        JsonObject q = find("questions", "AQ_ID", r.get("AQ_ID"));
        if (q == null) {
            return fail("问题不存在");
        }
        JsonObject o = copy(q);
        o.add("AT_Name", q.get("AT_Title"));
        o.add("Q_Account", q.get("UI_Nick"));
        o.add("Q_NickName", q.get("UI_Nick"));
        o.addProperty("IsInside", false);
        JsonArray models = new JsonArray();
        for (JsonObject a : answers(q)) {
            JsonObject m = new JsonObject();
            m.add("AA_ID", a.get("AA_ID"));
            m.add("AA_Content", a.get("AA_Content"));
            m.add("AA_AddDate", a.get("AA_Date"));
            m.addProperty("AA_Accepted", false);
            m.add("A_Account", a.get("UI_Nick"));
            m.add("A_NickName", a.get("UI_Nick"));
            m.addProperty("IsSelectedAskThumbsUp", liked(r.get("UI_ID"), a) != null);
            m.add("AskThumbsUpCount", a.get("ThumbsUpCount"));
            models.add(m);
        }
        o.add("AnswerModels", models);
        return ok(o);
    }

    /** A new question of a user in a category: {AT_ID, AQ_Title, AQ_Content, UI_ID}. */
    private static Object ask(Api.Req r) {
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        JsonObject type = find("qaTypes", "AT_ID", r.get("AT_ID"));
        if (user == null) {
            return fail("请先登录");
        }
        if (type == null) {
            return fail("问题类别不能为空");
        }
        if (r.get("AQ_Title").isEmpty()) {
            return fail("问题不能为空");
        }
        JsonObject q = new JsonObject();
        q.add("AT_ID", type.get("AT_ID"));
        q.add("AT_Title", type.get("AT_Title"));
        q.addProperty("AQ_Title", r.get("AQ_Title"));
        q.addProperty("AQ_Content", r.get("AQ_Content"));
        q.add("UI_ID", user.get("UI_ID"));
        q.add("UI_Nick", user.get("UI_Nick"));
        q.addProperty("AQ_IsAudit", 1);
        q.addProperty("AQ_FalseClickNum", 0);
        q.addProperty("AQ_DEFAULTPIC", "");
        Api.insert("questions", "AQ_ID", "AQ_Date", q);
        return Api.reply(true, 200, "提交成功", q.get("AQ_ID"), null);
    }

    /** A user's answer to a question: {AQ_ID, AA_Content, UI_ID}. */
    private static Object answer(Api.Req r) {
        JsonObject user = find("users", "UI_ID", r.get("UI_ID"));
        JsonObject q = find("questions", "AQ_ID", r.get("AQ_ID"));
        if (user == null) {
            return fail("请先登录");
        }
        if (q == null) {
            return fail("问题不存在");
        }
        if (r.get("AA_Content").isEmpty()) {
            return fail("请输入答案");
        }
        JsonObject a = new JsonObject();
        a.add("AQ_ID", q.get("AQ_ID"));
        a.add("UI_ID", user.get("UI_ID"));
        a.add("UI_Nick", user.get("UI_Nick"));
        a.addProperty("AA_Content", r.get("AA_Content"));
        a.addProperty("ThumbsUpCount", 0);
        Api.insert("answers", "AA_ID", "AA_Date", a);
        return Api.reply(true, 200, "提交成功", a.get("AA_ID"), null);
    }

    /** Likes (or takes back the like of) an answer: {UI_ID, AQ_ID, AA_ID}; once per user and answer. */
    private static Object thumbsUp(Api.Req r, boolean like) {
        JsonObject answer = find("answers", "AA_ID", r.get("AA_ID"));
        if (find("users", "UI_ID", r.get("UI_ID")) == null) {
            return fail("请先登录");
        }
        if (answer == null) {
            return fail("回答不存在");
        }
        JsonObject mine = liked(r.get("UI_ID"), answer);
        if (like == (mine != null)) {
            return fail(like ? "您已经点过赞了" : "您还没有点赞");
        }
        if (like) {
            JsonObject row = new JsonObject();
            row.addProperty("UI_ID", r.get("UI_ID"));
            row.add("AA_ID", answer.get("AA_ID"));
            Api.insert("askThumbsUps", "ATU_ID", "ATU_Date", row);
        } else {
            data.getAsJsonArray("askThumbsUps").remove(mine);
        }
        answer.addProperty("ThumbsUpCount", (int) num(answer, "ThumbsUpCount") + (like ? 1 : -1));
        return Api.reply(true, 200, like ? "点赞成功" : "已取消点赞", null, null);
    }

    private static JsonObject liked(String user, JsonObject answer) {
        List<JsonObject> rows = where("askThumbsUps", t -> str(t, "UI_ID").equals(user) && str(t, "AA_ID").equals(str(answer, "AA_ID")));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
