/*
 * Static wrapper around the private "Pandabus" preferences file and one shared editor.
 * initSharedPreferencesUtils must run before savePreferences, the typed getters or deleteByKey,
 * because only the three-argument getPreferencesString opens the file on its own. The
 * four-argument overload reads a different, named file and leaves the shared fields untouched.
 */
package com.dalretia.pandabus2.app;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
	private static SharedPreferences sharePre;
	private static SharedPreferences.Editor editor;
	private static final String SharedPreferencesName = "Pandabus";
	public static void initSharedPreferencesUtils(Context context) {
		sharePre = context
				.getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE);
		editor = sharePre.edit();
	}

	public static SharedPreferences getSharedPreferences() {
		return sharePre;
	}

	/**
	 * Supports only String, Integer, Boolean, Float and Long. Any other type, or null, stores
	 * nothing, but commit still runs and prints its result.
	 */
	public static void savePreferences(String key,Object object) {
		if (object instanceof String) {
			editor.putString(key, (String)object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer)object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean)object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float)object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long)object);
		}
		if (editor.commit()) {
			System.out.println("save success");
		} else {
			System.out.println("save error");
		}
	}

	/**
	 * Opens the file lazily if it has not been opened yet, but does not create the shared editor.
	 */
	public static String getPreferencesString(Context context,String key,String defValue) {
		if (sharePre == null) {
			sharePre = context.getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE);
			
		}
		return sharePre.getString(key, defValue);
	}
	/**
	 * The local sharePre shadows the static field, so reading another file does not replace the
	 * shared handle.
	 */
	public static String getPreferencesString(Context context,String SharedPreferencesNameEx,String key,String defValue) {
		SharedPreferences sharePre = context.getSharedPreferences(SharedPreferencesNameEx, Context.MODE_PRIVATE);
		return sharePre.getString(key, defValue);
	}
	public static long getPreferencesLong(String key,long defValue) {
		return sharePre.getLong(key, defValue);
	}
	public static boolean getPreferencesBoolean(String key, boolean defValue) {
		return 	sharePre.getBoolean(key, defValue);
	}
	public static float getPreferencesFloat(String key,float defValue) {
		return sharePre.getFloat(key, defValue);
	}
	public static int getPreferencesInt(String key,int defValue) {
		return sharePre.getInt(key, defValue);
	}
	/**
	 * Uses a fresh editor and commits at once, independently of the shared editor.
	 */
	public static void deleteByKey(String key) {
		sharePre.edit().remove(key).commit();
	}
}
