package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Tests only: the last row one table of the running backend stand-in holds (what the app stored there last),
 * as JSON text, read in the class loader that started it (see PaidInTests).
 */
public final class StoredInTests {
    private StoredInTests() {
    }

    public static String last(String table) throws Exception {
        if (Api.data == null) {
            return (String) Class.forName(StoredInTests.class.getName(), true, ClassLoader.getSystemClassLoader())
                    .getMethod("last", String.class).invoke(null, table);
        }
        synchronized (Api.class) {
            List<JsonObject> rows = Api.table(table);
            return rows.isEmpty() ? "" : rows.get(rows.size() - 1).toString();
        }
    }
}
