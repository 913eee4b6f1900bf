/*
 * Static helpers that read and write one private SharedPreferences file, named by ZB_PACKGNAME.
 * Every call looks the file up again, and every write commits synchronously before it returns.
 */
package com.ralralor.tramcarlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferencesUtils {
	/**
	 * This is the file name; changing it switches files, so values saved earlier are no longer
	 * found.
	 */
	public static String ZB_PACKGNAME = "com.dalretia";
	public static String USER_PHONE = "userPhone";
	public static String USER_BLACK = "black";

	public static void setStringPreferences(Context context, String key,
			String value) {
		SharedPreferences userInfo = context.getSharedPreferences(
				ZB_PACKGNAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = userInfo.edit();  
		edit.putString(key, value);  
        edit.commit();
	}
	/**
	 * Despite its name, this overload stores a boolean; a null Boolean throws when it is unboxed.
	 */
	public static void setStringPreferences(Context context, String key,
			Boolean value) {
		SharedPreferences userInfo = context.getSharedPreferences(
				ZB_PACKGNAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = userInfo.edit();  
		edit.putBoolean(key, value);
        edit.commit();
	}

	/**
	 * All entries are written in a single commit.
	 */
	public static void setStringPreferences(Context context,
			Map<String, String> vlues) {
		SharedPreferences userInfo = context.getSharedPreferences(
				ZB_PACKGNAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = userInfo.edit();
		for (String key : vlues.keySet()) {
			edit.putString(key, vlues.get(key));
		}
		edit.commit();

	}

	public static String getStringPreference(Context context, String key,
			String defaultValue) {
		SharedPreferences userInfo = context.getSharedPreferences(
				ZB_PACKGNAME, Context.MODE_PRIVATE);
		return userInfo.getString(key, defaultValue);
	}

	/**
	 * Reads a boolean, returning isdefalt when the key is absent.
	 */
	public static boolean getBooleanPreference(Context context,String key,boolean isdefalt){
		SharedPreferences userInfo = context.getSharedPreferences(
				ZB_PACKGNAME, Context.MODE_PRIVATE);
		return userInfo.getBoolean(key, isdefalt);
	}
	
	public static void removeStringPreference(Context context, String key) {  
        SharedPreferences  userInfo = context.getSharedPreferences(
				ZB_PACKGNAME, Context.MODE_PRIVATE);  
        SharedPreferences.Editor edit = userInfo.edit();  
        edit.remove(key);  
        edit.commit();  
    }  
}
