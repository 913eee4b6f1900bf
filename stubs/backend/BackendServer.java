// Stand-in for the app's back end: an HTTP server on 127.0.0.1 speaking the app's wire format.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * start() binds a free port on 127.0.0.1 and returns the base URL ("http://127.0.0.1:PORT/"), stop() ends
 * it, reset() reloads the state from the seed. Every answer is the ApiResponse envelope
 * {code, msg, result}: code "200" with the result encrypted (Wire), or an error code with no result.
 * Calls run one at a time under one lock, so endpoints need no locking of their own.
 */
public final class BackendServer {
    /** Text goes out as written (the app decodes no HTML escapes such as \u003c). */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Routes routes = Routes.all();
    private final Object callLock = new Object();
    private volatile State state = State.fromSeed();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        System.out.println(backend.start());
    }

    public synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-call");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
    }

    /** Drops every change, code and session: the state is the seed's again. */
    public void reset() {
        State fresh = State.fromSeed();
        synchronized (callLock) {
            state = fresh;
        }
    }

    /** The base URL while running, else null. */
    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** The current state, for a test to look at what the back end now holds. */
    public State state() {
        return state;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Routes.Route route = routes.find(method, path);
            if (route == null) {
                throw routes.hasPath(path)
                        ? new ApiError("405", "不支持的请求方法: " + method, 405)
                        : new ApiError("404", "接口不存在: " + path, 404);
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            JsonElement body = readBody(route, raw, headers.get("content-type"));
            Object result;
            Call call;
            synchronized (callLock) {
                call = new Call(method, path, state, parseQuery(exchange.getRequestURI().getRawQuery()),
                        headers, body, raw);
                result = route.endpoint.answer(call);
            }
            if (route.rawAnswer) {
                boolean html = result instanceof String;
                boolean file = result instanceof byte[];
                byte[] bytes = file ? (byte[]) result
                        : (html ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
                String type = file ? URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes)) : null;
                exchange.getResponseHeaders().set("Content-Type", type != null ? type : file ? "application/octet-stream"
                        : (html ? "text/html" : "application/json") + ";charset=UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            envelope.addProperty("code", "200");
            envelope.addProperty("msg", call.msg);
            envelope.add("result", result == null ? JsonNull.INSTANCE
                    : new JsonPrimitive(Wire.encrypt(GSON.toJson(result))));
        } catch (ApiError e) {
            status = e.httpStatus;
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("result", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", "500");
            envelope.addProperty("msg", "服务器内部错误: " + e);
            envelope.add("result", JsonNull.INSTANCE);
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Encrypted calls: open the envelope (an empty body is no body). Plain calls: JSON or a form as given. */
    private static JsonElement readBody(Routes.Route route, byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            return null;
        }
        if (!route.plainRequest) {
            return JsonParser.parseString(Wire.openRequest(text));
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            parseQuery(text).forEach(form::addProperty);
            return form;
        }
        if (type.startsWith("application/json")) {
            return JsonParser.parseString(text);
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
