package server;

import com.google.gson.JsonObject;

/**
 * Tests only: the payment service's notice that a payment went through, which the backend stand-in
 * never gives by itself (it answers unpaid). Marks the rows paid in the data of the running stand-in,
 * which lives in the class loader that started it (a test's sandbox, or the system one).
 */
public final class PaidInTests {
    private PaidInTests() {
    }

    /** Every WeChat deposit of this car order is paid. */
    public static void deposits(int oaId) throws Exception {
        paid("carDeposits", "OrderId", String.valueOf(oaId));
    }

    /** The VIN report order of this car is paid. */
    public static void report(String vin) throws Exception {
        paid("reportOrders", "Vin", vin);
    }

    public static void paid(String table, String key, String value) throws Exception {
        if (Api.data == null) {
            if (PaidInTests.class.getClassLoader() == ClassLoader.getSystemClassLoader()) {
                throw new IllegalStateException("the backend stand-in is not running");
            }
            Class.forName(PaidInTests.class.getName(), true, ClassLoader.getSystemClassLoader())
                    .getMethod("paid", String.class, String.class, String.class).invoke(null, table, key, value);
            return;
        }
        synchronized (Api.class) {
            for (JsonObject row : Api.where(table, r -> Api.str(r, key).equalsIgnoreCase(value))) {
                row.addProperty("pay_Result", 1);
                row.addProperty("pay_PayTime", Api.now());
            }
        }
    }
}
