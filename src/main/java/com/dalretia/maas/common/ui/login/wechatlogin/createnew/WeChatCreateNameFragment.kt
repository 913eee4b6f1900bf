/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.dalretia.maas.common.ui.login.wechatlogin.createnew

class WeChatCreateNameFragment {
}
