/*
 * Supplies device identifiers and manufacturer checks. getAndroidId and getUUID return a value
 * cached in SpUtils under their own key when one is present. Otherwise they build a java.util.UUID
 * from hashCodes of ANDROID_ID and store it; getUUID also mixes in a telephony-derived id and
 * Build.SERIAL. isHuaWei builds on getManufacturer.
 */
package com.dalretia.maas.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.dalretia.maas.base.utils.SpUtils
import java.util.Locale
import java.util.UUID

object DeviceUtils {
    fun getManufacturer(): String {
        var manufacturer = Build.MANUFACTURER
        // A missing or empty manufacturer becomes "unknown"; otherwise the name is lowercased in
        // the default locale.
        if (manufacturer != null && manufacturer.isNotEmpty()) {
            manufacturer = manufacturer.lowercase(Locale.getDefault())
        } else {
            manufacturer = "unknown"
        }
        return manufacturer
    }

    fun getAndroidId(context: Context?): String? {

        var androidId = SpUtils.getString("android_id", "")
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        if (context == null) return ""
        val id =
            Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Both halves come from the same hashCode, the second shifted left 32 bits, so the string
        // depends only on ANDROID_ID.
        val uuid = UUID(
            id.hashCode().toLong(),
            id.hashCode().toLong() shl 32
        )
        androidId = uuid.toString()
        SpUtils.put("android_id", androidId)
        return androidId
    }

    /**
     * 获取设备的唯一标识
     */
    @SuppressLint("MissingPermission", "NewApi")
    fun getUUID(context: Context?): String? {
        var uuid: String? = ""
        if(context == null) return uuid
        //尝试从本地获取的uuid,获取到直接返回
        var sessionuuid =  SpUtils.getString("uuid", "")
        if (!TextUtils.isEmpty(sessionuuid)) {
            return sessionuuid
        }
        //android 10过期传参 获取
        if (context.checkSelfPermission(
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val pseudoId: String
            // From Android 10 the pseudo id is ANDROID_ID; below that the TelephonyManager device
            // id is used.
            pseudoId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
            } else {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tm.deviceId
            }
            val id =
                Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val SERIAL = Build.SERIAL
            //使用硬件信息拼凑随机号
            if (SERIAL != null) {
                val deviceUuid: String
                try {
                    // Most significant bits hold the ANDROID_ID hash; least significant bits hold
                    // the pseudo id hash shifted 32 bits, OR-ed with the serial hash.
                    deviceUuid = UUID(
                        id.hashCode().toLong(),
                        pseudoId.hashCode().toLong() shl 32 or SERIAL.hashCode().toLong()
                    ).toString()
                } catch (e: Exception) {
                    return uuid
                }
                // A failing store is ignored, so the computed value is still returned and is
                // simply recomputed on the next call.
                try {
                    SpUtils.put("uuid", deviceUuid)
                } catch (e: Exception) {

                }
                uuid = deviceUuid
            }
        }

        // Stays empty when READ_PHONE_STATE is not granted or SERIAL is null, and nothing is
        // cached in that case.
        return uuid
    }

    fun isHuaWei(): Boolean {
        val manufacturer = getManufacturer()
        // Since getManufacturer lowercases the name, only "huawei" and "honor" can match here.
        return manufacturer.contains("HUAWEI") ||
                manufacturer.contains("OCE") ||
                manufacturer.contains("huawei") ||
                manufacturer.contains("honor")
    }

    fun getDevice(context: Context?): String? {
        return Build.BRAND + "-" + Build.MODEL
    }
}
