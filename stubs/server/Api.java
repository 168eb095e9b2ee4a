/*
 * Stand-in for the app's backend (shared part): the path registry, one request's parameters, the
 * reply envelope {state, message, msg, statecode, listcount, jdata, ext}, paging, the in-memory
 * data seeded from stubs/server/data.json, and the SMS codes that the stand-in "sends" by printing.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Api {
    /** Answers one request: a reply envelope (or any object Gson writes), or a String sent as is. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();
    static JsonObject data;

    private Api() {
    }

    /** Registers a path, any case; "/a/b/*" answers every "/a/b/x" (x is {@link Req#rest}). */
    static void on(String path, Handler handler) {
        if (ROUTES.put(path.toLowerCase(), handler) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    static Handler route(Req r) {
        String path = r.path.toLowerCase();
        Handler h = ROUTES.get(path);
        int slash = path.lastIndexOf('/');
        if (h == null && slash > 0) {
            h = ROUTES.get(path.substring(0, slash) + "/*");
            r.rest = r.path.substring(slash + 1);
        }
        return h;
    }

    // ---- replies ----

    static JsonObject reply(boolean state, Integer statecode, String message, Object jdata, Object ext) {
        JsonObject o = new JsonObject();
        JsonElement j = GSON.toJsonTree(jdata);
        o.addProperty("state", state);
        o.addProperty("statecode", statecode);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.addProperty("listcount", j.isJsonArray() ? j.getAsJsonArray().size() : j.isJsonNull() ? 0 : 1);
        o.add("jdata", j);
        o.add("ext", GSON.toJsonTree(ext));
        return o;
    }

    static JsonObject ok(Object jdata) {
        return reply(true, 200, "成功", jdata, null);
    }

    static JsonObject fail(String message) {
        return reply(false, null, message, null, null);
    }

    static JsonObject fail(int statecode, String message) {
        return reply(false, statecode, message, null, null);
    }

    /** One page of rows as the caller asks (p_pageindex/PageIndex, p_pagesize/PageSize); listcount is the total. */
    static JsonObject page(List<JsonObject> rows, Req r, int defaultSize) {
        int size = Math.max(1, r.getInt(defaultSize, "p_pagesize", "PageSize", "rows", "size"));
        int index = Math.max(1, r.getInt(1, "p_pageindex", "PageIndex", "page"));
        int from = Math.min(rows.size(), (index - 1) * size);
        JsonObject o = ok(rows.subList(from, Math.min(rows.size(), from + size)));
        o.addProperty("listcount", rows.size());
        return o;
    }

    // ---- data ----

    static synchronized void load(File file) throws IOException {
        if (data == null) {
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The live rows of one table of the data file (added rows stay for later requests). */
    static List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement t = data.get(name);
        if (t != null) {
            for (JsonElement e : t.getAsJsonArray()) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = table(table);
        rows.removeIf(test.negate());
        return rows;
    }

    static JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (str(row, key).equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with the next id under key, and the time under dateKey when given. */
    static JsonObject insert(String table, String key, String dateKey, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, (int) num(r, key));
        }
        row.addProperty(key, id + 1);
        if (dateKey != null) {
            row.addProperty(dateKey, now());
        }
        if (!data.has(table)) {
            data.add(table, new JsonArray());
        }
        data.getAsJsonArray(table).add(row);
        return row;
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject row, String key) {
        return toNum(str(row, key), 0);
    }

    static double toNum(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** An "any" value as the app sends it: empty, "0", "-1" or "null" (see SaleCarActivity's defaults). */
    static boolean any(String v) {
        return v.isEmpty() || v.equals("0") || v.equals("-1") || v.equalsIgnoreCase("null");
    }

    /** "a-b" (as the app sends prices, ages, mileages) holds v; anything else holds every v. */
    static boolean inRange(String range, double v) {
        String[] ab = range.split("-");
        return ab.length != 2 || (v >= toNum(ab[0], Double.NEGATIVE_INFINITY) && v <= toNum(ab[1], Double.POSITIVE_INFINITY));
    }

    static int yearsSince(String date) {
        return date.length() < 4 ? 0 : Year.now().getValue() - (int) toNum(date.substring(0, 4), 0);
    }

    static Comparator<JsonObject> by(String key, boolean numeric) {
        return numeric ? Comparator.comparingDouble(o -> num(o, key)) : Comparator.comparing(o -> str(o, key));
    }

    static JsonObject copy(JsonObject row) {
        return row.deepCopy();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- SMS ----

    static boolean isMobile(String tel) {
        return tel.matches("1\\d{10}");
    }

    /** "Sends" a new code to tel by printing it; false when tel is no mobile number. */
    static boolean sendCode(String tel) {
        if (!isMobile(tel)) {
            return false;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(tel, code);
        System.out.println("SMS to " + tel + ": " + code);
        return true;
    }

    /** The last code sent to tel is this one (it stays valid until a new one is sent). */
    static boolean checkCode(String tel, String code) {
        return !code.isEmpty() && code.equals(CODES.get(tel));
    }

    /** One request: parameters from the query, a form, multipart or JSON body, by any case of name. */
    static final class Req {
        final String method;
        final String host;
        final String path;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The request headers (first value of each), by any case of name. */
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonElement json;
        String rest = "";

        Req(String method, String host, String path) {
            this.method = method;
            this.host = host;
            this.path = path;
        }

        /** The first of these parameters that is given, else "". */
        String get(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty()) {
                    return v.trim();
                }
            }
            return "";
        }

        int getInt(int def, String... names) {
            return (int) toNum(get(names), def);
        }

        void form(String text) throws UnsupportedEncodingException {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        void body(String contentType, byte[] body) throws UnsupportedEncodingException {
            String type = contentType == null ? "" : contentType.toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                multipart(contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""), body);
            } else if (text.startsWith("{") || text.startsWith("[")) {
                json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else if (!text.isEmpty()) {
                form(text);
            }
        }

        private void multipart(String boundary, byte[] body) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (split < 0 || name < 0 || name > split) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, split).contains("filename=")) {
                    files.put(files.containsKey(key) ? key + files.size() : key, bytes); // several files may share a name (file[])
                } else {
                    params.put(key, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }
}
