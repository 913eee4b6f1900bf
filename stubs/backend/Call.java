// Stand-in for the app's back end: one incoming call as an endpoint sees it (query, decrypted body, user).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** What an endpoint gets: the request (query, decrypted JSON body, headers), the state and the caller. */
public final class Call {
    public final String method;
    /** The path without the leading slash, e.g. "service-auth/app/auth/accessToken". */
    public final String path;
    public final State state;
    private final Map<String, String> query;
    private final Map<String, String> headers;
    private final JsonElement body;
    private final byte[] rawBody;
    /** The envelope's msg for a successful answer; an endpoint whose message the app shows sets it. */
    public String msg = "success";

    Call(String method, String path, State state, Map<String, String> query, Map<String, String> headers,
         JsonElement body, byte[] rawBody) {
        this.method = method;
        this.path = path;
        this.state = state;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.rawBody = rawBody;
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A header (name in any case), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The decrypted JSON body as an object (empty when there is none or it is not an object). */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The decrypted JSON body as it came (an array, a value ...), or null. */
    public JsonElement bodyElement() {
        return body;
    }

    /** The body bytes as sent, for the calls that are not encrypted (multipart uploads). */
    public byte[] rawBody() {
        return rawBody;
    }

    /** A parameter from the body, else from the query, as text; "" when absent. */
    public String param(String name) {
        JsonObject o = body();
        if (o.has(name)) {
            return State.text(o, name);
        }
        String q = query(name);
        return q == null ? "" : q;
    }

    /** A whole-number parameter (body, else query), or the fallback when absent or not a number. */
    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The access token the call carries in Authorization ("<tokenType> <accessToken>"), or "". */
    public String token() {
        String auth = header("Authorization");
        if (auth == null) {
            return "";
        }
        auth = auth.trim();
        int space = auth.lastIndexOf(' ');
        return space < 0 ? auth : auth.substring(space + 1);
    }

    /** The signed-in session, or 401 (the app then refreshes its token once). */
    public State.Session session() {
        State.Session session = state.sessionOf(token());
        if (session == null) {
            throw ApiError.unauthorized();
        }
        return session;
    }

    /** The signed-in member's row in users, or 401. */
    public JsonObject user() {
        JsonObject user = state.find("users", "userId", session().userId);
        if (user == null) {
            throw ApiError.unauthorized();
        }
        return user;
    }

    /**
     * One page of rows as the app's Paging<T> (current, pages, records, size, total), by the call's
     * currentPage (from 1) and pageSize (10 when absent).
     */
    public JsonObject page(List<JsonObject> rows) {
        int size = Math.max(1, intParam("pageSize", 10));
        int current = Math.max(1, intParam("currentPage", 1));
        int total = rows.size();
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(total, current * size); i++) {
            records.add(rows.get(i));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("current", current);
        paging.addProperty("pages", (total + size - 1) / size);
        paging.add("records", records);
        paging.addProperty("size", size);
        paging.addProperty("total", total);
        return paging;
    }
}
