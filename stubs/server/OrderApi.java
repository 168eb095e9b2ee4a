/*
 * Stand-in for the backend's orders, payment and wallet paths: buying a car (advisers,
 * warranty items, the order and its state), the deposit paid by WeChat, the wallet (balance,
 * withdrawal, transactions), coupons, receiving accounts, and the VIN report order's payment check.
 * Payment is a billing service: a deposit or report order is created unpaid and nothing here makes it
 * paid (only test code may, standing in for the payment service's notice).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.Api.by;
import static server.Api.copy;
import static server.Api.data;
import static server.Api.fail;
import static server.Api.find;
import static server.Api.insert;
import static server.Api.num;
import static server.Api.ok;
import static server.Api.on;
import static server.Api.str;
import static server.Api.where;

final class OrderApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private OrderApi() {
    }

    static void register() {
        on("/api/user/GetInsideSaleUserList", r -> ok(where("advisers", a -> str(a, "BC_ID").equals(r.get("BC_ID")))));
        on("/api/OrderInfo/SelectAssuranceList", OrderApi::assurances);
        on("/api/OrderInfo/CreateCarOrderInfo", OrderApi::createOrder);
        on("/api/OrderInfo/GetCarOrderInfoList", OrderApi::orders);
        on("/api/OrderInfo/GetCarOrderInfoErp", r -> {
            JsonObject order = find("carOrders", "OA_ID", r.get("OA_ID"));
            return order == null || !str(order, "UI_ID").equals(r.get("UI_ID")) ? fail("订单不存在") : ok(details(order));
        });
        on("/api/OrderCender/GetCarDepositSmallMoney", r -> ok(data.get("depositMin")));
        on("/api/OrderCender/CreateCarDeposit", OrderApi::createDeposit);
        on("/api/VirtualCurrencyAccount/Select", r -> ok(wallet(r.get("UI_ID"))));
        on("/api/VirtualCurrencyAccount/ApplyCash", OrderApi::applyCash);
        on("/api/VirtualCurrencyAccount/Transaction", r -> {
            List<JsonObject> rows = where("transactions", t -> str(t, "Creator").equals(r.get("Creator")));
            rows.sort(by("CreateTime", false).reversed());
            return Api.page(rows, r, 10);
        });
        on("/api/Coupon/GetRecordList", OrderApi::coupons);
        on("/api/Bank/BankNoList", r -> Api.page(where("receivingAccounts", a -> str(a, "UI_ID").equals(r.get("UI_ID"))), r, 20));
        on("/api/Bank/BankNoSave", r -> saveAccount(r.get("UI_ID"), 3, r.get("BNO_NO"), r.get("BNO_Name"), r.get("OpenBankName"), r.get("BN_Tel")));
        on("/api/Bank/AliNoSave", r -> saveAccount(r.get("UI_ID"), 1, r.get("PNO_NO"), r.get("PNO_Name"), "支付宝", ""));
        on("/api/Bank/Delete", r -> {
            List<String> ids = Arrays.asList(r.get("BNO_IDs").split(","));
            String ali = r.get("AliNo");
            List<JsonObject> gone = where("receivingAccounts", a -> str(a, "UI_ID").equals(r.get("UI_ID"))
                    && (num(a, "Out_Type") == 3 ? ids.contains(str(a, "BNO_ID")) : !ali.isEmpty() && str(a, "BNO_NO").equals(ali)));
            if (gone.isEmpty()) {
                return fail("账户不存在");
            }
            gone.forEach(data.getAsJsonArray("receivingAccounts")::remove);
            return ok(gone.size());
        });
        on("/api/OrderCender/GetSingle", r -> {
            JsonObject order = find("reportOrders", "Vin", r.get("Vin"));
            return order == null ? fail("暂无该车辆的查询订单") : ok(order);
        });
        on("/api/Cbs/BuyReport", r -> {
            JsonObject order = find("reportOrders", "Vin", r.get("Vin"));
            if (order == null || num(order, "pay_Result") != 1) {
                return fail("请先支付查询费用");
            }
            JsonObject ext = new JsonObject();
            ext.add("orderid", order.get("OrderId"));
            ext.add("url", order.get("url"));
            return Api.reply(true, 200, "成功", null, ext.toString());
        });
    }

    /** The warranty items a car may get; Disabled once the car was first registered more than 8 years ago. */
    private static Object assurances(Api.Req r) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        if (car == null) {
            return fail("车辆不存在");
        }
        JsonObject list = new JsonObject();
        list.addProperty("Disabled", Api.yearsSince(str(car, "CBI_OnDate")) > 8);
        list.add("AssuranceList", data.get("assurances"));
        return ok(list);
    }

    /** The price a car is sold at: its active price when it has one. */
    static double price(JsonObject car) {
        return num(car, "CBI_ActivePrice") > 0 ? num(car, "CBI_ActivePrice") : num(car, "CBI_SellPrice");
    }

    /** A new order of a car on sale that no open order holds; it stays payable for a day. */
    private static Object createOrder(Api.Req r) {
        JsonObject car = find("cars", "CBI_NO", r.get("CBI_NO"));
        JsonObject adviser = find("advisers", "UI_ID", r.get("OA_SaleId"));
        JsonObject warranty = find("assurances", "Id", r.get("OA_YanBaoType"));
        if (find("users", "UI_ID", r.get("UI_ID")) == null) {
            return fail("请先登录");
        } else if (car == null || num(car, "CBI_State") != 1) {
            return fail("该车辆已售出或已下架");
        } else if (!where("carOrders", o -> str(o, "CBI_NO").equals(str(car, "CBI_NO")) && flow(o) >= 0).isEmpty()) {
            return fail("该车辆已被预订");
        } else if (adviser == null) {
            return fail("请选择销售顾问");
        } else if (!Api.isMobile(r.get("OA_Mobile"))) {
            return fail("请输入正确的手机号");
        }
        JsonObject o = new JsonObject();
        for (String key : new String[]{"CBI_NO", "UI_ID", "OA_TypeId", "OA_SaleId"}) {
            o.addProperty(key, r.getInt(0, key));
        }
        for (String key : new String[]{"OA_PersonName", "OA_Address", "OA_Mobile"}) {
            o.addProperty(key, r.get(key));
        }
        o.addProperty("OA_SaleName", str(adviser, "UI_Name"));
        o.addProperty("OA_YanBaoFee", warranty == null ? 0 : num(warranty, "Fee"));
        o.addProperty("OA_YanBaoTypeName", warranty == null ? "" : str(warranty, "Name"));
        o.addProperty("OA_TotalFee", price(car) + num(o, "OA_YanBaoFee"));
        o.addProperty("OA_FlowType", 0);
        o.addProperty("IsClose", false);
        insert("carOrders", "OA_ID", "AddTime", o);
        o.addProperty("OA_Num", "DD" + str(o, "AddTime").replaceAll("\\D", "").substring(0, 8) + String.format("%04d", (int) num(o, "OA_ID")));
        o.addProperty("OA_Expire", LocalDateTime.parse(str(o, "AddTime"), TIME).plusDays(1).format(TIME));
        return Api.reply(true, 200, "下单成功", (int) num(o, "OA_ID"), null);
    }

    /** The paid deposits of an order. */
    private static List<JsonObject> paid(JsonObject order) {
        return where("carDeposits", d -> str(d, "OrderId").equals(str(order, "OA_ID")) && num(d, "pay_Result") == 1);
    }

    private static double paidSum(JsonObject order) {
        return paid(order).stream().mapToDouble(d -> num(d, "pay_Fees")).sum();
    }

    /**
     * The state of an order now: as stored (6 done, -4 closed by after-sales), else from its paid
     * deposits (0 none, 1 part, 3 all), or -1 when it was never paid before it expired or was cancelled.
     */
    private static int flow(JsonObject order) {
        int stored = (int) num(order, "OA_FlowType");
        double paid = paidSum(order);
        if (stored != 0) {
            return stored;
        } else if (paid > 0) {
            return paid >= num(order, "OA_TotalFee") ? 3 : 1;
        }
        return order.get("IsClose").getAsBoolean() || Api.now().compareTo(str(order, "OA_Expire")) > 0 ? -1 : 0;
    }

    /** My orders of one tab: 100 to pay, 3 paid, 6 done, -1 cancelled or closed; newest first. */
    private static Object orders(Api.Req r) {
        String tab = r.get("OA_FlowType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : where("carOrders", o -> str(o, "UI_ID").equals(r.get("UI_ID")))) {
            int flow = flow(o);
            if (tab.equals("100") ? flow == 0 || flow == 1 : tab.equals("3") ? flow == 2 || flow == 3
                    : tab.equals("6") ? flow == 6 : tab.equals("-1") && flow < 0) {
                rows.add(row(o));
            }
        }
        rows.sort(by("AddTime", false).reversed());
        return Api.page(rows, r, 10);
    }

    /** An order as the list and the details read it, with its car and its state now. */
    private static JsonObject row(JsonObject order) {
        JsonObject o = copy(order);
        JsonObject car = HomeApi.carRow(find("cars", "CBI_NO", str(order, "CBI_NO")));
        int flow = flow(order);
        o.addProperty("OA_FlowType", flow == -1 ? 0 : flow);
        o.addProperty("IsClose", flow == -1);
        o.addProperty("CarDeposit", paidSum(order));
        for (String key : new String[]{"CBI_Title", "CBI_CoverPic", "Vin", "S_ID", "S_Name", "CBI_CarType"}) {
            o.add(key, car.get(key));
        }
        return o;
    }

    private static Object details(JsonObject order) {
        JsonObject o = row(order);
        int flow = flow(order);
        JsonObject row = HomeApi.carRow(find("cars", "CBI_NO", str(order, "CBI_NO")));
        JsonObject shop = find("shops", "S_ID", str(row, "S_ID"));
        JsonObject adviser = find("advisers", "UI_ID", str(order, "OA_SaleId"));
        JsonObject car = new JsonObject();
        for (String key : new String[]{"CBI_NO", "CBI_Title", "Vin", "S_ID", "S_Name", "CBI_CoverPic_S", "CBI_CarType", "zhibao", "qitian", "IsFenQi"}) {
            car.add(key, row.get(key));
        }
        car.addProperty("DisplayPrice", price(row));
        for (String key : new String[]{"S_Image", "S_Address", "S_Weight", "ST_ID"}) {
            car.add(key, shop == null ? null : shop.get(key));
        }
        o.add("CarInfoModel", car);
        o.addProperty("Sale_Tel", adviser == null ? "" : str(adviser, "UI_PersonTel"));
        o.addProperty("Sale_Avatar", adviser == null ? "" : str(adviser, "UI_Avatar_s"));
        o.addProperty("ServerDateTime", Api.now());
        o.addProperty("DisplayFlowType", flow == 0 ? "等待付款" : flow == 1 ? "待付尾款" : flow == 6 ? "购车完成" : flow < 0 ? "订单取消" : "已付全款");
        List<JsonObject> paid = paid(order);
        o.addProperty("DisplayPayResult", paid.isEmpty() ? "未支付" : flow == 1 ? "已付定金" : "已付全款");
        o.addProperty("RealPrice", paidSum(order));
        JsonObject deposit = paid.isEmpty() ? null : copy(paid.get(paid.size() - 1));
        if (deposit != null) {
            deposit.add("DisplayPayTime", deposit.get("pay_PayTime"));
            deposit.addProperty("DisplayPayResult", "已支付");
        }
        o.add("DepositOrder", deposit);
        JsonArray log = new JsonArray();
        log.add(logEntry(1, "提交订单", str(order, "AddTime")));
        for (JsonObject d : paid) {
            log.add(logEntry(2, "支付定金" + str(d, "pay_Fees") + "元", str(d, "pay_PayTime")));
        }
        if (flow == 6) {
            log.add(logEntry(14, "购车完成", str(order, "OA_FinishDate")));
        } else if (flow == -1) {
            log.add(logEntry(16, "未支付定金，订单自动取消", str(order, "OA_Expire")));
        }
        o.add("OrderInfoLogAll", log);
        return o;
    }

    private static JsonObject logEntry(int type, String content, String date) {
        JsonObject e = new JsonObject();
        e.addProperty("OL_Type", type);
        e.addProperty("OL_Content", content);
        e.addProperty("OL_Date", date);
        return e;
    }

    /** A WeChat prepay order for a deposit of an open order: at least the minimum, at most what is left to pay. */
    private static Object createDeposit(Api.Req r) {
        JsonObject order = find("carOrders", "OA_ID", r.get("OA_ID"));
        double fee = Api.toNum(r.get("Fee"), 0);
        if (order == null || flow(order) < 0 || flow(order) > 1) {
            return fail("订单不可支付");
        } else if (fee < num(data, "depositMin")) {
            return fail("定金不能低于" + str(data, "depositMin") + "元");
        } else if (fee > num(order, "OA_TotalFee") - paidSum(order) || fee != Math.floor(fee)) {
            return fail("请输入正确的定金金额");
        }
        JsonObject d = new JsonObject();
        d.add("OrderId", order.get("OA_ID"));
        d.add("OrderNum", order.get("OA_Num"));
        d.addProperty("pay_Result", 0);
        d.addProperty("PayTypeId", 3);
        d.addProperty("pay_Fees", (int) fee);
        d.addProperty("DisplayPayFees", fee);
        d.addProperty("DisplayPayType", "微信支付");
        insert("carDeposits", "ID", "PayCreateTime", d);
        d.addProperty("payid", "WX" + str(d, "PayCreateTime").replaceAll("\\D", "") + str(d, "ID"));
        // Unlike WeChat Pay, where the prepay id comes back from WeChat's own order call and the
        // app payment fields are signed with the merchant key, this stub builds the prepay id from
        // its own payid, sends fixed appid and partnerid values, and takes the sign as the
        // upper-case hex hash code of the JSON text built so far.
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
        pay.addProperty("partnerid", "0000000000");
        pay.addProperty("prepayid", "wx" + str(d, "payid"));
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        pay.addProperty("sign", Integer.toHexString(pay.toString().hashCode()).toUpperCase());
        return Api.reply(true, 200, "成功", pay, str(d, "payid"));
    }

    /** The wallet of a user (an empty one when none is kept). */
    private static JsonObject wallet(String user) {
        JsonObject w = find("wallets", "UI_ID", user);
        if (w == null) {
            JsonObject u = find("users", "UI_ID", user);
            w = new JsonObject();
            w.addProperty("Creator", u == null ? "" : str(u, "UI_Account"));
            w.addProperty("VCA_Amount", 0);
        }
        return w;
    }

    /** A withdrawal to one of the user's receiving accounts, of at most the balance, in whole yuan. */
    private static Object applyCash(Api.Req r) {
        JsonObject w = find("wallets", "Creator", r.get("Creator"));
        double amount = Api.toNum(r.get("VCO_Amount"), 0);
        String to = r.get("VCO_OutAccount");
        if (w == null) {
            return fail("账户不存在");
        } else if (amount <= 0 || amount != Math.floor(amount)) {
            return fail("请输入正确的提现金额");
        } else if (amount > num(w, "VCA_Amount")) {
            return fail("提现金额不能大于账户余额");
        } else if (where("receivingAccounts", a -> str(a, "UI_ID").equals(str(w, "UI_ID")) && str(a, "BNO_NO").equals(to)).isEmpty()) {
            return fail("收款账户不存在");
        }
        w.addProperty("VCA_Amount", num(w, "VCA_Amount") - amount);
        JsonObject t = new JsonObject();
        t.add("VCA_ID", w.get("VCA_ID"));
        t.add("Creator", w.get("Creator"));
        t.addProperty("Remarks", r.get("VCO_Remarks") + "至" + to);
        t.addProperty("Amount", -(int) amount);
        t.addProperty("BusinessType", 2);
        insert("transactions", "ID", "CreateTime", t);
        return Api.reply(true, 200, "提现申请已提交", null, null);
    }

    /** A user's coupons of one state (1 unused, 2 used, 3 expired: unused past its end), with the count of each in ext. */
    private static Object coupons(Api.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        int[] counts = new int[4];
        for (JsonObject c : where("coupons", c -> str(c, "UI_ID").equals(r.get("UI_ID")))) {
            JsonObject row = copy(c);
            int state = num(c, "CR_State") == 1 && Api.now().compareTo(str(c, "C_EndDate")) > 0 ? 3 : (int) num(c, "CR_State");
            row.addProperty("C_State", state);
            row.addProperty("CR_State", state);
            counts[state]++;
            if (String.valueOf(state).equals(r.get("CR_State"))) {
                mine.add(row);
            }
        }
        JsonObject o = Api.page(mine, r, 20);
        JsonObject ext = new JsonObject();
        for (int s = 1; s <= 3; s++) {
            ext.addProperty("State" + s, counts[s]);
        }
        o.add("ext", ext);
        return o;
    }

    /** Adds a receiving account (type 3 bank, 1 Alipay; the Alipay one is replaced): at most 3, each once. */
    private static Object saveAccount(String user, int type, String no, String name, String bank, String tel) {
        JsonObject u = find("users", "UI_ID", user);
        List<JsonObject> mine = where("receivingAccounts", a -> str(a, "UI_ID").equals(user));
        JsonObject old = null;
        for (JsonObject a : mine) {
            old = type == 1 && num(a, "Out_Type") == 1 ? a : old;
        }
        if (u == null) {
            return fail("请先登录");
        } else if (no.isEmpty() || name.isEmpty() || bank.isEmpty()) {
            return fail("请填写完整的账户信息");
        } else if (type == 3 && !Api.isMobile(tel)) {
            return fail("请输入正确的手机号");
        } else if (mine.stream().anyMatch(a -> str(a, "BNO_NO").equals(no))) {
            return fail("该账户已添加");
        } else if (old == null && mine.size() >= 3) {
            return fail("最多添加3个收款账户");
        }
        JsonObject a = old != null ? old : new JsonObject();
        a.addProperty("UI_ID", (int) num(u, "UI_ID"));
        a.addProperty("Out_Type", type);
        a.addProperty("BN_Type", type);
        a.addProperty("BNO_NO", no);
        a.addProperty("BNO_Name", name);
        a.addProperty("OpenBankName", bank);
        a.addProperty("BN_Tel", type == 1 ? str(u, "UI_PersonTel") : tel);
        if (old == null) {
            insert("receivingAccounts", "BNO_ID", "ModifyTime", a);
        }
        return ok((int) num(a, "BNO_ID"));
    }
}
