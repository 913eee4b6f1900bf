// Stand-in for the app's back end: the server side of the app's wire format (common/encrypt EncryptDelegate).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A request body is {appId, timeStamp, nonce, data, sign}: data = Base64(AES/CBC/PKCS5(json, dataSecret,
 * dataSecretIv)), sign = upper-case hex HmacMD5(appId + data + timeStamp + nonce, signSecret). A response's
 * result is Base64(AES/CBC/PKCS5(json of the result)) with the same key and IV.
 */
final class Wire {
    // The given values of com.dalretia.maas.common.encrypt.MassEncryptDelegate.
    static final String APP_ID = "YOUR_APP_ID";
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    private static final String DATA_SECRET = "YOUR_DATA_SECRET";
    private static final String DATA_SECRET_IV = "YOUR_SECRET_IV16";

    private Wire() {
    }

    static String encrypt(String plain) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String data) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError("400", "请求数据无法解密");
        }
    }

    static String sign(String appId, String data, String timeStamp, String nonce) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(SIGN_SECRET.getBytes(StandardCharsets.UTF_8), mac.getAlgorithm()));
            byte[] digest = mac.doFinal((appId + data + timeStamp + nonce).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the envelope of an encrypted request body and returns the JSON it carries. */
    static String openRequest(String body) {
        JsonObject envelope;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            envelope = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            envelope = null;
        }
        if (envelope == null || !envelope.has("data") || !envelope.has("sign")) {
            throw new ApiError("400", "请求未加密");
        }
        String appId = text(envelope, "appId");
        String data = text(envelope, "data");
        String timeStamp = text(envelope, "timeStamp");
        String nonce = text(envelope, "nonce");
        if (!APP_ID.equals(appId)) {
            throw new ApiError("400", "appId 无效");
        }
        if (!sign(appId, data, timeStamp, nonce).equals(text(envelope, "sign"))) {
            throw new ApiError("400", "签名错误");
        }
        return decrypt(data);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(DATA_SECRET.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(DATA_SECRET_IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
