package com.dalretia.maas.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import com.dalretia.maas.base.utils.SpUtils

/**
 * Phone helpers: SIM check, dialing, and the masked forms of phone numbers, names and ID numbers.
 */
object PhoneUtil {

    /** The push registration id saved for this device ("" before push has registered). */
    val registrationID: String
        @JvmName("registrationIdValue") get() = getRegistrationID()

    fun getRegistrationID(): String = SpUtils.getString("push_uid", "").orEmpty()

    /** Whether a ready SIM card is in the phone. */
    fun isSim(context: Context): Boolean {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return manager.simState == TelephonyManager.SIM_STATE_READY
    }

    /** Opens the dialer with the number filled in. */
    fun callPhone(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** 138****1234; numbers shorter than 11 digits are returned as they are. */
    fun setPhoneFormat(phone: String): String {
        if (phone.length < 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }

    /** Every character but the last becomes "*": 张三 gives *三. */
    fun setNameFormat(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        if (name.length == 1) return name
        return "*".repeat(name.length - 1) + name.last()
    }

    /** Keeps the first and the last character: 1****************8. */
    fun setIdCardFormat(idCard: String?): String {
        if (idCard.isNullOrEmpty()) return ""
        if (idCard.length <= 2) return idCard
        return idCard.first() + "*".repeat(idCard.length - 2) + idCard.last()
    }
}
