// Stand-in for the app's back end: SMS codes, sign-in (access/refresh token), log out and member info.
package backend;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

/**
 * Endpoints of common/net/CommonApiService: getLoginMsgInfo, postAccessToken (and TokenHelper's refresh
 * call on the same path), getLoginOut, getMemberInfo.
 */
final class AuthEndpoints {
    // Values of TypeConstants.LoginGrantType.*.type (PostToAuthBean.grantType).
    static final String GRANT_PHONE = "phone";
    static final String GRANT_REFRESH_TOKEN = "refresh_token";
    static final String GRANT_WECHAT = "wechat";
    static final String GRANT_ONE_CLICK = "one_click";

    // The phone rule of the app's regexPhone: 11 digits starting with 13 to 19.
    private static final Pattern PHONE = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$");

    private AuthEndpoints() {
    }

    static void register(Routes routes) {
        routes.post("service-base/app/sms/generate", AuthEndpoints::smsGenerate);
        routes.post("service-auth/app/auth/accessToken", AuthEndpoints::accessToken);
        routes.get("service-auth/app/auth/loginOut", AuthEndpoints::loginOut);
        routes.get("service-customer/app/member/getMemberInfo", AuthEndpoints::memberInfo);
    }

    /** Body {mobile}: issues a code for that phone (kept by the server, printed as the SMS). Result true. */
    static Object smsGenerate(Call call) {
        String mobile = call.param("mobile").trim();
        if (!PHONE.matcher(mobile).matches()) {
            throw ApiError.refuse("请输入正确手机号");
        }
        String code = call.state.issueSmsCode(mobile);
        System.out.println("[backend] SMS to " + mobile + ": " + code);
        return true;
    }

    /** PostToAuthBean by grantType; answers LoginBean {accessToken, tokenType, refreshToken, expiresIn, scope}. */
    static Object accessToken(Call call) {
        String grantType = call.param("grantType");
        switch (grantType) {
            case GRANT_PHONE:
                return phoneLogin(call);
            case GRANT_REFRESH_TOKEN:
                return refresh(call);
            case GRANT_WECHAT:
                throw ApiError.refuse("微信未登录");
            case GRANT_ONE_CLICK:
                throw ApiError.refuse("一键登录未登录");
            default:
                throw ApiError.refuse("不支持的登录方式: " + grantType);
        }
    }

    private static Object phoneLogin(Call call) {
        String phone = call.param("phone").trim();
        String code = call.param("code").trim();
        if (!PHONE.matcher(phone).matches()) {
            throw ApiError.refuse("请输入正确手机号");
        }
        if (code.isEmpty()) {
            throw ApiError.refuse("请输入验证码");
        }
        String sent = call.state.smsCode(phone);
        if (sent == null) {
            throw ApiError.refuse("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw ApiError.refuse("验证码错误");
        }
        call.state.consumeSmsCode(phone);
        JsonObject user = call.state.find("users", "mobile", phone);
        if (user == null) {
            user = newMember(call.state, phone);
        }
        return loginBean(call.state.openSession(State.text(user, "userId")));
    }

    /** A phone that signs in for the first time becomes a member. */
    private static JsonObject newMember(State state, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("mobile", phone);
        user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("realName", "");
        user.addProperty("creditLevelId", "");
        user.addProperty("gender", "");
        user.addProperty("avatar", "");
        user.addProperty("creditScore", "");
        user.addProperty("creditLevel", "");
        user.addProperty("realNameVerifyFlag", 0);
        user.addProperty("walletAmount", "0.00");
        user.addProperty("bikeError", "");
        user.addProperty("birthday", "");
        user.addProperty("vipInvalidTime", "");
        user.addProperty("vipFlag", 0);
        user.addProperty("autoRenewFlag", 0);
        return state.insert("users", "userId", user);
    }

    /** The refresh token's session is replaced by a new one (new access and refresh token). */
    private static Object refresh(Call call) {
        State.Session old = call.state.sessionOfRefreshToken(call.param("refreshToken"));
        if (old == null) {
            throw new ApiError("401", "登录已过期，请重新登录");
        }
        call.state.closeSession(old);
        return loginBean(call.state.openSession(old.userId));
    }

    private static JsonObject loginBean(State.Session session) {
        JsonObject bean = new JsonObject();
        bean.addProperty("accessToken", session.accessToken);
        bean.addProperty("tokenType", "Bearer");
        bean.addProperty("refreshToken", session.refreshToken);
        bean.addProperty("expiresIn", State.TOKEN_HOURS);
        bean.addProperty("scope", "app");
        return bean;
    }

    /** Ends the session of the token the call carries (if any). No result. */
    static Object loginOut(Call call) {
        State.Session session = call.state.sessionOf(call.token());
        if (session != null) {
            call.state.closeSession(session);
        }
        return null;
    }

    /**
     * MemberInfoBean of the signed-in member, its VIP state brought up to date from the paid VIP orders and its
     * credit score and grade computed as the credit centre's (CouponEndpoints.userCredit).
     */
    static Object memberInfo(Call call) {
        CouponEndpoints.vipUntil(call);
        JsonObject user = call.user();
        JsonObject info = new JsonObject();
        for (String field : new String[]{"userId", "mobile", "nickname", "realName", "creditLevelId", "gender",
                "avatar", "creditScore", "creditLevel", "realNameVerifyFlag", "walletAmount", "bikeError",
                "birthday", "vipInvalidTime", "vipFlag", "autoRenewFlag"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        JsonObject credit = (JsonObject) CouponEndpoints.userCredit(call);
        for (String field : new String[]{"creditScore", "creditLevel", "creditLevelId"}) {
            info.add(field, credit.get(field));
        }
        return info;
    }
}
