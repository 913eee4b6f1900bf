/*
 * Maps integer login result codes to named states, each with a message for the user, left blank
 * where a state needs none. Callers turn a raw code into a state with fromCode, or test a code
 * directly with isCancel and isSuccess, which compare codes without looking up a state.
 */
package com.dalretia.maas.common.ui.quicklogin

/**
 * 登录事件枚举
 *
 */
enum class PnvsState(val code: Int, val description: String) {

    /** 登录成功 */
    SUCCESS(600000, "登录成功"),

    /** 授权页成功拉起 */
    AUTH_PAGE_SUCCESS(600001, ""),

    /** 登录页面拉起失败 */
    AUTH_PAGE_FAILED(600002, "登录页面加载失败，请稍后重试"),

    /** 一键登录服务暂未开通 */
    APP_NOT_OPEN(600004, "一键登录服务暂未开通，请使用其他登录方式"),


    /** 登录服务验证失败 */
    APP_AUTH_FAILED(600005, "登录服务验证失败，请使用其他登录方式"),

    /** 未检测到SIM卡 */
    NO_SIM(600007, "未检测到SIM卡，请检查SIM卡是否安装到位"),

    /** 网络不稳定 */
    NO_CELLULAR(600008, "网络不稳定，请检查移动数据网络后重试"),

    /** 网络切换失败 */
    SWITCH_CELLULAR_FAILED(600009, "网络切换失败，请检查移动数据网络后重试"),

    /** 无法获取本机号码 */
    GET_PHONE_FAILED(600010, "无法获取本机号码，请使用其他登录方式"),

    /** token获取失败 */
    TOKEN_FAILED(600011, "登录验证失败，请使用其他登录方式"),

    /** 预登录获取号码失败 */
    PRE_LOGIN_FAILED(600012, "网络异常，请检查网络后重试"),

    /** 运营商维护升级 */
    OPERATOR_MAINTENANCE(600013, "运营商服务升级中，请稍后重试或使用其他登录方式"),

    /** 一键登录次数达到上限 */
    OPERATOR_MAINTENANCE_LIMIT(600014, "一键登录次数已达今日上限，请使用其他登录方式"),

    /** Token 超时 */
    TOKEN_TIMEOUT(600015, "快捷登录超时，请尝试切换到移动网络后重试，或选用短信登录、微信登录。"),

    /** 预登录超时 */
    PRE_LOGIN_TIMEOUT(600017, "网络超时，请检查网络后重试"),

    /** 预登录失败且重试仍然失败 */
    PRE_LOGIN_FAILED_RETRY(600018, "网络异常，请检查网络后重试"),

    /** 点击登录按钮无SIM卡*/
    CLICK_LOGIN_NO_SIM(600021, "未检测到SIM卡，请检查SIM卡是否安装到位"),

    /** 点击登录按钮无法切换数据网络*/
    CLICK_LOGIN_NO_CELLULAR(600022, "网络不稳定，请检查移动数据网络后重试"),

    /** 点击登录按钮网络切换失败*/
    CLICK_LOGIN_SWITCH_FAILED(600023, "网络切换失败，请检查移动数据网络后重试"),

    /** 切换到其他登录方式 */
    SWITCH_LOGIN(600024, ""),

    /** 用户取消登录 */
    USER_CANCEL(700000, "已取消登录"),

    /** 用户切换登录方式 */
    USER_SWITCH_LOGIN(700001, ""),

    /** 用户点击 checkbox */
    USER_CLICK_CHECKBOX(700002, ""),

    /** 用户点击协议 */
    USER_CLICK_PROTOCOL(700003, ""),

    /** 用户点击登录 */
    USER_CLICK_LOGIN(700004, "");

    companion object {

        /**
         * Linear search over all entries; an unknown code, such as 600003, gives null.
         */
        fun fromCode(code: Int): PnvsState? = values().find { it.code == code }

        fun isCancel(code: Int): Boolean {
            // Both user cancel (700000) and user switching login method (700001) count as cancel;
            // SWITCH_LOGIN, 600024, does not.
            return code == USER_CANCEL.code || code == USER_SWITCH_LOGIN.code
        }

        /**
         * Only 600000 counts; AUTH_PAGE_SUCCESS, 600001, returns false.
         */
        fun isSuccess(code: Int): Boolean = code == SUCCESS.code

    }

}
