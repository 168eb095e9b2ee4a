package server;

/**
 * Tests only: what the running backend stand-in stored (its live rows), read in the class loader that
 * started it, as PaidInTests writes there.
 */
public final class StoredInTests {
    private StoredInTests() {
    }

    /** The rows of a table whose key has this value, as a JSON array. */
    public static String rows(String table, String key, String value) throws Exception {
        if (Api.data == null) {
            if (StoredInTests.class.getClassLoader() == ClassLoader.getSystemClassLoader()) {
                throw new IllegalStateException("the backend stand-in is not running");
            }
            return (String) Class.forName(StoredInTests.class.getName(), true, ClassLoader.getSystemClassLoader())
                    .getMethod("rows", String.class, String.class, String.class).invoke(null, table, key, value);
        }
        synchronized (Api.class) {
            return Api.GSON.toJson(Api.where(table, r -> Api.str(r, key).equalsIgnoreCase(value)));
        }
    }
}
