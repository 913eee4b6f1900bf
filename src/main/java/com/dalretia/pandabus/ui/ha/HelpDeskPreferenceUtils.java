/*
 * Static wrappers that read and write help-desk settings through MainSetting under the key
 * constants below. Each getter passes MainSetting its own default value.
 */
package com.dalretia.pandabus.ui.ha;

import android.content.Context;

public class HelpDeskPreferenceUtils {
	//保存设置的文件名称
	public static final String PREFERENCE_NAME = "JAppSetting";

	//客服配置key
	private static final String SHARED_KEY_SETTING_CUSTOMER_APPKEY = "shared_key_setting_customer_appkey";
	private static final String SHARED_KEY_SETTING_CUSTOMER_ACCOUNT = "shared_key_setting_customer_account";
	
	private static final String SHARED_KEY_SETTING_CURRENT_NICK = "shared_key_setting_current_nick";
	
	static public void remove(Context cxt,String key) {
		MainSetting.removeKey(cxt, key);
		
	}
	static public void clear(Context cxt) {
		MainSetting.clear(cxt);
		
	}
	
	static public void setValue(Context cxt,String key,String v)
	{
		MainSetting.setValue(cxt, key, v);
	}
	
	/**
	 * The parameter named v is the key, and the default passed is "", as in getSettingCurrentNick.
	 */
	static public String getValue(Context cxt,String v)
	{
		return MainSetting.getValue(cxt, v, "");
	}
	
	public static String getSettingCustomerAppkey(Context cxt) {
		// The default passed for the app key is a fixed placeholder string.
		return MainSetting.getValue(cxt, SHARED_KEY_SETTING_CUSTOMER_APPKEY, "YOUR_HELPDESK_APPKEY");
	}
	
	public static void setSettingCustomerAccount(Context cxt,String account) {
		MainSetting.setValue(cxt, SHARED_KEY_SETTING_CUSTOMER_ACCOUNT, account);
	}
	
	public static String getSettingCustomerAccount(Context cxt) {
		// The default passed for the account is "kefu".
		return MainSetting.getValue(cxt, SHARED_KEY_SETTING_CUSTOMER_ACCOUNT, "kefu");
	}
	
	public static void setSettingCurrentNick(Context cxt,String cn) {
		MainSetting.setValue(cxt, SHARED_KEY_SETTING_CURRENT_NICK, cn);
	}
	
	public static String getSettingCurrentNick(Context cxt) {
		return MainSetting.getValue(cxt, SHARED_KEY_SETTING_CURRENT_NICK, "");
	}

}
