/*
 * Shared base for the tasks that talk to the server. It holds the charset and sign type put into
 * each request, a Gson instance, the msg text reported to the handler, and an MD5 signing scheme.
 * Requests are signed with genSignature on a parameter map and responses are checked with
 * verifySignature. Both build the same canonical string through buildSignatureData and hash it
 * with a fixed key suffix. jsonToMap turns a raw response body into such a map.
 */
package com.ellato.cardloadplugin.syncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ellato.commons.util.DigestUtil;
import com.ellato.util.Logz;
import com.ellato.util.StringUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTask<T, T1, T2> extends AsyncTask<T, T1, T2> {
    private static final String TAG = BaseTask.class.getSimpleName();
    
    private static final String KEY_ALGORITHM = "signType";
    private static final String KEY_SIGNATURE = "sign";
    private static final String KEY_CHARSET = "charset";
    
    /**
     * Status or result text set by subclasses and sent with the result code to the UI handler.
     */
    protected String msg;
    protected Context mContext;
    protected String charset = "UTF-8";
    protected String signType = "MD5";
    
    protected Gson gson = new Gson();
    
    /**
     * Removes the three envelope keys, signs the rest, then puts charset, signType and sign back,
     * so the caller's map must be modifiable and is changed in place. For example, {b=2, a=1,
     * sign=x} is signed over "a=1&b=2" plus the key suffix.
     */
    public String genSignature(Map<String, String> param) {
        String signature = "";
        try {
            param.remove(KEY_SIGNATURE);
            param.remove(KEY_ALGORITHM);
            param.remove(KEY_CHARSET);
            String originData = buildSignatureData(param);
            Logz.e("签名数据:", originData);
            // The bytes of the canonical string plus key are hashed with MD5, and the digest is
            // turned into hex text.
            byte[] bytes = (originData + "&key=SIGN_KEY_PLACEHOLDER").getBytes(charset);
            byte[] digest = DigestUtil.digestMd5(bytes);
            signature = StringUtil.byteArrayToHexString(digest);
            Logz.e("签名:", signature);
        } catch (UnsupportedEncodingException e) {

        }
        // These puts run even if encoding failed, in which case sign is the empty string.
        param.put(KEY_CHARSET, charset);
        param.put(KEY_ALGORITHM, signType);
        param.put(KEY_SIGNATURE, signature);
        return signature;
    }
    
    /**
     * 根据传入的json数据验证签名数据，主要用于服务器返回数据验签
     *
     * @param json  服务器返回的数据，json格式
     * @return 验证成功则返回true，否则返回false
     */
    public boolean verifySignature(String json) {
        try {
            Map<String, String> param = jsonToMap(json);
            // Invalid JSON lands in the catch and gives false.
            return verifySignature(param);
        } catch (JSONException e) {

        }
        return false;
    }
    
    /**
     * Any exception, such as a missing sign, signType or charset entry raising on toString, leaves
     * the result false.
     */
    public boolean verifySignature(Map<String, String> param) {
        boolean result = false;
        try {
            Object signatureObj = param.get(KEY_SIGNATURE);
            String signature = signatureObj.toString();
            if (!TextUtils.isEmpty(param.get(KEY_ALGORITHM).toString()) && !TextUtils.isEmpty(signature)) {
                // Works on a copy so the caller's map keeps its envelope keys.
                Map<String, String> temp = new HashMap<>(param);
                temp.remove(KEY_SIGNATURE);
                temp.remove(KEY_ALGORITHM);
                temp.remove(KEY_CHARSET);
                Object charsetObj = param.get(KEY_CHARSET);
                // The data is encoded with the charset named in the response, not this task's own
                // field.
                String charset = charsetObj.toString();
                String originData = buildSignatureData(temp);
                Logz.e("验证签名数据:", originData);
                byte[] data = (originData + "&key=SIGN_KEY_PLACEHOLDER").getBytes(charset);
                byte[] digest = DigestUtil.digestMd5(data);
                String sign = StringUtil.byteArrayToHexString(digest);
                Logz.e("验证签名:", sign);
                // Case is ignored, so hex digits in upper or lower case from the server both
                // match.
                result = sign.equalsIgnoreCase(signature);
            }
        } catch (Exception e) {
        }
        return result;
    }
    
    /**
     * The TreeMap sorts keys, and null or empty values are skipped. For example, {c=3, a=1, b=""}
     * gives "a=1&c=3", and a map with only empty values gives "".
     */
    public static String buildSignatureData(Map<String, String> paraMap) {
        StringBuilder sb = new StringBuilder();
        Map<String, String> tree = new TreeMap<>(paraMap);
        Set<Map.Entry<String, String>> entries = tree.entrySet();
        for (Map.Entry<String, String> me : entries) {
            String value = me.getValue();
            if (value != null && value.length() != 0) {
                sb.append(me.getKey());
                sb.append('=');
                sb.append(value);
                sb.append('&');
            }
        }
        // 删除最后一个多余的 "&"
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
    
    /**
     * Every value is stored as its toString text, except values that look like a JSON object,
     * which are parsed recursively into nested maps. Arrays stay as text.
     */
    public static Map jsonToMap(String content) throws JSONException {
        Map<String, Object> result = new HashMap<>();
        JSONObject json = new JSONObject(content);
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            Object key = keys.next();
            String value = json.get(key.toString()).toString();
            if (value.startsWith("{") && value.endsWith("}")) {
                result.put(key.toString(), jsonToMap(value));
            } else {
                result.put(key.toString(), value);
            }
        }
        return result;
    }
}
