// Stand-in for the app's back end: the Me tab, profile, settings and security, wallet, top-up, withdraw, feedback and travel tools.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of module/mine/net/MinepageApiService used by the Me tab, profile, settings and security, wallet,
 * top-up, withdraw, feedback and travel tools screens. Each member's own Me-tab data (points, sign-ins, switches,
 * payment password, balances left in the old apps) is one row of "mineAccounts", made on first use; the other
 * tables come from the seed. Money is kept as text with two decimals, as the app shows it.
 */
final class MineEndpoints {
    /** Points a daily sign-in adds. */
    static final int SIGN_IN_POINTS = 5;
    /** A top-up can be withdrawn within this many days of paying it. */
    static final int WITHDRAW_DAYS = 30;
    /** WalletDetail.type of each wallet record (MemberWalletDetailBean.tradeType). */
    static final String TRADE_EXPENSE = "1";
    static final String TRADE_RECHARGE = "2";
    static final String TRADE_WITHDRAWAL = "3";
    /** Wallet record tradeChannel of a balance moved in from the old accounts. */
    static final String CHANNEL_MIGRATED = "1";

    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private MineEndpoints() {
    }

    static void register(Routes routes) {
        // Me tab
        routes.get("service-marketing/app/mushroom/getMemberLevelInfo", MineEndpoints::memberLevelInfo);
        routes.get("service-customer/app/cardCoupon/queryUserCardCouponCount", MineEndpoints::cardCouponCount);
        routes.get("service-marketing/app/mushroom/listMushroomSignature", MineEndpoints::signWeek);
        routes.get("service-marketing/app/mushroom/signIn", MineEndpoints::signedToday);
        routes.get("service-marketing/app/mushroom/signMushroom", MineEndpoints::signIn);
        routes.get("service-customer/app/wallet/queryBalanceTransferResult", MineEndpoints::transferResult);
        routes.get("service-customer/app/wallet/userMigrate", call -> migrate(call, true, true));
        routes.get("service-customer/app/wallet/eHomeBalanceTransfer", call -> migrate(call, true, false));
        routes.get("service-customer/app/wallet/mushroomBalanceTransfer", call -> migrate(call, false, true));
        // profile
        routes.post("service-customer/app/member/updateMember", MineEndpoints::updateMember);
        routes.get("service-base/app/head/queryAll", MineEndpoints::avatars);
        // settings
        routes.post("user/client/userConfiguration/setUp/messagePushSwitch", call -> setSwitch(call, "messageSwitch"));
        routes.post("user/client/userConfiguration/setUp/robotSwitch", call -> setSwitch(call, "robotSwitch"));
        routes.post("user/client/userConfiguration/setUp/getMessagePushAndRobotSwitch", MineEndpoints::switches);
        routes.post("user/client/aboutUs/getAboutUsByCreatedDate", MineEndpoints::aboutUs);
        if (routes.find("GET", "service-auth/app/auth/bind") == null) {
            routes.get("service-auth/app/auth/bind", MineEndpoints::bindDevice);
        }
        routes.get("service-order/app/pay/queryFreePaySetting", MineEndpoints::freePaySettings);
        routes.post("service-order/app/pay/freePaySetting", MineEndpoints::setFreePay);
        // account and security
        routes.post("service-customer/app/member/updateMobile", MineEndpoints::updateMobile);
        routes.post("service-customer/app/member/cancelMember", MineEndpoints::cancelMember);
        if (routes.find("GET", "service-order/app/pay/sendVerifyCode") == null) {
            routes.get("service-order/app/pay/sendVerifyCode", MineEndpoints::sendPayCode);
        }
        routes.get("service-order/app/pay/checkPayPasswordCode", MineEndpoints::checkPayPasswordCode);
        routes.post("service-order/app/pay/setPayPassword", MineEndpoints::setPayPassword);
        // wallet, top-up, withdraw
        routes.get("service-customer/app/wallet/getMemberWallet", MineEndpoints::wallet);
        routes.post("service-customer/app/wallet/queryMemberWalletRecord", MineEndpoints::walletRecords);
        routes.post("service-customer/app/wallet/queryConsumeAnalysis", MineEndpoints::consumeAnalysis);
        routes.get("service-provide/app/wallet/queryRechargeMoneyList", call -> call.state.table("rechargeAmounts"));
        routes.post("service-provide/app/wallet/recharge", MineEndpoints::recharge);
        routes.get("service-provide/app/wallet/queryWithdrawalDayLimit", call -> String.valueOf(WITHDRAW_DAYS));
        routes.post("service-customer/app/wallet/queryRechargeList", MineEndpoints::withdrawable);
        routes.post("service-customer/app/wallet/withdrawal", MineEndpoints::withdraw);
        // feedback
        routes.post("service-provide/app/suggestion/add", MineEndpoints::addSuggestion);
        routes.post("service-provide/app/suggestion/queryList", MineEndpoints::suggestions);
        routes.post("service-provide/app/file/upload", MineEndpoints::upload).plainRequest();
        routes.get("service-provide/app/file/view", MineEndpoints::picture).rawAnswer();
        // travel tools
        routes.post("service-core/app/bus/queryUpDownRemind", call -> mine(call, "upDownReminds"));
        routes.post("service-core/app/bus/cancelUpDownRemind", call -> done(delete(call, "upDownReminds", "id"), "删除成功"));
        routes.post("service-core/app/travel/queryTravelProgrammePage", MineEndpoints::programmeDays);
        routes.post("service-core/app/travel/queryTravelDetailProgramme", MineEndpoints::programmesOfDay);
        routes.post("service-core/app/travel/updateTravelProgramme", MineEndpoints::updateProgramme);
        routes.post("service-core/app/travel/deleteTravelProgramme", call -> done(delete(call, "travelProgrammes", "id"), "删除成功"));
        routes.post("service-customer/app/travelAddress/queryTravelAddressList", call -> mine(call, "travelAddresses"));
        routes.post("service-customer/app/travelAddress/addTravelAddress", MineEndpoints::addAddress);
        routes.post("service-customer/app/travelAddress/updTravelAddress", MineEndpoints::updateAddress);
        routes.post("service-customer/app/travelAddress/deleteTravelAddress", call -> delete(call, "travelAddresses", "id"));
    }

    // ---- the member's own row

    /** The signed-in member's row in mineAccounts, made with the starting values on first use. */
    static JsonObject account(Call call) {
        String userId = call.session().userId;
        JsonObject row = call.state.find("mineAccounts", "userId", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("score", 0);
            row.addProperty("availableScore", 0);
            row.add("signDates", new JsonArray());
            row.addProperty("messageSwitch", 1);
            row.addProperty("robotSwitch", 1);
            row.addProperty("payPassword", "");
            row.addProperty("payCodeChecked", false);
            row.addProperty("givingAmount", "0.00");
            row.addProperty("eHomeBalance", "0.00");
            row.addProperty("mushroomBalance", "0.00");
            row.addProperty("deviceId", "");
            call.state.table("mineAccounts").add(row);
        }
        return row;
    }

    /** The rows of a table that belong to the signed-in member. */
    static List<JsonObject> mine(Call call, String table) {
        return call.state.where(table, "userId", call.session().userId);
    }

    /** Deletes the member's row whose idField is the body's "id"; refuses an unknown one. */
    static Object delete(Call call, String table, String idField) {
        String id = call.param("id");
        for (JsonObject row : mine(call, table)) {
            if (id.equals(State.text(row, idField))) {
                call.state.table(table).remove(row);
                return null;
            }
        }
        throw ApiError.refuse("记录不存在");
    }

    // ---- Me tab

    static Object memberLevelInfo(Call call) {
        CouponEndpoints.vipUntil(call);
        JsonObject account = account(call);
        int score = account.get("score").getAsInt();
        List<JsonObject> levels = call.state.table("memberLevels");
        JsonObject level = null;
        JsonObject next = null;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject l = levels.get(i);
            if (score >= l.get("minScore").getAsInt() && score <= l.get("maxScore").getAsInt()) {
                level = l;
                next = i + 1 < levels.size() ? levels.get(i + 1) : null;
            }
        }
        if (level == null) {
            throw ApiError.refuse("会员等级未配置");
        }
        JsonObject info = new JsonObject();
        info.addProperty("levelName", State.text(level, "levelName"));
        info.addProperty("nextLevelName", next == null ? "" : State.text(next, "levelName"));
        info.addProperty("interestCount", level.get("interestCount").getAsInt());
        info.addProperty("maxScore", level.get("maxScore").getAsInt());
        info.addProperty("minScore", level.get("minScore").getAsInt());
        info.addProperty("memberCardUrl", State.text(level, "memberCardUrl"));
        info.addProperty("score", score);
        info.addProperty("availableScore", account.get("availableScore").getAsInt());
        return info;
    }

    /** The member's valid coupons, travel cards and packages, counted (used and expired ones left out). */
    static Object cardCouponCount(Call call) {
        JsonObject held = (JsonObject) CouponEndpoints.heldAll(call);
        JsonObject counts = new JsonObject();
        counts.addProperty("couponCount", held.getAsJsonArray("couponList").size());
        counts.addProperty("cardCount", held.getAsJsonArray("cardList").size());
        counts.addProperty("packageCount", held.getAsJsonArray("packageList").size());
        return counts;
    }

    /** This week, Monday to Sunday: each day's points and whether the member signed in that day. */
    static Object signWeek(Call call) {
        JsonArray dates = account(call).getAsJsonArray("signDates");
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("dayOfWeek", String.valueOf(i + 1));
            item.addProperty("name", WEEK_NAMES[i]);
            item.addProperty("score", String.valueOf(SIGN_IN_POINTS));
            item.addProperty("status", contains(dates, day.toString()) ? "1" : "0");
            week.add(item);
        }
        return week;
    }

    static Object signedToday(Call call) {
        return contains(account(call).getAsJsonArray("signDates"), LocalDate.now().toString());
    }

    /** Signs in for today and adds the points; a second sign-in the same day is refused. */
    static Object signIn(Call call) {
        JsonObject account = account(call);
        JsonArray dates = account.getAsJsonArray("signDates");
        String today = LocalDate.now().toString();
        if (contains(dates, today)) {
            throw ApiError.refuse("今日已签到");
        }
        dates.add(today);
        account.addProperty("score", account.get("score").getAsInt() + SIGN_IN_POINTS);
        account.addProperty("availableScore", account.get("availableScore").getAsInt() + SIGN_IN_POINTS);
        call.msg = "签到成功，获得" + SIGN_IN_POINTS + "积分";
        return call.msg;
    }

    /** type "1" while a balance is left in the old apps to move over, else "0". */
    static Object transferResult(Call call) {
        JsonObject account = account(call);
        BigDecimal eHome = amount(account, "eHomeBalance");
        BigDecimal mushroom = amount(account, "mushroomBalance");
        JsonObject result = new JsonObject();
        result.addProperty("eHomeBalance", money(eHome));
        result.addProperty("mushroomBalance", money(mushroom));
        result.addProperty("type", eHome.signum() > 0 || mushroom.signum() > 0 ? "1" : "0");
        return result;
    }

    /** Moves the chosen old balances into the wallet; answers "" (the app then says done). */
    static Object migrate(Call call, boolean eHome, boolean mushroom) {
        JsonObject account = account(call);
        JsonObject user = call.user();
        BigDecimal moved = BigDecimal.ZERO;
        if (eHome) {
            moved = moved.add(amount(account, "eHomeBalance"));
            account.addProperty("eHomeBalance", "0.00");
        }
        if (mushroom) {
            moved = moved.add(amount(account, "mushroomBalance"));
            account.addProperty("mushroomBalance", "0.00");
        }
        if (moved.signum() > 0) {
            user.addProperty("walletAmount", money(amount(user, "walletAmount").add(moved)));
            record(call, TRADE_RECHARGE, "余额迁移", moved, 0, CHANNEL_MIGRATED);
        }
        return "";
    }

    // ---- profile

    /** Body: any of nickname, gender, birthday, avatar. An empty nickname is refused. */
    static Object updateMember(Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        if (body.has("nickname")) {
            String nickname = State.text(body, "nickname").trim();
            if (nickname.isEmpty()) {
                throw ApiError.refuse("昵称不能为空");
            }
            if (nickname.length() > 32) {
                throw ApiError.refuse("昵称长度必须为2-32个字符");
            }
            user.addProperty("nickname", nickname);
        }
        for (String field : new String[]{"gender", "birthday", "avatar"}) {
            if (body.has(field)) {
                user.addProperty(field, State.text(body, field));
            }
        }
        return true;
    }

    /** A multipart picture (its "file" part): kept under a new id; answers the address that serves it (picture). */
    static Object upload(Call call) {
        byte[] bytes = filePart(call.rawBody(), call.header("Content-Type"));
        if (bytes.length == 0) {
            throw ApiError.refuse("请选择图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("size", bytes.length);
        row.addProperty("content", Base64.getEncoder().encodeToString(bytes));
        row.addProperty("createTime", now());
        String id = State.text(call.state.insert("uploads", "id", row), "id");
        String url = fileAddress(call, id);
        row.addProperty("url", url);
        return url;
    }

    /** The bytes of the multipart body's file part (the whole body when it is not multipart). */
    private static byte[] filePart(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return body;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        int part = text.indexOf("filename=");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start + 4);
        return end < 0 ? new byte[0] : Arrays.copyOfRange(body, start + 4, end);
    }

    /** Where this server serves a picture: an upload's id, or a preset's file under backend/files/ (avatar/boy.png). */
    static String fileAddress(Call call, String id) {
        return "http://" + call.header("Host") + "/service-provide/app/file/view?id=" + id;
    }

    /** The preset avatars, their links at the address that serves their files. */
    private static Object avatars(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject avatar : call.state.table("avatars")) {
            JsonObject row = avatar.deepCopy();
            row.addProperty("hdLink", fileAddress(call, State.text(avatar, "hdLink")));
            row.addProperty("thumbnailLink", fileAddress(call, State.text(avatar, "thumbnailLink")));
            rows.add(row);
        }
        return rows;
    }

    /** ?id: the uploaded picture's bytes, or a preset's file, sent as the file itself; 404 for an unknown id. */
    static Object picture(Call call) {
        JsonObject row = call.state.find("uploads", "id", call.param("id"));
        if (row != null) {
            return Base64.getDecoder().decode(State.text(row, "content"));
        }
        try (InputStream in = MineEndpoints.class.getResourceAsStream("/backend/files/" + call.param("id"))) {
            if (in == null) {
                throw new ApiError("404", "文件不存在", 404);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- settings

    /** Body {messageSwitch} or {robotSwitch}: 1 on, 0 off. */
    static Object setSwitch(Call call, String name) {
        String value = call.param(name);
        if (!"0".equals(value) && !"1".equals(value)) {
            throw ApiError.refuse("参数错误");
        }
        account(call).addProperty(name, Integer.parseInt(value));
        return true;
    }

    static Object switches(Call call) {
        JsonObject account = account(call);
        JsonObject result = new JsonObject();
        result.addProperty("messageSwitch", account.get("messageSwitch").getAsInt());
        result.addProperty("robotSwitch", account.get("robotSwitch").getAsInt());
        return result;
    }

    /** The newest about-us entry. */
    static Object aboutUs(Call call) {
        JsonObject newest = null;
        for (JsonObject row : call.state.table("aboutUs")) {
            if (newest == null || State.text(row, "createdDate").compareTo(State.text(newest, "createdDate")) > 0) {
                newest = row;
            }
        }
        return newest;
    }

    static Object bindDevice(Call call) {
        String deviceId = call.param("deviceId");
        if (deviceId.isEmpty()) {
            throw ApiError.refuse("设备号为空");
        }
        account(call).addProperty("deviceId", deviceId);
        return null;
    }

    /** One setting a payment channel: the member's own choice, else the seed's default. */
    static Object freePaySettings(Call call) {
        String userId = call.session().userId;
        JsonArray list = new JsonArray();
        for (JsonObject setting : call.state.table("freePaySettings")) {
            JsonObject item = setting.deepCopy();
            JsonObject own = null;
            for (JsonObject choice : call.state.where("freePayChoices", "userId", userId)) {
                if (State.text(choice, "id").equals(State.text(setting, "id"))) {
                    own = choice;
                }
            }
            if (own != null) {
                item.addProperty("enableFlag", State.text(own, "enableFlag"));
            }
            list.add(item);
        }
        return list;
    }

    /** Body {id, enableFlag}: "0" turns password-free payment on (as the app reads it), which needs a payment password first. */
    static Object setFreePay(Call call) {
        String id = call.param("id");
        String flag = call.param("enableFlag");
        if (call.state.find("freePaySettings", "id", id) == null) {
            throw ApiError.refuse("支付方式不存在");
        }
        if ("0".equals(flag) && State.text(account(call), "payPassword").isEmpty()) {
            throw ApiError.refuse("请先设置支付密码");
        }
        String userId = call.session().userId;
        for (JsonObject choice : call.state.where("freePayChoices", "userId", userId)) {
            if (id.equals(State.text(choice, "id"))) {
                choice.addProperty("enableFlag", flag);
                return null;
            }
        }
        JsonObject choice = new JsonObject();
        choice.addProperty("userId", userId);
        choice.addProperty("id", id);
        choice.addProperty("enableFlag", flag);
        call.state.table("freePayChoices").add(choice);
        return null;
    }

    // ---- account and security

    /** Body {mobile, verifyCode}: the code last sent to the new phone. */
    static Object updateMobile(Call call) {
        String mobile = call.param("mobile").trim();
        String code = call.param("verifyCode").trim();
        String sent = call.state.smsCode(mobile);
        if (sent == null || !sent.equals(code)) {
            throw ApiError.refuse("验证码错误");
        }
        if (call.state.find("users", "mobile", mobile) != null) {
            throw ApiError.refuse("该手机号已被使用");
        }
        call.state.consumeSmsCode(mobile);
        call.user().addProperty("mobile", mobile);
        return null;
    }

    /** Cancels the account: the member and their session are gone. */
    static Object cancelMember(Call call) {
        State.Session session = call.session();
        JsonObject user = call.user();
        if (amount(user, "walletAmount").signum() > 0) {
            throw ApiError.refuse("钱包余额未提现，无法注销");
        }
        call.state.table("users").remove(user);
        call.state.closeSession(session);
        return null;
    }

    /** Sends a code to the member's own phone (printed as the SMS), for the payment password. */
    static Object sendPayCode(Call call) {
        String mobile = State.text(call.user(), "mobile");
        String code = call.state.issueSmsCode(mobile);
        System.out.println("[backend] SMS to " + mobile + ": " + code);
        return true;
    }

    /** The code sent to the member's own phone (common's pay/sendVerifyCode). */
    static Object checkPayPasswordCode(Call call) {
        String mobile = State.text(call.user(), "mobile");
        String sent = call.state.smsCode(mobile);
        if (sent == null || !sent.equals(call.param("code").trim())) {
            throw ApiError.refuse("验证码错误");
        }
        call.state.consumeSmsCode(mobile);
        account(call).addProperty("payCodeChecked", true);
        return null;
    }

    /** Body {payPassword}: six digits, only after the code was checked. */
    static Object setPayPassword(Call call) {
        JsonObject account = account(call);
        if (!account.get("payCodeChecked").getAsBoolean()) {
            throw ApiError.refuse("请先验证手机号");
        }
        String password = call.param("payPassword");
        if (!password.matches("\\d{6}")) {
            throw ApiError.refuse("支付密码为6位数字");
        }
        account.addProperty("payPassword", password);
        account.addProperty("payCodeChecked", false);
        return null;
    }

    // ---- wallet

    static Object wallet(Call call) {
        JsonObject user = call.user();
        JsonObject account = account(call);
        BigDecimal normal = amount(user, "walletAmount");
        BigDecimal giving = amount(account, "givingAmount");
        BigDecimal spent = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject record : mine(call, "walletRecords")) {
            if (TRADE_EXPENSE.equals(State.text(record, "tradeType"))) {
                spent = spent.add(amount(record, "tradeAmount"));
                count++;
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("id", State.text(user, "userId"));
        wallet.addProperty("memberId", State.text(user, "userId"));
        wallet.addProperty("walletAmount", money(normal));
        wallet.addProperty("givingAmount", money(giving));
        wallet.addProperty("givingWallet", money(giving));
        wallet.addProperty("totalAmount", money(normal.add(giving)));
        wallet.addProperty("consumeCount", String.valueOf(count));
        wallet.addProperty("consumeTotal", money(spent));
        wallet.addProperty("freezeWallet", "0.00");
        wallet.addProperty("walletPwd", State.text(account, "payPassword").isEmpty() ? "0" : "1");
        for (String field : new String[]{"createdDate", "createdUserId", "createdUserName", "deleteFlag", "enableFlag",
                "lastRechargeAmount", "lastRechargeDate", "lastUsedDate", "modifyDate", "modifyUserId", "modifyUserName"}) {
            wallet.addProperty(field, "");
        }
        return wallet;
    }

    /** Body {currentPage, pageSize, tradeType}: "" is every record, else WalletDetail.type; newest first. */
    static Object walletRecords(Call call) {
        String type = call.param("tradeType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : mine(call, "walletRecords")) {
            if (type.isEmpty() || type.equals(State.text(record, "tradeType"))) {
                rows.add(0, record);
            }
        }
        return call.page(rows);
    }

    /** Spending grouped by business type: count, amount and share of the whole. */
    static Object consumeAnalysis(Call call) {
        Map<Integer, BigDecimal> amounts = new LinkedHashMap<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject record : mine(call, "walletRecords")) {
            if (TRADE_EXPENSE.equals(State.text(record, "tradeType"))) {
                int type = record.get("businessType").getAsInt();
                BigDecimal a = amount(record, "tradeAmount");
                amounts.merge(type, a, BigDecimal::add);
                counts.merge(type, 1, Integer::sum);
                total = total.add(a);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, BigDecimal> e : amounts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("businessType", e.getKey());
            item.addProperty("consumeCount", String.valueOf(counts.get(e.getKey())));
            item.addProperty("amount", money(e.getValue()));
            item.addProperty("amountRate", e.getValue().multiply(new BigDecimal(100))
                    .divide(total, 2, RoundingMode.HALF_UP).toPlainString());
            list.add(item);
        }
        return list;
    }

    /**
     * Body {rechargeMoney, activityId}: opens an unpaid top-up order and answers its number; the cashier
     * pays it. A listed amount (activityId) gives its bonus on payment.
     */
    static Object recharge(Call call) {
        BigDecimal money;
        try {
            money = new BigDecimal(call.param("rechargeMoney").trim());
        } catch (NumberFormatException e) {
            throw ApiError.refuse("请输入充值金额");
        }
        if (money.signum() <= 0) {
            throw ApiError.refuse("请输入充值金额");
        }
        if (money.compareTo(new BigDecimal("5000")) > 0) {
            throw ApiError.refuse("单笔充值不能超过5000元");
        }
        String giving = "0.00";
        String activityId = call.param("activityId");
        if (!activityId.isEmpty()) {
            JsonObject amountRow = call.state.find("rechargeAmounts", "id", activityId);
            if (amountRow != null && amount(amountRow, "money").compareTo(money) == 0) {
                giving = money(amount(amountRow, "giveMoney"));
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", call.session().userId);
        order.addProperty("orderNo", "CZ" + System.currentTimeMillis() + call.state.nextId("rechargeOrders", "id"));
        order.addProperty("money", money(money));
        order.addProperty("givingAmount", giving);
        order.addProperty("rechargeType", activityId.isEmpty() ? "1" : "2");
        order.addProperty("payStatus", "0");
        order.addProperty("withdrawn", "0.00");
        order.addProperty("tradeTime", now());
        call.state.insert("rechargeOrders", "id", order);
        // The cashier (/pay/PayFragment, businessType 20) pays it as one of its orders.
        JsonObject cashierOrder = new JsonObject();
        cashierOrder.addProperty("orderNo", State.text(order, "orderNo"));
        cashierOrder.addProperty("userId", call.session().userId);
        cashierOrder.addProperty("amount", money(money));
        cashierOrder.addProperty("businessType", "20");
        cashierOrder.addProperty("payStatus", "0");
        call.state.table("cashierOrders").add(cashierOrder);
        return State.text(order, "orderNo");
    }

    /** Whether the top-up was paid more than WITHDRAW_DAYS days ago. */
    static boolean pastDayLimit(JsonObject order) {
        String time = State.text(order, "tradeTime");
        LocalDate paid = LocalDate.parse(time.length() >= 10 ? time.substring(0, 10) : LocalDate.now().toString());
        return paid.plusDays(WITHDRAW_DAYS).isBefore(LocalDate.now());
    }

    /** Body {rechargeType}: the member's paid top-ups of that type (DrawMoneyType), with what can still be withdrawn. */
    static Object withdrawable(Call call) {
        String type = call.param("rechargeType");
        BigDecimal can = BigDecimal.ZERO;
        BigDecimal cannot = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (JsonObject order : mine(call, "rechargeOrders")) {
            if (!"1".equals(State.text(order, "payStatus")) || !type.equals(State.text(order, "rechargeType"))) {
                continue;
            }
            BigDecimal left = amount(order, "money").subtract(amount(order, "withdrawn"));
            boolean late = pastDayLimit(order);
            JsonObject item = new JsonObject();
            item.addProperty("id", State.text(order, "id"));
            item.addProperty("orderNo", State.text(order, "orderNo"));
            item.addProperty("rechargeType", type);
            item.addProperty("tradeTime", State.text(order, "tradeTime"));
            item.addProperty("isCheck", "0");
            item.addProperty("normalAmount", money(amount(order, "money")));
            item.addProperty("remainNormalAmount", money(left));
            item.addProperty("withdrawAmount", money(left));
            item.addProperty("concurrentWithdrawAmount", money(left));
            item.addProperty("givingAmount", State.text(order, "givingAmount"));
            item.addProperty("remainGivingAmount", State.text(order, "givingAmount"));
            item.addProperty("activityAmount", "0.00");
            item.addProperty("remainActivityAmount", "0.00");
            item.addProperty("nonWithdrawAmount", left.signum() > 0 && !late ? "0.00" : money(left));
            item.addProperty("rechargeChannel", State.text(order, "payChannel"));
            item.addProperty("isCanBeWithdrawn", left.signum() > 0 && !late ? "0" : "1");
            item.addProperty("unWithdrawnReason", left.signum() <= 0 ? "0" : late ? "1" : "");
            list.add(item);
            if (left.signum() > 0 && !late) {
                can = can.add(left);
            } else {
                cannot = cannot.add(left);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("allWithdrawAmount", money(can));
        result.addProperty("nonWithdrawAmount", money(cannot));
        result.add("list", list);
        return result;
    }

    /** Body DrawalListBean {orderNo, withdrawalAmount, rechargeTime, payMethod}: refused past the day limit. */
    static Object withdraw(Call call) {
        BigDecimal want;
        try {
            want = new BigDecimal(call.param("withdrawalAmount").trim());
        } catch (NumberFormatException e) {
            throw ApiError.refuse("提现金额有误");
        }
        if (want.signum() <= 0) {
            throw ApiError.refuse("提现金额为0");
        }
        JsonObject order = null;
        for (JsonObject o : mine(call, "rechargeOrders")) {
            if (State.text(o, "orderNo").equals(call.param("orderNo"))) {
                order = o;
            }
        }
        if (order == null || !"1".equals(State.text(order, "payStatus"))) {
            throw ApiError.refuse("充值订单不存在");
        }
        if (pastDayLimit(order)) {
            throw ApiError.refuse("您的可提现金额已超过限制提现天数，不能提现");
        }
        BigDecimal left = amount(order, "money").subtract(amount(order, "withdrawn"));
        JsonObject user = call.user();
        if (want.compareTo(left) > 0 || want.compareTo(amount(user, "walletAmount")) > 0) {
            throw ApiError.refuse("可提现金额不足");
        }
        order.addProperty("withdrawn", money(amount(order, "withdrawn").add(want)));
        user.addProperty("walletAmount", money(amount(user, "walletAmount").subtract(want)));
        record(call, TRADE_WITHDRAWAL, "余额提现", want, 0, State.text(order, "payChannel"));
        return null;
    }

    // ---- feedback

    /** Body {scene, content, imageList, userName}. */
    static Object addSuggestion(Call call) {
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw ApiError.refuse("请输入反馈内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", call.session().userId);
        row.addProperty("scene", call.intParam("scene", 0));
        row.addProperty("content", content);
        row.addProperty("createTime", now());
        row.addProperty("handleReply", "");
        JsonElement images = call.body().get("imageList");
        JsonArray imageList = images != null && images.isJsonArray() ? images.getAsJsonArray() : new JsonArray();
        row.add("imageList", imageList);
        row.addProperty("imageLink", imageList.size() > 0 ? imageList.get(0).toString() : "");
        call.state.insert("suggestions", "id", row);
        return null;
    }

    /** The member's suggestions, newest first, as a page with the fields SuggestDataListBean adds. */
    static Object suggestions(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : mine(call, "suggestions")) {
            rows.add(0, row);
        }
        JsonObject page = call.page(rows);
        page.addProperty("hitCount", false);
        page.addProperty("optimizeCountSql", true);
        page.add("orders", new JsonArray());
        page.addProperty("searchCount", true);
        return page;
    }

    // ---- travel tools

    /** Body {time: "yyyy-MM"}: the days of that month that have plans. */
    static Object programmeDays(Call call) {
        String month = call.param("time");
        List<String> days = new ArrayList<>();
        for (JsonObject row : mine(call, "travelProgrammes")) {
            String day = State.text(row, "travelTime");
            if (day.startsWith(month) && !days.contains(day)) {
                days.add(day);
            }
        }
        JsonArray list = new JsonArray();
        for (String day : days) {
            JsonObject item = new JsonObject();
            item.addProperty("travelTime", day);
            list.add(item);
        }
        return list;
    }

    /** Body {timeDetail: "yyyy-MM-dd"}: that day's plans. */
    static Object programmesOfDay(Call call) {
        String day = call.param("timeDetail");
        JsonArray list = new JsonArray();
        for (JsonObject row : mine(call, "travelProgrammes")) {
            if (State.text(row, "travelTime").equals(day)) {
                list.add(row);
            }
        }
        return list;
    }

    /** Body {id, remindType, remindMode}. */
    static Object updateProgramme(Call call) {
        for (JsonObject row : mine(call, "travelProgrammes")) {
            if (State.text(row, "id").equals(call.param("id"))) {
                row.addProperty("remindType", call.param("remindType"));
                row.addProperty("remindMode", call.intParam("remindMode", 1));
                return "修改成功";
            }
        }
        throw ApiError.refuse("行程不存在");
    }

    /** Body {addressName, addressDetail, longitude, latitude, addressTag}: one home (1) and one company (2). */
    static Object addAddress(Call call) {
        int tag = call.intParam("addressTag", 0);
        for (JsonObject row : mine(call, "travelAddresses")) {
            if (row.get("addressTag").getAsInt() == tag) {
                throw ApiError.refuse("地址已存在");
            }
        }
        JsonObject row = address(call, new JsonObject());
        row.addProperty("userId", call.session().userId);
        call.state.insert("travelAddresses", "id", row);
        return null;
    }

    static Object updateAddress(Call call) {
        for (JsonObject row : mine(call, "travelAddresses")) {
            if (State.text(row, "id").equals(call.param("id"))) {
                address(call, row);
                return "修改成功";
            }
        }
        throw ApiError.refuse("地址不存在");
    }

    private static JsonObject address(Call call, JsonObject row) {
        String name = call.param("addressName").trim();
        if (name.isEmpty()) {
            throw ApiError.refuse("请选择地址");
        }
        int tag = call.intParam("addressTag", 0);
        if (tag != 1 && tag != 2) {
            throw ApiError.refuse("地址类型有误");
        }
        row.addProperty("addressName", name);
        row.addProperty("addressDetail", call.param("addressDetail"));
        row.addProperty("addressTag", tag);
        row.addProperty("latitude", number(call.param("latitude")));
        row.addProperty("longitude", number(call.param("longitude")));
        return row;
    }

    // ---- helpers

    /**
     * Adds (and answers) a wallet record for the signed-in member. tradeChannel as the app reads it: "1" (and "4") a
     * migrated balance, shown with 迁; "2" WeChat, "3" Alipay, "8" e-CNY.
     */
    static JsonObject record(Call call, String tradeType, String desc, BigDecimal amount, int businessType, String tradeChannel) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", call.session().userId);
        record.addProperty("tradeType", tradeType);
        record.addProperty("tradeDesc", desc);
        record.addProperty("tradeAmount", money(amount));
        record.addProperty("tradeNormalAmount", money(amount));
        record.addProperty("tradeActivityAmount", "0");
        record.addProperty("tradeGivingAmount", "0");
        record.addProperty("tradeTime", now());
        record.addProperty("orderNo", "");
        record.addProperty("tradeChannel", tradeChannel);
        record.addProperty("businessType", businessType);
        call.state.insert("walletRecords", "id", record);
        return record;
    }

    /** For calls the app reads a message from (ApiResponse<String>): the message, once the work is done. */
    private static Object done(Object ignored, String message) {
        return message;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static BigDecimal amount(JsonObject row, String field) {
        String text = State.text(row, field).trim();
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
