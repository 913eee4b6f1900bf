/*
 * Stores login state in the "pandabus_login" preferences file, which holds two kinds of record.
 * The first kind is one third-party binding per account type, kept under keys prefixed with that
 * type's string value. The second is one app user profile, kept under unprefixed keys. The binding
 * methods share the prefix scheme, and the read methods treat an empty or missing user id as
 * "nothing stored". clear wipes both kinds at once.
 */
package com.dalretia.pandabus2.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalretia.pandabus.protocol.vo.PersonInfo;
import com.dalretia.pandabus2.vo.OutBinder;

import java.util.ArrayList;
import java.util.List;

public class AccessTokenKeeper {
	/**
	 * value() supplies the key prefix, so QQ's token is stored under "qq_Token". ALL is an
	 * ordinary constant here and gets its own "ALL_..." keys like any other.
	 */
	public static enum ACCOUNT_TYPE {

		SINA_WEIBO("sina"), QQ(
				"qq"), PANDABUS("pandabus"), RENREN(
				"renren"), ALL(
				"ALL");

		private String type;

		ACCOUNT_TYPE(String type) {
			this.type = type;
		}

		public String value() {
			return type;
		}

	}

	private static final String PREFERENCES_NAME = "pandabus_login";

	/**
	 * Writes the four prefixed keys for binder.getType(), replacing any earlier binding of that
	 * type. The type must be non-null because its value() builds the keys. commit() writes
	 * synchronously and its boolean result is not checked.
	 */
	public static void keepOutBinder(Context context, OutBinder binder) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		SharedPreferences.Editor editor = pref.edit();

		String type = binder.getType().value();

		editor.putString(type + "_Token", binder.getAccessToken());
		editor.putString(type + "_UserId", binder.getUserId());
		editor.putLong(type + "_ExpiresTime", binder.getExpirationDate());
		editor.putString(type + "_UserName", binder.getUserName());

		editor.commit();
	}

	/**
	 * Removes only the four keys for this type, so other bindings and the user profile keys are
	 * left in place.
	 */
	public static void removeOutBinder(Context context, ACCOUNT_TYPE type) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		SharedPreferences.Editor editor = pref.edit();

		String typeStr = type.value();

		editor.remove(typeStr + "_Token");
		editor.remove(typeStr + "_UserId");
		editor.remove(typeStr + "_ExpiresTime");
		editor.remove(typeStr + "_UserName");

		editor.commit();
	}

	/**
	 * Returns null when "<type>_UserId" is absent or empty. Otherwise the other fields fall back
	 * to "" for strings and 0 for the expiry when their keys are missing.
	 */
	public static OutBinder readOutBinder(Context context, ACCOUNT_TYPE type) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		OutBinder binder = null;

		String typeStr = type.value();

		String userId = pref.getString(typeStr + "_UserId", "");
		if ("".equals(userId)) {
			return binder;
		}

		binder = new OutBinder();

		binder.setType(type);
		binder.setUserId(userId);

		binder.setUserName(pref.getString(typeStr + "_UserName", ""));
		binder.setAccessToken(pref.getString(typeStr + "_Token", ""));
		binder.setExpirationDate(pref.getLong(typeStr + "_ExpiresTime", 0));

		return binder;
	}

	/**
	 * Tries every constant in declaration order, ALL included, and keeps only the types that
	 * readOutBinder found. The result is an empty list, never null, when nothing is bound.
	 */
	public static List<OutBinder> getBindings(Context context) {

		List<OutBinder> list = new ArrayList<OutBinder>();

		for (ACCOUNT_TYPE type : ACCOUNT_TYPE.values()) {
			OutBinder binder = readOutBinder(context, type);
			if (binder == null) {
				continue;
			}
			list.add(binder);
		}

		return list;
	}

	/**
	 * Uses unprefixed keys such as "UserId", which cannot collide with binding keys like
	 * "qq_UserId". Each call overwrites the previously stored profile.
	 */
	public static void keepUserInfo(Context context, PersonInfo personInfo) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		SharedPreferences.Editor editor = pref.edit();

		editor.putString("UserId", personInfo.getUserId());
		editor.putString("UserName", personInfo.getUserName());
		editor.putString("Tel", personInfo.getTel());
		editor.putString("PortraitUrl", personInfo.getPortraitUrl());

		editor.putString("Token", personInfo.getAccessToken());
		editor.putLong("ExpirationDate", personInfo.getExpirationDate());
		editor.putString("Email", personInfo.getEmail());

		editor.commit();
	}

	/**
	 * clear() removes every key in the file, so all bindings are lost along with the user profile.
	 */
	public static void clear(Context context) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		SharedPreferences.Editor editor = pref.edit();

		editor.clear();

		editor.commit();
	}

	public static String readUserName(Context context) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		return pref.getString("UserName", "");
	}

	/**
	 * Like readOutBinder, returns null when no user id is stored, and defaults the remaining
	 * fields to "" or 0.
	 */
	public static PersonInfo readPersonInfo(Context context) {

		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_APPEND);

		PersonInfo info = null;

		String userId = pref.getString("UserId", "");

		if ("".equals(userId)) {
			return info;
		}

		info = new PersonInfo();

		info.setUserId(userId);
		info.setUserName(pref.getString("UserName", ""));
		info.setTel(pref.getString("Tel", ""));
		info.setPortraitUrl(pref.getString("PortraitUrl", ""));

		info.setAccessToken(pref.getString("Token", ""));
		info.setExpirationDate(pref.getLong("ExpirationDate", 0));
		info.setEmail(pref.getString("Email", ""));
		return info;
	}

	/**
	 * Login is judged by the stored user name rather than the user id. A profile saved with an
	 * empty user name therefore reads as logged out.
	 */
	public static boolean isLogin(Context context) {
		return !readUserName(context).equals("");
	}
}
