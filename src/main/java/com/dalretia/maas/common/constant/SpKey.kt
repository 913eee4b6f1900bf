/*
 * Defines thirty string key constants in one stateless object. All thirty values are distinct, so
 * no two constants here name the same key. Being const val, each value is inlined into callers at
 * compile time.
 */
package com.dalretia.maas.common.constant

object SpKey {
    /**
     * 版本信息是否需要更新
     */
    const val NEED_UPDATE = "need_update"
    /**
     * 授权
     */
    const val LoginKey = "login_key"
    const val AuthToken = "auth_token"
    const val RefreshToken = "refresh_token"
    /**
     * 用户等级
     */
    const val VIP = "user_vip"

    /**
     * 用户Id
     */
    const val UserId = "user_id"
    /**
     * 用户头像
     */
    const val Avatar = "user_avatar"
    /**
     * 用户昵称
     */
    const val NickName = "user_nickname"
    /**
     * 实名昵称
     */
    const val RealName = "real_nickname"
    /**
     * 用户性别
     */
    const val Gender = "user_gender"
    /**
     * 用户电话号码
     */
    const val PhoneNum = "user_phonenum"
    /**
     * 安装包MD5
     */
    const val UPDATE_APK_MD5 = "update_apk_md5"
    const val UPDATE_VERSION = "update_version"

    const val TokenInvalidTime = "token_invalid_time"

    /**
     * Values here mix snake_case with camel case (user_messageSwitch, autoRenewFlag). Keys compare
     * case-sensitively, so each must be used exactly as written.
     */
    const val push_uid = "push_uid"

    /*
    用户消息开关
     */
    const val messageSwitch = "user_messageSwitch"
    /**
     * 当前UUID
     */
    const val UUID = "uuid"
    /**
     * 是否身份证认证过
     */
    const val IS_CERTIFICATION = "is_certification"


    /**
     * 自动续费标识
     */
    const val autoRenewFlag = "autoRenewFlag"

    /**
     * 是否同意隐私政策
     */
    const val isAgreePrivacy = "is_agree_privacy"
    /**
     * 首次安装
     */
    const val isFirstInstall = "is_first_install"
    /**
     * 机关推送
     */
    const val jiGuan = "ji_guan_tui_song"
    /**
     * 首页样式
     */
    const val HOME_STYLE = "home_style"
    /**
     * SCHEMA_SMART_SETTING has no doc comment. Its value differs from
     * RouteKey.Home.SCHEMA_HOME_SETTING ("schema_home_setting").
     */
    const val SCHEMA_SMART_SETTING = "schema_smart_setting"
    /**
     * 首次选择首页样式
     */
    const val isFirstSetHomeStyle = "is_first_set_home_style"
    /**
     * 安卓ID
     */
    const val ANDROID_ID = "android_id"
    /**
     * APP主题
     */
    const val APP_THEME = "app_theme"

    const val Robot = "switch_robot"

    const val isLocationPermissionDenied = "is_locaiton_permission_denied"

    /**
     * This value differs from isLocationPermissionDenied only by the cx_ segment, so the two are
     * separate keys.
     */
    const val isCxLocationPermissionDenied = "is_cx_locaiton_permission_denied"


}
