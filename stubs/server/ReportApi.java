/*
 * Stand-in for the backend's vehicle report paths: the VIN check at the report service
 * (维保 maintenance records, order type 1; 出险 insurance claims, order type 4), a user's report order
 * and its price, the WeChat prepay order and payment check of a report order, the insurance report,
 * the user's report history, and the VIN reading (OCR) of a photo. The report service and the OCR
 * can't be had: a VIN's records are being fetched for a moment after its first check (statecode
 * 1102), and the OCR reads nothing from the picture. Payment is a billing service: a report order stays
 * unpaid (only test code may mark it paid, see PaidInTests). OrderApi answers /api/OrderCender/GetSingle
 * and /api/Cbs/BuyReport.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import static server.Api.by;
import static server.Api.copy;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class ReportApi {
    /** How long the report service takes to fetch a VIN's records after its first check. */
    private static final long FETCH_MS = 1500;
    /** 17 letters and digits, without I, O and Q. */
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    private ReportApi() {
    }

    static void register() {
        on("/api/Cbs/IsCheckBrand", r -> check(r.get("Vin")));
        on("/api/OrderCender/GetCbsOrderAndPrice", r -> order(r, 1));
        on("/api/Che300/GetCXOrderAndPrice", r -> order(r, 4));
        on("/api/OrderCender/Insert", ReportApi::insert);
        on("/api/Wxpay/PayApp2", ReportApi::prepay);
        on("/api/OrderCender/UpdateOrderPayID", r -> {
            JsonObject o = find("reportOrders", "OrderId", r.get("OrderId"));
            if (o == null || r.get("PayId").isEmpty()) {
                return fail("订单不存在");
            }
            o.addProperty("PayId", r.get("PayId"));
            o.addProperty("PayType", r.getInt(0, "PayType"));
            return ok(null);
        });
        on("/api/Wxpay/Search", r -> {
            JsonObject o = r.get("PayId").isEmpty() ? null : find("reportOrders", "PayId", r.get("PayId"));
            // 1104: paid, the report may be fetched (the state the order keeps, see UpdateOrderCbsState)
            return o == null ? fail("支付单不存在") : num(o, "pay_Result") != 1 ? fail("订单未支付") : Api.reply(true, 1104, "支付成功", null, null);
        });
        on("/api/OrderCender/UpdateOrderCbsState", r -> {
            JsonObject o = find("reportOrders", "OrderId", r.get("OrderId"));
            if (o == null) {
                return fail("订单不存在");
            }
            o.addProperty("cbs_StateCode", r.getInt(0, "StateCode"));
            return ok(null);
        });
        on("/api/Che300/BuyInsurance", r -> {
            List<JsonObject> paid = where("reportOrders", o -> str(o, "Vin").equalsIgnoreCase(r.get("vin")) && num(o, "TypeId") == 4 && num(o, "pay_Result") == 1);
            if (paid.isEmpty()) {
                return fail("请先支付查询费用");
            }
            JsonObject ext = new JsonObject();
            ext.add("orderid", paid.get(0).get("OrderId"));
            ext.add("url", paid.get(0).get("url"));
            return Api.reply(true, 200, "成功", null, ext.toString());
        });
        on("/api/Che300/SelectReportDetailList", ReportApi::history);
        on("/FileProcess.ashx", r -> {
            JsonObject o = new JsonObject();
            o.add("words_result", new JsonObject()); // nothing read from the picture at imgurl
            return o;
        });
    }

    /** The report service's answer for a VIN: 1100 malformed, 1201 brand not served, 1102 records being fetched, 1106 ready. */
    private static JsonObject check(String vin) {
        String v = vin.trim().toUpperCase();
        if (!VIN.matcher(v).matches()) {
            return Api.reply(true, 1100, "VIN码有误，请核对后重新输入", null, null);
        } else if (find("reportBrands", "WMI", v.substring(0, 3)) == null) {
            return Api.reply(true, 1201, "该品牌暂不支持查询", null, null);
        }
        JsonObject fetch = find("reportFetches", "Vin", v);
        if (fetch == null && find("reportOrders", "Vin", v) == null) {
            fetch = new JsonObject();
            fetch.addProperty("Vin", v);
            fetch.addProperty("Since", System.currentTimeMillis());
            Api.insert("reportFetches", "ID", null, fetch);
        }
        if (fetch != null && System.currentTimeMillis() - num(fetch, "Since") < FETCH_MS) {
            return Api.reply(true, 1102, "查询中", null, null);
        }
        return Api.reply(true, 1106, "可以查询", null, null);
    }

    /** A report's price (ext, in fen) and name, with the user's order of it for this VIN (the one asked for, else the latest; null when none). */
    private static Object order(Api.Req r, int type) {
        JsonObject report = find("reportTypes", "TypeId", String.valueOf(type));
        String id = r.get("OrderId");
        List<JsonObject> mine = where("reportOrders", o -> str(o, "Vin").equalsIgnoreCase(r.get("Vin")) && num(o, "TypeId") == type
                && str(o, "CreatePerson_ID").equals(r.get("UI_ID")) && (Api.any(id) || str(o, "OrderId").equals(id)));
        JsonObject order = mine.isEmpty() ? null : copy(mine.get(mine.size() - 1));
        if (order != null) {
            order.add("ID", order.get("OrderId"));
        }
        return Api.reply(true, 200, str(report, "Name"), order, str(report, "Fee"));
    }

    /** A new unpaid order of a report for a VIN the report service can query, at the report's price; jdata is its id. */
    private static Object insert(Api.Req r) {
        String vin = r.get("Vin").toUpperCase();
        JsonObject report = find("reportTypes", "TypeId", r.get("TypeId"));
        JsonObject check = check(vin);
        if (find("users", "UI_ID", r.get("CreatePerson_ID")) == null) {
            return fail("请先登录");
        } else if (report == null) {
            return fail("没有该查询类型");
        } else if (num(check, "statecode") != 1106) {
            return fail(str(check, "message"));
        } else if (!where("reportOrders", o -> str(o, "Vin").equals(vin) && str(o, "TypeId").equals(r.get("TypeId"))
                && str(o, "CreatePerson_ID").equals(r.get("CreatePerson_ID"))).isEmpty()) {
            return fail("该车辆已有查询订单");
        }
        JsonObject o = new JsonObject();
        o.addProperty("Vin", vin);
        o.addProperty("TypeId", r.getInt(0, "TypeId"));
        o.addProperty("CreatePerson_ID", r.getInt(0, "CreatePerson_ID"));
        o.addProperty("CreatePerson", r.get("CreatePerson"));
        o.addProperty("PayAccount", r.get("PayAccount"));
        o.add("pay_Fees", report.get("Fee"));
        o.addProperty("pay_Result", 0);
        o.addProperty("cbs_StateCode", 1104);
        Api.insert("reportOrders", "OrderId", "AddTime", o);
        o.addProperty("url", str(report, "Url") + str(o, "OrderId"));
        return Api.reply(true, 200, "下单成功", (int) num(o, "OrderId"), null);
    }

    /** A WeChat prepay order for an unpaid report order, of its price (TotalFee, in fen); ext is the payment id. */
    private static Object prepay(Api.Req r) {
        JsonObject o = find("reportOrders", "OrderId", r.get("OrderId"));
        if (o == null || num(o, "pay_Result") == 1) {
            return fail("订单不可支付");
        } else if (Api.toNum(r.get("TotalFee"), -1) != num(o, "pay_Fees")) {
            return fail("支付金额有误");
        }
        String payid = "WXR" + Api.now().replaceAll("\\D", "") + str(o, "OrderId");
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
        pay.addProperty("partnerid", "0000000000");
        pay.addProperty("prepayid", "wx" + payid);
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        pay.addProperty("sign", Integer.toHexString(pay.toString().hashCode()).toUpperCase());
        return Api.reply(true, 200, "成功", pay, payid);
    }

    /** A user's report queries of one kind (TypeId 1 maintenance, 2 insurance), newest first; a paid one has its report's Url. */
    private static Object history(Api.Req r) {
        int type = r.get("TypeId").equals("2") ? 4 : 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : where("reportOrders", o -> str(o, "CreatePerson_ID").equals(r.get("UI_ID")) && num(o, "TypeId") == type)) {
            boolean paid = num(o, "pay_Result") == 1;
            JsonObject row = new JsonObject();
            row.add("AddTime", o.get("AddTime"));
            row.add("CbsId", o.get("OrderId"));
            row.addProperty("ResultId", paid ? 1 : 0);
            row.addProperty("ResultMsg", paid ? "查询成功" : "未支付");
            row.add("Vin", o.get("Vin"));
            row.addProperty("Url", paid ? str(o, "url") : "");
            rows.add(row);
        }
        rows.sort(by("CbsId", true).reversed());
        return Api.page(rows, r, 20);
    }
}
