/*
 * Validation and formatting extensions on strings. Most predicates accept a null receiver and
 * return false for it. Otherwise they match a regex against the whole string or, for emoji and
 * special characters, search for any occurrence. The span helpers wrap the text in a new
 * SpannableString with one size or color span over a range, so calls can be chained.
 */
package com.dalretia.maas.base.ktx.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64

import com.dalretia.maas.base.utils.IDCardUtil
import com.google.gson.Gson

import java.util.regex.Pattern

import kotlin.random.Random

//base64 转为byte数组
fun String.convertBase64ToByteArray(): ByteArray{
    // For a data URL such as "data:image/png;base64,AAAA", only the piece after the first comma is
    // decoded; if there are more commas, the later pieces are dropped.
    val base64 = if (this.contains(",")){
        this.split(",")[1]
    }else{
        this
    }
    return Base64.decode(base64, Base64.DEFAULT)
}

fun getRandomString(length: Int): String {
    val str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    val random = Random
    val sb = StringBuffer()
    for (i in 0 until length) {
        // Index 0..61 covers the 62-character alphabet; a length of zero or less gives an empty
        // string.
        val number: Int = random.nextInt(62)
        sb.append(str.get(number))
    }
    return sb.toString()
}

fun String?.isChineseName(): Boolean {
    return this?.let { Pattern.matches("[\\u4e00-\\u9fa5]{2,4}", it) } ?: false
}

fun String?.isEmail(): Boolean {
    return this?.let { Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", it) } ?: false
}

fun String?.isIncludeEmoji(): Boolean {
    // Besides the emoji and symbol ranges, the pattern matches a plain space, a no-break space and
    // an ideographic space, so any of these makes the result true.
    val p = Pattern.compile(
        "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[\u00a0]|[ ]|[\u3000]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )
    return this?.run {
        val matcher = p.matcher(this)
        matcher.find()
    } ?: false
}

fun String?.isIncludeSpecialWord(): Boolean {
    // Uses find, so a single listed punctuation character anywhere, ASCII or full-width, is enough
    // for true.
    val p = Pattern.compile("[`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?！￥…—【】‘；：”“\"。，、？]")
    return this?.run {
        val matcher = p.matcher(this)
        matcher.find()
    } ?: false
}


//身份证
fun String?.isIDCard(): Boolean {
    // True only when IDCardUtil.iDCardValidate returns exactly the shown message text; any other
    // result gives false.
    return this?.run { IDCardUtil.iDCardValidate(this) == "该身份证有效" } ?: false
}

//tel和400电话
fun String?.isTel(): Boolean {
    var flag = false
    this?.let {
        // The area code is 0 followed by 10, a 2x code or a three-digit code starting 3..9, then 7
        // or 8 digits; for example "010-12345678" passes the hyphenated form.
        val isLandline = Pattern.matches("^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$", it)
        val isLandlineWithHyphen = Pattern.matches("^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$", it)
        val is400 = Pattern.matches("^400\\d{7,8}$", it)
        val is400WithHyphen = Pattern.matches("^400-\\d{7,8}$", it)
        val is800 = Pattern.matches("^800\\d{7,8}$", it)
        val is800WithHyphen = Pattern.matches("^800-\\d{7,8}$", it)
        if (isLandline or isLandlineWithHyphen or is400 or is400WithHyphen or is800 or is800WithHyphen) {
            return true
        }
    }
    return flag
}

//falg正数，可以为小数
fun String?.isPositiveDecimal(): Boolean {
    // Requires digits with an optional fractional part, so "0" and "12.5" pass while "-1", ".5"
    // and "5." fail.
    val p = Pattern.compile("\\d+(\\.\\d+)?")
    return this?.let { p.matcher(this).matches() } ?: false
}

fun String?.isPhone():Boolean{
    return regexPhone()
}

fun Any?.toJson():String{
    return Gson().toJson(this)
}

/**
 * 校验手机
 */
fun String?.regexPhone(): Boolean {
    // Exactly eleven digits beginning 13 to 19, e.g. "13800000000"; a country code or separators
    // make it fail.
    val phone = "^(13|14|15|16|17|18|19)\\d{9}$"
    val p = Pattern.compile(phone)
    return this?.let { p.matcher(this).matches() } ?: false
}

/**
 * 校验车牌号
 */
fun String?.regexPlate(): Boolean {
    // Has two alternatives: a longer form with D or F placed first or last among the trailing
    // characters, and a standard form whose final character may also be one of the listed suffix
    // characters.
    val plate =
        "^([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[a-zA-Z](([DF]((?![IO])[a-zA-Z0-9](?![IO]))[0-9]{4})|([0-9]{5}[DF]))|[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1})\$"
    val p = Pattern.compile(plate)
    return this?.let { p.matcher(this).matches() } ?: false
}

//文本中，将部分文字按比例缩放
fun String.toAbsoluteSizeSpan(start:Int = 0,end:Int = length,proportion: Float = 1.3f):SpannableString{
    val text = SpannableString(this)
    // start and end must satisfy 0 <= start <= end <= length, otherwise setSpan throws.
    text.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

//文本中，拦截部分文字进行颜色变化
fun String.toColorSpan(start:Int = 0,end:Int = length,color:Int = Color.parseColor("#3272F5")):SpannableString{
    val text = SpannableString(this)
    text.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return text
}

//文本中，将部分文字按比例缩放
fun SpannableString.toAbsoluteSizeSpan(start:Int = 0,end:Int = length,proportion: Float = 1.3f):SpannableString{
    // Copying into a new SpannableString keeps any spans already on the receiver, so size and
    // color can be stacked; the receiver itself is unchanged.
    val text = SpannableString(this)
    text.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

//文本中，拦截部分文字进行颜色变化
fun SpannableString.toColorSpan(start:Int = 0,end:Int = length,color:Int = Color.parseColor("#3272F5")):SpannableString{
    val text = SpannableString(this)
    text.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return text
}
