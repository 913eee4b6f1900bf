// Stand-in for the transit-card top-up server (huaian-business): pay rates, orders, pre-load and load.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import transitcard.StandInCard;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The top-up server speaks its own wire format, not the app's envelope: a JSON body in, a JSON body
 * out, each MD5-signed over its sorted non-empty fields plus the shared key (the app's BaseTask rule).
 * Answers carry respCode "00" on success. Orders live in the table topUpOrders (status UNPAID, PAID,
 * LOADED); pay rates in topUpPayRates. An order is paid by the pay provider (WeChat), not by the app.
 * Loading runs in rounds (transSeq): the server sends the card APDUs (INITIALIZE FOR LOAD, then CREDIT
 * FOR LOAD with MAC2) and checks the card's MAC1 and TAC with the card's load key.
 */
final class TopUpEndpoints {

    static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";
    private static final String BASE = "huaian-business/";
    private static final String TERMINAL_ID = "000000000001";

    private TopUpEndpoints() {
    }

    static void register(Routes routes) {
        routes.post(BASE + "payRates/query.htm", TopUpEndpoints::payRates).plainRequest().rawAnswer();
        routes.post(BASE + "createOrder/weixin.htm", call -> createOrder(call, "2")).plainRequest().rawAnswer();
        routes.post(BASE + "createOrder/alipay.htm", call -> createOrder(call, "1")).plainRequest().rawAnswer();
        routes.post(BASE + "load/pre.htm", TopUpEndpoints::preLoad).plainRequest().rawAnswer();
        routes.post(BASE + "load/load.htm", TopUpEndpoints::load).plainRequest().rawAnswer();
        routes.get(BASE + "query/recordList.htm", TopUpEndpoints::recordList).rawAnswer();
    }

    /** The pay ways with their rates; only respCode and respDesc are signed. */
    static Object payRates(Call call) {
        Map<String, String> fields = new TreeMap<>();
        if (!verified(call)) {
            return failure("96", "签名错误");
        }
        JsonObject answer = signed(ok(fields));
        JsonArray list = new JsonArray();
        for (JsonObject rate : call.state.table("topUpPayRates")) {
            list.add(rate.deepCopy());
        }
        answer.add("payRatesList", list);
        return answer;
    }

    /** A new unpaid order for the card; the answer carries the pay parameters for the pay way. */
    static Object createOrder(Call call, String payWay) {
        if (!verified(call)) {
            return failure("96", "签名错误");
        }
        String cardNo = call.param("cardNo");
        long loadAmt = amount(call.param("loadAmt"));
        long payAmt = amount(call.param("payAmt"));
        if (cardNo.isEmpty() || loadAmt <= 0 || payAmt < loadAmt) {
            return failure("12", "订单信息有误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("cardNo", cardNo);
        order.addProperty("payWay", payWay);
        order.addProperty("loadAmt", loadAmt);
        order.addProperty("payAmt", payAmt);
        order.addProperty("status", "UNPAID");
        order.addProperty("phoneInfo", call.param("phoneInfo"));
        String orderNo = "TU" + call.state.nextId("topUpOrders", "seq");
        order.addProperty("seq", orderNo.substring(2));
        order.addProperty("orderNo", orderNo);
        call.state.table("topUpOrders").add(order);

        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", "WEIXIN_APP_ID_PLACEHOLDER");
        pay.put("partnerid", "1900000109");
        // The prepay id is made from the order number here, whereas for a real WeChat Pay order it
        // is issued by WeChat's unified-order call; no request reaches WeChat from this stub.
        pay.put("prepayid", "wx" + orderNo);
        pay.put("noncestr", md5Hex(orderNo + System.nanoTime()).substring(0, 16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", md5Hex(signData(pay) + "&key=" + SIGN_KEY));
        StringBuilder param = new StringBuilder();
        for (Map.Entry<String, String> e : pay.entrySet()) {
            param.append(param.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("orderNo", orderNo);
        fields.put("amt", String.valueOf(loadAmt));
        fields.put("param", param.toString());
        return signed(ok(fields));
    }

    /** The card's paid order not yet written to it, if any (orderNo and amt empty when none). */
    static Object preLoad(Call call) {
        if (!verified(call)) {
            return failure("96", "签名错误");
        }
        Map<String, String> fields = new TreeMap<>();
        for (JsonObject order : call.state.where("topUpOrders", "cardNo", call.param("cardNo"))) {
            if ("PAID".equals(State.text(order, "status"))) {
                fields.put("orderNo", State.text(order, "orderNo"));
                fields.put("amt", State.text(order, "loadAmt"));
            }
        }
        return signed(ok(fields));
    }

    /** One round of writing a paid order to the card. */
    static Object load(Call call) {
        if (!verified(call)) {
            return failure("96", "签名错误");
        }
        JsonObject order = call.state.find("topUpOrders", "orderNo", call.param("ordId"));
        if (order == null || !State.text(order, "cardNo").equals(call.param("cardNo"))) {
            return failure("14", "订单不存在");
        }
        if (!"PAID".equals(State.text(order, "status"))) {
            return failure("15", "LOADED".equals(State.text(order, "status")) ? "订单已圈存" : "订单未支付");
        }
        String serial = call.param("cardNo");
        byte[] amount = StandInCard.int4((int) amount(State.text(order, "loadAmt")));
        byte[] terminal = StandInCard.hex(TERMINAL_ID);
        String[] answers = call.param("apdus").isEmpty() ? new String[0] : call.param("apdus").split(",");
        Map<String, String> fields = new TreeMap<>();
        switch (call.param("transSeq")) {
            case "": {
                String aid = call.param("aid");
                String select = "00A40400" + String.format("%02X", aid.length() / 2) + aid;
                fields.put("apdus", select + ",805000020B01" + StandInCard.hexOf(amount) + TERMINAL_ID + "10");
                fields.put("transSeq", "1");
                return signed(ok(fields));
            }
            case "1": {
                if (answers.length != 2 || !answers[0].endsWith("9000") || !answers[1].endsWith("9000")
                        || answers[1].length() != 36) {
                    return failure("21", "卡片初始化失败");
                }
                byte[] init = StandInCard.hex(answers[1]);
                byte[] balance = Arrays.copyOfRange(init, 0, 4);
                byte[] seq = Arrays.copyOfRange(init, 4, 6);
                byte[] random = Arrays.copyOfRange(init, 8, 12);
                byte[] mac1 = Arrays.copyOfRange(init, 12, 16);
                byte[] card = StandInCard.hex(serial);
                if (!Arrays.equals(mac1, StandInCard.mac(StandInCard.LOAD_KEY, card, seq, random, balance, amount, terminal))) {
                    return failure("22", "MAC1校验失败");
                }
                byte[] dateTime = StandInCard.now();
                byte[] mac2 = StandInCard.mac(StandInCard.LOAD_KEY, card, seq, random, amount, terminal, dateTime);
                order.addProperty("loadSeq", StandInCard.hexOf(seq));
                order.addProperty("loadDateTime", StandInCard.hexOf(dateTime));
                order.addProperty("balanceBefore", toInt(balance));
                fields.put("apdus", "805200000B" + StandInCard.hexOf(dateTime) + StandInCard.hexOf(mac2) + "04");
                fields.put("transSeq", "2");
                return signed(ok(fields));
            }
            case "2": {
                if (answers.length != 1 || !answers[0].endsWith("9000") || answers[0].length() != 12) {
                    return failure("23", "写卡失败");
                }
                long after = order.get("balanceBefore").getAsLong() + amount(State.text(order, "loadAmt"));
                byte[] tac = StandInCard.mac(StandInCard.LOAD_KEY, StandInCard.hex(serial),
                        StandInCard.hex(State.text(order, "loadSeq")), StandInCard.int4((int) after),
                        StandInCard.hex(State.text(order, "loadDateTime")));
                if (!answers[0].substring(0, 8).equals(StandInCard.hexOf(tac))) {
                    return failure("24", "TAC校验失败");
                }
                order.addProperty("status", "LOADED");
                order.addProperty("balanceAfter", after);
                fields.put("balance", String.valueOf(after));
                return signed(ok(fields));
            }
            default:
                return failure("20", "交易序号有误");
        }
    }

    /** The card's load records as a page (the app shows it in a web view). */
    static Object recordList(Call call) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>圈存记录</title></head><body><ul>");
        for (JsonObject order : call.state.where("topUpOrders", "cardNo", call.param("cardNo"))) {
            if ("LOADED".equals(State.text(order, "status"))) {
                long fen = amount(State.text(order, "loadAmt"));
                String dt = State.text(order, "loadDateTime");
                html.append("<li>").append(State.text(order, "orderNo")).append(' ')
                        .append(dt.substring(0, 4)).append('-').append(dt, 4, 6).append('-').append(dt, 6, 8)
                        .append(" 圈存 ").append(String.format("%d.%02d", fen / 100, fen % 100)).append("元</li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }

    // ---- signing

    private static boolean verified(Call call) {
        Map<String, String> fields = new HashMap<>();
        String sign = "";
        for (Map.Entry<String, JsonElement> e : call.body().entrySet()) {
            if (e.getValue().isJsonNull()) {
                continue;
            }
            String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            if (e.getKey().equals("sign")) {
                sign = value;
            } else if (!e.getKey().equals("signType") && !e.getKey().equals("charset")) {
                fields.put(e.getKey(), value);
            }
        }
        return !sign.isEmpty() && sign.equalsIgnoreCase(md5Hex(signData(fields) + "&key=" + SIGN_KEY));
    }

    private static Map<String, String> ok(Map<String, String> fields) {
        fields.put("respCode", "00");
        fields.put("respDesc", "成功");
        return fields;
    }

    private static JsonObject failure(String code, String desc) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("respCode", code);
        fields.put("respDesc", desc);
        return signed(fields);
    }

    private static JsonObject signed(Map<String, String> fields) {
        JsonObject answer = new JsonObject();
        fields.forEach(answer::addProperty);
        answer.addProperty("charset", "UTF-8");
        answer.addProperty("signType", "MD5");
        answer.addProperty("sign", md5Hex(signData(fields) + "&key=" + SIGN_KEY));
        return answer;
    }

    /** key=value pairs of the non-empty fields, sorted by key, joined with '&'. */
    static String signData(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return sb.toString();
    }

    static String md5Hex(String text) {
        try {
            return StandInCard.hexOf(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long amount(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long toInt(byte[] b) {
        return ((b[0] & 0xFFL) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }
}
