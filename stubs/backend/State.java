// Stand-in for the app's back end: its data, held in memory and seeded from backend/seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables are the seed's top-level arrays (users, dicts, startupPages, appVersions ...), one JsonObject a
 * row; endpoints read and change them. SMS codes and sign-in sessions live beside them. All access runs
 * under the server's lock (one call at a time).
 */
public final class State {
    /** Hours an access token lives, sent as LoginBean.expiresIn. */
    public static final long TOKEN_HOURS = 2;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** One signed-in session: the tokens a login or refresh issued. */
    public static final class Session {
        public final String userId;
        public final String accessToken;
        public final String refreshToken;
        public long expiresAt;

        Session(String userId, String accessToken, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    static State fromSeed() {
        State state = new State();
        try (InputStream in = State.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/seed.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    List<JsonObject> rows = state.table(table.getKey());
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }

    // ---- tables

    /** The rows of a table (created empty when the seed has none); changes stay in memory. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field has the value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** All rows whose field has the value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds a row, giving it the next numeric id in idField when it has none. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        if (text(row, idField).isEmpty()) {
            row.addProperty(idField, nextId(table, idField));
        }
        table(table).add(row);
        return row;
    }

    /** One more than the largest numeric id in the table (1 for an empty table), as text. */
    public String nextId(String table, String idField) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(row, idField)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers don't count
            }
        }
        return String.valueOf(max + 1);
    }

    /** A field as text: "" when absent or null. */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- SMS codes

    /** Issues a new six-digit code for the phone, replacing any earlier one. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone and not yet used, or null: what the phone's owner would read. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Uses up the phone's code. */
    public void consumeSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    // ---- sessions

    /** Signs the user in: a new access token and refresh token. */
    public Session openSession(String userId) {
        Session session = new Session(userId, newToken(), newToken(),
                System.currentTimeMillis() + TOKEN_HOURS * 60 * 60 * 1000);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    /** The live session of an access token, or null when unknown, closed or expired. */
    public Session sessionOf(String accessToken) {
        Session session = accessToken == null ? null : byAccessToken.get(accessToken);
        if (session == null || session.expiresAt <= System.currentTimeMillis()) {
            return null;
        }
        return session;
    }

    /** The session a refresh token belongs to, or null. */
    public Session sessionOfRefreshToken(String refreshToken) {
        return refreshToken == null ? null : byRefreshToken.get(refreshToken);
    }

    public void closeSession(Session session) {
        byAccessToken.remove(session.accessToken);
        byRefreshToken.remove(session.refreshToken);
    }

    /** Makes every access token expired now (refresh tokens stay valid). */
    public void expireAccessTokens() {
        for (Session session : byAccessToken.values()) {
            session.expiresAt = 0;
        }
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
