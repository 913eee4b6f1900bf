/*
 * Receives a downloaded image's file path and key, or the key on failure.
 */
package com.torvivo.framework.img;

public interface ImageCallBack
{
	void onGetImage(String imgPath, String key);

	void onGetError(String key);
}
