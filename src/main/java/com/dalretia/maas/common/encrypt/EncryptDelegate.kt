/*
 * Wraps request payloads in a signed, encrypted JSON envelope and unwraps responses, using AES-CBC
 * with a fixed key and IV from the constructor. buildRequestBody stamps a time and nonce, encrypts
 * the payload, signs appId plus ciphertext plus time plus nonce with HMAC-MD5, and serializes all
 * five fields. buildResponseBody only decrypts. Subclasses supply the secrets and path().
 */
package com.dalretia.maas.common.encrypt

import android.util.Base64
import com.dalretia.maas.base.ktx.util.toJson
import com.dalretia.maas.base.utils.DateUtils
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

abstract class EncryptDelegate(
    val appId: String,
    private val appSecret: String,
    private val signSecret: String,
    private val dataSecret: String,
    private val dataSecretIv: String
) {
    abstract fun path(): List<String>

    fun randomString(length: Int = 20): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return buildString { repeat(length) { append(chars[Random.nextInt(chars.length)]) } }
    }

    fun currentTimeStamp(): String =
        DateUtils.getDateFormatString(System.currentTimeMillis(), "yyyyMMddHHmmss")

    fun encrypt(data: String): String {
        // toByteArray uses UTF-8. The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init
        // throws, and encrypt does not catch it.
        val secretKeySpec = SecretKeySpec(dataSecret.toByteArray(), "AES")
        val instance: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        instance.init(
            Cipher.ENCRYPT_MODE,
            secretKeySpec,
            IvParameterSpec(dataSecretIv.toByteArray())
        )
        return Base64.encodeToString(instance.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(data: String): String {
        try {
            val secretKeySpec = SecretKeySpec(dataSecret.toByteArray(), "AES")
            val instance: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            instance.init(
                Cipher.DECRYPT_MODE,
                secretKeySpec,
                IvParameterSpec(dataSecretIv.toByteArray())
            )
            val decode: ByteArray? = Base64.decode(data.toByteArray(), Base64.NO_WRAP)
            return String(instance.doFinal(decode ?: return ""))
        } catch (e: Exception) {
            // Any failure, including input that is not Base64 ciphertext, returns the input
            // unchanged, so plain responses pass through.
            return data
        }
    }

    /**
     * data = AES(body, dataSecret, dataSecretIv).base64()
     * sign = HmacMD5(appId + data + timeStamp + nonce, signSecret).tohex.uppercase
     */
    fun sign(
        appId: String,
        encryptedData: String,
        timeStamp: String,
        nonce: String
    ): String {
        // The fields are joined with no separator.
        val signData = appId + encryptedData + timeStamp + nonce
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(signSecret.toByteArray(), mac.algorithm))
        // HMAC-MD5 yields 16 bytes, so the signature is 32 uppercase hex characters.
        return toHexString(mac.doFinal(signData.toByteArray())).uppercase()
    }

    fun toHexString(bs: ByteArray): String {
        val sb = StringBuilder()
        for (b in bs) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255, written "ff" rather
            // than "ffffffff".
            var hex = Integer.toHexString(b.toInt() and 0xFF)
            // Pads single digits, so byte 10 becomes "0a" and every byte takes exactly two
            // characters.
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    fun buildRequestBody(data: String): String {
        // An empty payload produces an empty body with no envelope.
        if (data.isEmpty()) {
            return ""
        }

        val timeStamp = currentTimeStamp()
        val nonce = randomString()
        val encryptedData = encrypt(data)
        val sign = sign(appId, encryptedData, timeStamp, nonce)

        return mapOf(
            "appId" to appId,
            "timeStamp" to timeStamp,
            "nonce" to nonce,
            "data" to encryptedData,
            "sign" to sign
        ).toJson()
    }

    fun buildResponseBody(data: String): String {
        if (data.isEmpty()) {
            return ""
        }

        return decrypt(data)
    }
}
