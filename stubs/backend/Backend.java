package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which cannot be had (see README). A small HTTP server on
 * 127.0.0.1 at a free port that answers the endpoints of SystemApiService with the
 * {status, msg, data} envelope that ObserverString and BaseObserver parse. start() sets the
 * system property {@link #URL_PROPERTY}, which SystemApiServiceModule reads as the base address
 * instead of BaseApiModule.SYSTEM_URL. Each area of the app registers its endpoints in
 * backend.&lt;Area&gt;Endpoints.register(Backend) and keeps its data in stubs/backend/data/&lt;area&gt;.json.
 */
public final class Backend {

    /** The setting SystemApiServiceModule reads for the base address. */
    public static final String URL_PROPERTY = "landanor.system.url";

    private static final String[] AREAS = {"Core", "Frame", "Home", "Platforms", "Commodity", "Personal",
            "Social", "Coins"};
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, JsonElement> DATA = new ConcurrentHashMap<>();
    /** The one picture served for every address under images/: a grey pixel (PNG). */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR42mM4AwAAzgDNee7qPQAAAABJRU5ErkJggg==");
    private static Backend instance;

    /** Answers one request with the object put as "data" in the envelope. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown from a handler to answer with another status (and message, and optionally data). */
    public static class Fail extends RuntimeException {
        public final int status;
        public final Object data;

        public Fail(int status, String msg) {
            this(status, msg, null);
        }

        public Fail(int status, String msg, Object data) {
            super(msg);
            this.status = status;
            this.data = data;
        }
    }

    /** An answer sent as it stands, outside the envelope (the short-video like reads "success" at its top). */
    public static final class Body {
        final JsonElement json;

        public Body(JsonElement json) {
            this.json = json;
        }
    }

    /** One request: query, form and JSON body parameters merged into params; multipart parts also in parts. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Each multipart part in order, name to value: a repeated name (several files) keeps every part. */
        public final List<Map.Entry<String, String>> parts = new ArrayList<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The parameter as an int, or the default when it is absent or no number. */
        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> kept = new ConcurrentHashMap<>();
    private final String url;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server once (per class loader), registers every area's endpoints and points the app at it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            for (String area : AREAS) {
                try {
                    Class.forName("backend." + area + "Endpoints")
                            .getDeclaredMethod("register", Backend.class).invoke(null, instance);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(area + "Endpoints.register", e);
                }
            }
        }
        System.setProperty(URL_PROPERTY, instance.url);
        return instance;
    }

    public String url() {
        return url;
    }

    /** Registers a handler for a path relative to the base address, e.g. "mobile/login/getCode". */
    public Backend on(String path, Handler handler) {
        handlers.put(strip(path), handler);
        return this;
    }

    /** The list the handlers keep posts in under this key, oldest first. */
    public List<Map<String, String>> kept(String key) {
        return kept.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The JSON of stubs/backend/data/&lt;area&gt;.json (or backend/data/&lt;area&gt;.json on the class path). */
    public static JsonElement data(String area) {
        return DATA.computeIfAbsent(area, p -> {
            String name = "backend/data/" + p + ".json";
            File file = new File(System.getProperty("backend.data", "stubs"), name);
            try (Reader reader = file.isFile()
                    ? Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)
                    : new InputStreamReader(open(name), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + name, e);
            }
        });
    }

    private static InputStream open(String name) throws IOException {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name);
        }
        return in;
    }

    /**
     * One page of the list by the request's page number (pageNum, pageNo or page, from 1) and
     * size (pageSize or size, 10 when absent).
     */
    public static <T> List<T> page(List<T> list, Request request) {
        int page = request.intParam("pageNum", request.intParam("pageNo", request.intParam("page", 1)));
        int size = request.intParam("pageSize", request.intParam("size", 10));
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /**
     * The rows from the offset pageNum (0, then 0 + pageSize, ..., as the personal lists count)
     * and pageSize of them (all when absent). No row is status 201, the lists' "no data".
     */
    public static <T> List<T> rows(List<T> list, Request request) {
        int from = Math.max(0, request.intParam("pageNum", 0));
        int to = Math.min(list.size(), from + request.intParam("pageSize", list.size()));
        return found(new ArrayList<>(list.subList(Math.min(from, to), to)));
    }

    /** A list with rows; an empty one is no data (201), which the lists show as nothing found or no more. */
    public static <T> List<T> found(List<T> list) {
        if (list.isEmpty()) {
            throw new Fail(201, "暂无数据");
        }
        return list;
    }

    private static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Request request = new Request(exchange.getRequestMethod(), strip(exchange.getRequestURI().getPath()), body);
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            String type = String.valueOf(request.header("content-type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, request.params);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type, request);
            } else if (body.trim().startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        request.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: left in body
                }
            }
            Handler handler = handlers.get(request.path);
            if (handler == null && request.path.startsWith("images/")) {
                send(exchange, 200, "image/png", PICTURE);
                return;
            }
            if (handler == null) {
                send(exchange, 404, "{\"status\":404,\"msg\":\"no such path: " + request.path + "\",\"data\":null}");
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data = handler.handle(request);
                if (data instanceof Body) {
                    send(exchange, 200, GSON.toJson(((Body) data).json));
                    return;
                }
                envelope.addProperty("status", 200);
                envelope.addProperty("msg", "success");
                envelope.add("data", tree(data));
            } catch (Fail f) {
                envelope.addProperty("status", f.status);
                envelope.addProperty("msg", f.getMessage());
                envelope.add("data", tree(f.data));
            }
            send(exchange, 200, GSON.toJson(envelope));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{\"status\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}");
        }
    }

    private static JsonElement tree(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        return data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts by name; a file part gives its file name. */
    private static void parseMultipart(String body, String type, Request into) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            value = file.find() ? file.group(1) : value;
            into.parts.add(Map.entry(name.group(1), value));
            into.params.put(name.group(1), value);
        }
    }
}
