/*
 * Stand-in for the backend's transfer (过户) paths: transfer news and their favourites
 * ("transferNews", "transferCollections"), the transfer booking by phone and texted code (kept in
 * "transfers", where the user's appointments list it), and the user's online transfer orders
 * ("transferOrders": list, detail, cancel through CarApi's /api/Transfer/Cancel, pay page).
 */
package server;

import com.google.gson.JsonObject;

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
import static server.Api.str;
import static server.Api.where;

final class TransferApi {
    /** An order's State: 1 awaiting payment, 2 paid and in transfer, 3 ended. */
    private static final String[] STATES = {"", "待支付", "过户中", "已完成"};

    private TransferApi() {
    }

    static void register() {
        on("/api/Transfer/SelectTransferNewsList", r -> {
            List<JsonObject> rows = where("transferNews", a -> any(r.get("tatId")) || str(a, "TAT_ID").equals(r.get("tatId")));
            rows.sort(by("CreateDate", false).reversed());
            return Api.page(rows, r, 20);
        });
        on("/api/Transfer/SelectTransferNewsDetail", r -> {
            JsonObject row = find("transferNews", "TA_ID", r.get("taId"));
            if (row == null) {
                return fail("文章不存在");
            }
            row.addProperty("TA_FalseClickNum", (int) num(row, "TA_FalseClickNum") + 1);
            return ok(row);
        });
        on("/api/Transfer/TransferReservation_Code", TransferApi::book);
        on("/api/UserCenter/CheckTransferIsCollection", r -> ok(saved(r) != null));
        on("/api/UserCenter/AddTransferCollection", TransferApi::save);
        on("/api/UserCenter/CancleTransferCollection", r -> {
            JsonObject row = saved(r);
            if (row == null) {
                return fail("未收藏该文章");
            }
            data.getAsJsonArray("transferCollections").remove(row);
            return Api.reply(true, 200, "取消成功", null, null);
        });
        on("/api/Transfer/SelectOnlinePayList", r -> {
            List<JsonObject> rows = where("transferOrders", o -> str(o, "UI_ID").equals(r.get("UI_ID")) && str(o, "State").equals(r.get("State")));
            rows.sort(by("CTB_ID", true).reversed());
            rows.replaceAll(TransferApi::order);
            return Api.page(rows, r, 10);
        });
        on("/api/Transfer/CheckOrder", r -> {
            JsonObject row = find("transferOrders", "CTB_ID", r.get("CTB_ID"));
            return row == null ? fail("订单不存在") : ok(order(row));
        });
        on("/api/Transfer/GetOnlinePay", r -> {
            JsonObject row = find("transferOrders", "OrderId", r.get("OrderId"));
            return row == null || num(row, "State") != 1 ? fail("该订单无需支付")
                    : ok("https://m.usedcar.example/GuoHu/Pay?orderId=" + str(row, "OrderId"));
        });
    }

    /** Books a transfer: the code texted to strTel must match; the booking waits for a call back. */
    private static Object book(Api.Req r) {
        String tel = r.get("strTel");
        if (!Api.isMobile(tel)) {
            return fail("请输入正确的手机号");
        }
        if (!Api.checkCode(tel, r.get("code"))) {
            return fail(201, "验证码不正确");
        }
        JsonObject row = new JsonObject();
        row.addProperty("UI_ID", r.getInt(0, "UI_ID"));
        row.addProperty("Phone", tel);
        row.addProperty("Source", r.get("Source"));
        return ok((int) num(Api.insert("transfers", "TR_ID", "CreateDate", row), "TR_ID"));
    }

    /** The user's favourite mark on a transfer article (UI_ID, AI_ID), or null. */
    private static JsonObject saved(Api.Req r) {
        List<JsonObject> rows = where("transferCollections", c -> str(c, "UI_ID").equals(r.get("UI_ID")) && str(c, "AI_ID").equals(r.get("AI_ID")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Object save(Api.Req r) {
        if (find("users", "UI_ID", r.get("UI_ID")) == null) {
            return fail("请先登录");
        }
        if (find("transferNews", "TA_ID", r.get("AI_ID")) == null) {
            return fail("文章不存在");
        }
        if (saved(r) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("UI_ID", r.getInt(0, "UI_ID"));
            row.addProperty("AI_ID", r.getInt(0, "AI_ID"));
            Api.insert("transferCollections", "TC_ID", "CreateDate", row);
        }
        return Api.reply(true, 200, "收藏成功", null, null);
    }

    /** An order as the list and detail read it: its row with what is to pay (less the discount) and the state in words. */
    private static JsonObject order(JsonObject row) {
        JsonObject o = copy(row);
        int state = (int) num(row, "State");
        double fees = num(row, "CTB_Amount") - num(row, "DiscountFee");
        o.addProperty("IsPay", state == 1);
        o.addProperty("pay_Fees", fees);
        o.addProperty("DisplayPayFees", String.format("%.2f", fees));
        o.addProperty("DisplayState", row.has("Cancelled") ? "已取消" : STATES[state]);
        o.addProperty("DisplayPayResult", state == 1 ? "未支付" : row.has("Cancelled") ? "已取消" : "已支付");
        return o;
    }

    /** Cancels an order awaiting payment (CarApi's /api/Transfer/Cancel with a CTB_ID): it ends unpaid. */
    static Object cancel(Api.Req r) {
        JsonObject row = find("transferOrders", "CTB_ID", r.get("CTB_ID"));
        if (row == null) {
            return fail("订单不存在");
        }
        if (num(row, "State") != 1) {
            return fail("该订单已支付或已结束，不能取消");
        }
        row.addProperty("State", 3);
        row.addProperty("Cancelled", true);
        return Api.reply(true, 200, "订单已取消", null, null);
    }
}
