/*
 * Supplies NFC screen images that configuration may override. getNFCConfig parses
 * CustomConfigUtil.nfcConfig into an NFCConfig once and caches it. It falls back to a default
 * NFCConfig when parsing throws or yields null, and release clears the cache so the next call
 * parses again. Each drawable getter gives CustomConfigUtil.getCustomDrawable a fallback resource
 * plus the base64 and path fields from that config.
 */
package com.veldavan.face.nfc.ui;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

public class NFCCustomConfigUtil {

    /**
     * Lazily created holder for release, the only instance method; the static getters do not use
     * it.
     */
    public static NFCCustomConfigUtil instance;
    public static NFCConfig cachedConfig;
    public static boolean configLoaded = false;

    /**
     * Takes the class lock only while instance is still null; later calls return the stored object
     * directly.
     */
    public static NFCCustomConfigUtil getInstance() {
        if (instance == null) {
            synchronized (NFCCustomConfigUtil.class) {
                if (instance == null) {
                    instance = new NFCCustomConfigUtil();
                }
            }
        }
        return instance;
    }

    public static NFCConfig getNFCConfig(){
        if (!configLoaded) {
            synchronized (NFCCustomConfigUtil.class) {
                try {
                    cachedConfig =
                            JSON.toJavaObject(CustomConfigUtil.nfcConfig, NFCConfig.class);
                } catch (Throwable t) {
                    // A parse failure is recorded, not thrown, and configLoaded is still set, so
                    // the bad config is not parsed again until release.
                    RecordService.getInstance().recordException(t);
                }
                configLoaded = true;
            }
        }
        // Callers never get null: the empty NFCConfig fallback is cached and returned on later
        // calls.
        if (cachedConfig == null) {
            cachedConfig = new NFCConfig();
        }
        return cachedConfig;
    }

    /**
     * Resets the cache so the next getNFCConfig re-parses whatever nfcConfig holds then.
     */
    public void release() {
        cachedConfig = null;
        configLoaded = false;
    }
    public static Drawable getAnimFingerBitmap(){
        // Both getNFCConfig calls return the same cached object; the fallback resource is looked
        // up by name.
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_finger"),getNFCConfig().getAnimFingerBase64(),getNFCConfig().getAnimFingerPath());
    }


    public static Drawable getAnimIDCardBitmap(){
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_idcard"),getNFCConfig().getAnimIDCardBase64(),getNFCConfig().getAnimIDCardPath());
    }

    public static Drawable getAnimPassportPortBitmap(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_nfc_passport,getNFCConfig().getAnimPassportBase64(),getNFCConfig().getAnimPassportPath());
    }

    public static Drawable getChooseIconBitmap(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_right_arrow,getNFCConfig().getChooseIconBase64(),getNFCConfig().getChooseIconPath());
    }

    public static Drawable getConfigExitBitmap(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_face_black_close,getNFCConfig().getConfigExitIconBase64(),getNFCConfig().getConfigExitIconPath());
    }

    public static Drawable getLoadingIconBitmap(){
        // Uses the overload without a fallback resource id, unlike the other getters.
        return CustomConfigUtil.getCustomDrawable(getNFCConfig().getVerifyLoadingBase64(),getNFCConfig().getVerifyLoadingPath());
    }

    public static Drawable getPositionCloseIconDrawable(int id){
        // The fallback resource id comes from the caller instead of being fixed here.
        return CustomConfigUtil.getCustomDrawable(id,getNFCConfig().getClosePositionHintIconBase64(),getNFCConfig().getClosePositionHintIconPath());
    }

    public static Drawable getPositionEntryDrawable(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_nfc_ic_question,getNFCConfig().getPositionEntryBase64(),getNFCConfig().getPositionEntryPath());
    }

    public static Drawable getReadBackIconBitmap(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_left_arrow,getNFCConfig().getReadBackIconBase64(),getNFCConfig().getReadBackIconPath());
    }

    public static Drawable getReadDialogErrIconBitmap(){
        // The fallback resource is found by name through ResourceUtil, as for the success icon and
        // reading background.
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_read_error"),getNFCConfig().getReadDialogErrIconBase64(),getNFCConfig().getReadDialogErrIconPath());
    }

    public static Drawable getReadDialogSuccessIconBitmap(){
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_read_success"),getNFCConfig().getReadDialogSuccessIconBase64(),getNFCConfig().getReadDialogSuccessIconPath());
    }

    public static Drawable getReadExitIconBitmap(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_face_black_close,getNFCConfig().getReadExitIconBase64(),getNFCConfig().getReadExitIconPath());
    }

    public static Drawable getReadingAnimBgBitmap(){
        // The same pattern as the other getters, with the reading background as the fallback.
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_nfc_reading_bg"),getNFCConfig().getReadingAnimBgBase64(),getNFCConfig().getReadingAnimBgPath());
    }
}
