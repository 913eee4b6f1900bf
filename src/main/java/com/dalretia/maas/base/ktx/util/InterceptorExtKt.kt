/*
 * Reads an OkHttp response body as text for use inside an interceptor, and returns null when the
 * body looks binary or is empty. getResponseBody buffers the whole source and takes the charset
 * from Content-Type, falling back to UTF-8. It then asks isPlaintext to check the first bytes and,
 * if they pass, reads a clone of the buffer. Reading the clone leaves the real bytes in place, so
 * the next reader still receives the full body.
 */
package com.dalretia.maas.base.ktx.util

import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.Arrays

import okhttp3.Interceptor
import okhttp3.ResponseBody

import okio.Buffer

fun Interceptor.getResponseBody(responseBody: ResponseBody):String?{
    val source = responseBody.source()
    // Buffer the entire body.
    source.request(Long.MAX_VALUE)
    val buffer: Buffer = source.buffer
    var charset = StandardCharsets.UTF_8
    val contentType = responseBody.contentType()
    if (null != contentType) {
        try {
            charset = contentType.charset(StandardCharsets.UTF_8)
        } catch (e: UnsupportedCharsetException) {
            //将http数据写入流异常
            "将http数据写入流异常,异常原因：${Arrays.toString(e.stackTrace)}".loge()
        }
    }
    if (!isPlaintext(buffer)) {
        return null
    }
    // contentLength is -1 when the length is unknown, so only an explicit zero length skips
    // decoding.
    return if (responseBody.contentLength() != 0L && null != charset) {
        buffer.clone().readString(charset)
    } else {
        null
    }
}

fun Interceptor.isPlaintext(buffer: Buffer): Boolean {
    return try {
        val prefix = Buffer()
        // Copies at most 64 bytes and checks up to 16 code points; any control character other
        // than whitespace, such as 0x00, marks the body as binary.
        val byteCount = buffer.size.coerceAtMost(64L)
        buffer.copyTo(prefix, 0, byteCount)
        for (i in 0..15) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint: Int = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false // Truncated UTF-8 sequence.
    }
}
