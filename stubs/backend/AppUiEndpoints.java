// Stand-in for the app's back end: the ride QR code, the points mall, welfare vouchers and shipping addresses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Endpoints the app UI part calls (ByCarRepository, MallRepository, WelfareRepository, AddressRepository).
 * Settings (minimum balances, rules) are the one row of "appUiSettings"; each member's ride code state is a
 * row of "rideCodes" made on first use; the carbon credit is "carbonAccounts"; the growth points are the
 * Me tab's availableScore (MineEndpoints.account). Paths that another part's service declares too are added
 * only when nobody added them first.
 */
final class AppUiEndpoints {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** postFreePay's businessType for an exchanged commodity (MallRepository). */
    static final String BUSINESS_COMMODITY = "30";
    /** postFreePay's payType: points (5) or carbon credit (6). */
    static final String PAY_GROWTH = "5";
    static final String PAY_CARBON = "6";
    /** Province code: not opened, opened, closed (ProvinceCodeStatusBean). */
    static final int PROVINCE_NOT_OPEN = 0;
    static final int PROVINCE_OPENED = 1;
    static final int PROVINCE_CLOSED = 3;

    private AppUiEndpoints() {
    }

    static void register(Routes routes) {
        // ride code
        routes.post("service-core/app/qrCode/open", AppUiEndpoints::openRideCode);
        routes.post("service-core/app/qrCode/get", AppUiEndpoints::rideCode);
        routes.post("service-core/app/qrCode/getMinAmount", call -> minAmount(call, "rideMinAmount"));
        routes.post("service-core/app/qrCode/province/status", AppUiEndpoints::provinceStatus);
        routes.post("service-core/app/qrCode/province/open", AppUiEndpoints::openProvinceCode);
        routes.post("service-core/app/qrCode/province/close", AppUiEndpoints::closeProvinceCode);
        routes.post("service-core/app/qrCode/province/getMinAmount", call -> minAmount(call, "provinceMinAmount"));
        routes.post("service-core/app/qrCode/province/get", AppUiEndpoints::provinceCode);
        // points mall
        routes.get("service-marketing/app/commodity/queryCategoryPage", call -> call.state.table("commodityCategories"));
        routes.post("service-marketing/app/commodity/queryConvertiblePage", AppUiEndpoints::commodities);
        routes.get("service-marketing/app/commodity/queryInfo", AppUiEndpoints::commodity);
        routes.get("service-marketing/app/commodity/queryConf", call -> setting(call, "exchangeRule"));
        routes.post("service-marketing/app/commodity/exchange", AppUiEndpoints::exchange);
        once(routes, "GET", "service-marketing/app/carbon/getScore", call -> score(carbonAccount(call)));
        once(routes, "GET", "service-marketing/app/mushroom/getScore", call -> score(MineEndpoints.account(call)));
        once(routes, "POST", "service-order/app/pay/freePay", AppUiEndpoints::freePay);
        once(routes, "POST", "service-order/app/order/queryOrderDetail", AppUiEndpoints::orderDetail);
        // welfare vouchers
        routes.get("service-marketing/app/voucher/welfareExchange", AppUiEndpoints::welfareExchange);
        routes.get("service-marketing/app/voucher/getExplain", call -> setting(call, "welfareRule"));
        routes.get("service-marketing/app/voucher/queryUserVoucherList", AppUiEndpoints::welfareRecords);
        // shipping addresses
        routes.post("service-customer/app/shippingAddress/queryShippingAddressList", AppUiEndpoints::addresses);
        routes.get("service-customer/app/shippingAddress/getDefaultAddress", AppUiEndpoints::defaultAddress);
        routes.post("service-customer/app/shippingAddress/addShippingAddress", AppUiEndpoints::addAddress);
        routes.post("service-customer/app/shippingAddress/updShippingAddress", AppUiEndpoints::updateAddress);
        routes.post("service-customer/app/shippingAddress/deleteShippingAddress",
                call -> MineEndpoints.delete(call, "shippingAddresses", "id"));
    }

    private static void once(Routes routes, String method, String path, Routes.Endpoint endpoint) {
        if (routes.find(method, path) == null) {
            if ("GET".equals(method)) {
                routes.get(path, endpoint);
            } else {
                routes.post(path, endpoint);
            }
        }
    }

    private static JsonObject settings(Call call) {
        List<JsonObject> rows = call.state.table("appUiSettings");
        if (rows.isEmpty()) {
            throw ApiError.refuse("未配置");
        }
        return rows.get(0);
    }

    private static String setting(Call call, String field) {
        return State.text(settings(call), field);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- ride code

    /** The member's ride code state, made (local code closed, province code not opened) on first use. */
    static JsonObject rideState(Call call) {
        String userId = call.session().userId;
        JsonObject row = call.state.find("rideCodes", "userId", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            // the app shows the local code with no opening step (nothing calls qrCode/open)
            row.addProperty("opened", true);
            row.addProperty("provinceStatus", PROVINCE_NOT_OPEN);
            row.addProperty("closeReason", "");
            row.addProperty("codeCount", 0);
            call.state.table("rideCodes").add(row);
        }
        return row;
    }

    /** The wallet balance as the Me tab's wallet counts it: the member's amount and the given amount. */
    static BigDecimal balance(Call call) {
        return MineEndpoints.amount(call.user(), "walletAmount")
                .add(MineEndpoints.amount(MineEndpoints.account(call), "givingAmount"));
    }

    private static Object minAmount(Call call, String field) {
        call.session();
        return new BigDecimal(setting(call, field)).doubleValue();
    }

    static Object openRideCode(Call call) {
        rideState(call).addProperty("opened", true);
        return true;
    }

    /** A fresh code as a Base64 PNG; refused while the code is not opened or the balance is below the minimum. */
    static Object rideCode(Call call) {
        JsonObject ride = rideState(call);
        if (!ride.get("opened").getAsBoolean()) {
            throw ApiError.refuse("乘车码未开通");
        }
        BigDecimal min = new BigDecimal(setting(call, "rideMinAmount"));
        if (balance(call).compareTo(min) < 0) {
            throw ApiError.refuse("余额不足" + MineEndpoints.money(min) + "元，请先充值");
        }
        return qrPng(nextCode(ride, "L"));
    }

    static Object provinceStatus(Call call) {
        int status = rideState(call).get("provinceStatus").getAsInt();
        JsonObject bean = new JsonObject();
        bean.addProperty("cardStatus", status);
        bean.addProperty("cardStatusDesc", status == PROVINCE_OPENED ? "已开通" : status == PROVINCE_CLOSED ? "已注销" : "未开通");
        return bean;
    }

    /** Opening the interchange code needs a member with real-name verification. */
    static Object openProvinceCode(Call call) {
        if (call.user().get("realNameVerifyFlag").getAsInt() != 1) {
            throw ApiError.refuse("请先完成实名认证");
        }
        rideState(call).addProperty("provinceStatus", PROVINCE_OPENED);
        return true;
    }

    /** Body {closeReason}: closes an opened interchange code. */
    static Object closeProvinceCode(Call call) {
        JsonObject ride = rideState(call);
        if (ride.get("provinceStatus").getAsInt() != PROVINCE_OPENED) {
            throw ApiError.refuse("互通码未开通");
        }
        ride.addProperty("provinceStatus", PROVINCE_CLOSED);
        ride.addProperty("closeReason", call.param("closeReason"));
        return true;
    }

    /** The interchange code; code 1324 when the balance is below its minimum. */
    static Object provinceCode(Call call) {
        JsonObject ride = rideState(call);
        if (ride.get("provinceStatus").getAsInt() != PROVINCE_OPENED) {
            throw ApiError.refuse("互通码未开通");
        }
        BigDecimal min = new BigDecimal(setting(call, "provinceMinAmount"));
        if (balance(call).compareTo(min) < 0) {
            throw new ApiError("1324", "余额不足");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("qrCode", qrPng(nextCode(ride, "P")));
        bean.addProperty("instInvalidTime", "");
        bean.addProperty("codeType", 1);
        return bean;
    }

    private static String nextCode(JsonObject ride, String kind) {
        int count = ride.get("codeCount").getAsInt() + 1;
        ride.addProperty("codeCount", count);
        return kind + ":" + State.text(ride, "userId") + ":" + System.currentTimeMillis() + ":" + count;
    }

    private static String qrPng(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- points mall

    /** The member's carbon credit row, made with no credit on first use. */
    static JsonObject carbonAccount(Call call) {
        String userId = call.session().userId;
        JsonObject row = call.state.find("carbonAccounts", "userId", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("availableScore", 0);
            call.state.table("carbonAccounts").add(row);
        }
        return row;
    }

    private static Object score(JsonObject account) {
        return State.text(account, "availableScore");
    }

    private static JsonObject requiredCommodity(Call call, String id) {
        JsonObject commodity = call.state.find("commodities", "id", id);
        if (commodity == null) {
            throw ApiError.refuse("商品不存在");
        }
        return commodity;
    }

    /** Body {currentPage, pageSize, categoryId}: the commodities of a category (all when none), by sort. */
    static Object commodities(Call call) {
        String categoryId = call.param("categoryId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.state.table("commodities")) {
            if (categoryId.isEmpty() || categoryId.equals(State.text(row, "categoryId"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingInt(row -> row.get("sort").getAsInt()));
        return call.page(rows);
    }

    static Object commodity(Call call) {
        return requiredCommodity(call, call.param("commodityId"));
    }

    /**
     * Body {commodityId, count, consigneeName, consigneePhone, postCode, shippingAddress, payMethod}: makes an
     * unpaid order and answers its number; goods that are not virtual need a consignee and an address.
     */
    static Object exchange(Call call) {
        JsonObject commodity = requiredCommodity(call, call.param("commodityId"));
        int count = call.intParam("count", 0);
        if (count < 1) {
            throw ApiError.refuse("兑换数量有误");
        }
        if (commodity.get("surplusCount").getAsInt() < count) {
            throw new ApiError("1800", "商品库存不足");
        }
        boolean virtual = commodity.get("isVirtual").getAsInt() == 1;
        if (!virtual && (call.param("consigneeName").isEmpty() || call.param("consigneePhone").isEmpty()
                || call.param("shippingAddress").isEmpty())) {
            throw new ApiError("1800", "请先选择收货地址");
        }
        boolean growth = "0".equals(call.param("payMethod"));
        BigDecimal price = MineEndpoints.amount(commodity, growth ? "growthScore" : "carbonScore");
        if (price.signum() <= 0) {
            throw new ApiError("1800", growth ? "该商品不支持积分兑换" : "该商品不支持碳减排量兑换");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", call.session().userId);
        order.addProperty("orderNo", "DH" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + call.state.nextId("commodityOrders", "id"));
        order.addProperty("commodityId", State.text(commodity, "id"));
        order.addProperty("commodityName", State.text(commodity, "name"));
        order.addProperty("commodityPicture", State.text(commodity, "images"));
        order.addProperty("commodityCount", count);
        order.addProperty("specification", State.text(commodity, "subtitle"));
        order.addProperty("businessType", Integer.parseInt(BUSINESS_COMMODITY));
        order.addProperty("consigneeName", virtual ? "" : call.param("consigneeName"));
        order.addProperty("consigneePhone", virtual ? "" : call.param("consigneePhone"));
        order.addProperty("shippingAddress", virtual ? "" : call.param("shippingAddress"));
        order.addProperty("payMethod", growth ? 0 : 1);
        order.addProperty("realityAmount", price.multiply(BigDecimal.valueOf(count)).stripTrailingZeros().toPlainString());
        order.addProperty("orderStatus", 0);
        order.addProperty("orderTime", now());
        call.state.insert("commodityOrders", "id", order);
        return State.text(order, "orderNo");
    }

    /**
     * Body {orderNo, payType, businessType}: pays an exchanged commodity with the member's points (5) or carbon
     * credit (6), lowering that score and the commodity's stock.
     */
    static Object freePay(Call call) {
        if (!BUSINESS_COMMODITY.equals(call.param("businessType"))) {
            return TransitPayEndpoints.freeBalancePay(call);
        }
        JsonObject order = call.state.find("commodityOrders", "orderNo", call.param("orderNo"));
        if (order == null || !call.session().userId.equals(State.text(order, "userId"))) {
            throw ApiError.refuse("订单不存在");
        }
        if (order.get("orderStatus").getAsInt() != 0) {
            throw ApiError.refuse("订单已支付");
        }
        String payType = call.param("payType");
        boolean growth = PAY_GROWTH.equals(payType);
        if (!growth && !PAY_CARBON.equals(payType)) {
            throw ApiError.refuse("不支持的支付方式");
        }
        if (growth != (order.get("payMethod").getAsInt() == 0)) {
            throw ApiError.refuse("支付方式与订单不符");
        }
        JsonObject account = growth ? MineEndpoints.account(call) : carbonAccount(call);
        BigDecimal available = MineEndpoints.amount(account, "availableScore");
        BigDecimal cost = MineEndpoints.amount(order, "realityAmount");
        if (available.compareTo(cost) < 0) {
            throw new ApiError("1800", growth ? "积分不足" : "碳减排量不足");
        }
        BigDecimal left = available.subtract(cost);
        if (growth) {
            account.addProperty("availableScore", left.intValue());
        } else {
            account.addProperty("availableScore", left.stripTrailingZeros().toPlainString());
            // The spend as a row of 碳积分记录 (its adapter draws negative scores).
            JsonObject spend = new JsonObject();
            spend.addProperty("userId", call.session().userId);
            spend.addProperty("behavior", 0);
            spend.addProperty("behaviorName", "兑换" + State.text(order, "commodityName"));
            spend.addProperty("completeTime", now());
            spend.addProperty("score", cost.negate().intValue());
            call.state.insert("carbonScoreRecords", "id", spend);
        }
        JsonObject commodity = requiredCommodity(call, State.text(order, "commodityId"));
        int count = order.get("commodityCount").getAsInt();
        commodity.addProperty("surplusCount", commodity.get("surplusCount").getAsInt() - count);
        commodity.addProperty("saleCount", commodity.get("saleCount").getAsInt() + count);
        order.addProperty("orderStatus", 1);
        order.addProperty("payType", Integer.parseInt(payType));
        order.addProperty("payTime", now());
        return null;
    }

    /** Body {orderNo}: one of the member's exchange orders. */
    static Object orderDetail(Call call) {
        JsonObject order = call.state.find("commodityOrders", "orderNo", call.param("orderNo"));
        if (order == null && BicycleCarEndpoints.ownsOrder(call)) return BicycleCarEndpoints.orderDetail(call);
        if (order == null || !call.session().userId.equals(State.text(order, "userId"))) {
            throw ApiError.refuse("订单不存在");
        }
        return order;
    }

    // ---- welfare vouchers

    /** Query voucherNo: an unused voucher code becomes the member's. */
    static Object welfareExchange(Call call) {
        String code = call.param("voucherNo").trim();
        if (code.isEmpty()) {
            throw ApiError.refuse("请输入兑换码");
        }
        JsonObject voucher = call.state.find("welfareVouchers", "code", code);
        if (voucher == null) {
            throw ApiError.refuse("兑换码不存在");
        }
        if (!State.text(voucher, "userId").isEmpty()) {
            throw ApiError.refuse("兑换码已被使用");
        }
        voucher.addProperty("userId", call.session().userId);
        voucher.addProperty("voucherTime", now());
        return null;
    }

    static Object welfareRecords(Call call) {
        JsonArray records = new JsonArray();
        for (JsonObject voucher : MineEndpoints.mine(call, "welfareVouchers")) {
            JsonObject record = new JsonObject();
            record.addProperty("id", State.text(voucher, "id"));
            record.addProperty("code", State.text(voucher, "code"));
            record.addProperty("voucherTime", State.text(voucher, "voucherTime"));
            records.add(record);
        }
        return records;
    }

    // ---- shipping addresses

    /** The member's addresses, the default one first. */
    static Object addresses(Call call) {
        List<JsonObject> rows = new ArrayList<>(MineEndpoints.mine(call, "shippingAddresses"));
        rows.sort(Comparator.comparingInt(row -> -row.get("defaultFlag").getAsInt()));
        return rows;
    }

    static Object defaultAddress(Call call) {
        for (JsonObject row : MineEndpoints.mine(call, "shippingAddresses")) {
            if (row.get("defaultFlag").getAsInt() == 1) {
                return row;
            }
        }
        return null;
    }

    private static void checkNameAndMobile(String name, String mobile) {
        if (name.trim().isEmpty()) {
            throw ApiError.refuse("请填写收件人姓名");
        }
        if (!PHONE.matcher(mobile.trim()).matches()) {
            throw ApiError.refuse("请填写正确的手机号码");
        }
    }

    /** A new default address makes the member's other addresses not default. */
    private static void makeDefault(Call call, JsonObject address) {
        for (JsonObject row : MineEndpoints.mine(call, "shippingAddresses")) {
            row.addProperty("defaultFlag", row == address ? 1 : 0);
        }
    }

    /** Body {name, mobile, address, addressDetail, defaultFlag}. */
    static Object addAddress(Call call) {
        checkNameAndMobile(call.param("name"), call.param("mobile"));
        JsonObject row = new JsonObject();
        row.addProperty("userId", call.session().userId);
        row.addProperty("name", call.param("name").trim());
        row.addProperty("mobile", call.param("mobile").trim());
        row.addProperty("address", call.param("address"));
        row.addProperty("addressDetail", call.param("addressDetail"));
        row.addProperty("postcode", "");
        row.addProperty("defaultFlag", 0);
        call.state.insert("shippingAddresses", "id", row);
        if (call.intParam("defaultFlag", 0) == 1) {
            makeDefault(call, row);
        }
        return null;
    }

    /** Body {id, and any of name, mobile, address, addressDetail, defaultFlag}. */
    static Object updateAddress(Call call) {
        JsonObject row = null;
        for (JsonObject own : MineEndpoints.mine(call, "shippingAddresses")) {
            if (State.text(own, "id").equals(call.param("id"))) {
                row = own;
            }
        }
        if (row == null) {
            throw ApiError.refuse("地址不存在");
        }
        JsonObject body = call.body();
        String name = body.has("name") ? call.param("name") : State.text(row, "name");
        String mobile = body.has("mobile") ? call.param("mobile") : State.text(row, "mobile");
        checkNameAndMobile(name, mobile);
        row.addProperty("name", name.trim());
        row.addProperty("mobile", mobile.trim());
        for (String field : new String[]{"address", "addressDetail"}) {
            if (body.has(field)) {
                row.addProperty(field, call.param(field));
            }
        }
        if (body.has("defaultFlag")) {
            if (call.intParam("defaultFlag", 0) == 1) {
                makeDefault(call, row);
            } else {
                row.addProperty("defaultFlag", 0);
            }
        }
        return null;
    }
}
