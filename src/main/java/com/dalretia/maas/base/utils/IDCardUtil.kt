/*
 * Validates an ID number one check at a time and returns the message of the first check that
 * fails: length, digits, birth date, the first two digits against PROVINCES, then, for 18 digits,
 * the final check character. A 15-digit number is widened to the same 17-digit body, so one set of
 * offsets serves both lengths.
 */
package com.dalretia.maas.base.utils

import java.util.Calendar

/**
 * Checks a mainland resident ID number (18 digits, the last may be X; or the old 15 digits).
 */
object IDCardUtil {

    private const val VALID = "该身份证有效"

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"
    private val PROVINCES = setOf(
        11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 44, 45, 46,
        50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91
    )

    /**
     * Returns [VALID] for a valid number, otherwise the reason it is not.
     */
    fun iDCardValidate(idCard: String): String {
        // Uppercasing lets a final 'x' match the 'X' in CHECK_CODES.
        val id = idCard.trim().uppercase()
        if (id.length != 15 && id.length != 18) {
            return "身份证号码长度应该为15位或18位"
        }
        // Inserting "19" after six digits turns 15 digits into 17, with the year at offsets 6..10
        // as for 18 digits.
        val body = if (id.length == 18) id.substring(0, 17) else id.substring(0, 6) + "19" + id.substring(6)
        if (!body.all { it.isDigit() }) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字"
        }
        val year = body.substring(6, 10).toInt()
        val month = body.substring(10, 12).toInt()
        val day = body.substring(12, 14).toInt()
        val now = Calendar.getInstance()
        if (year < 1900 || year > now.get(Calendar.YEAR)) {
            return "身份证生日不在有效范围"
        }
        if (month !in 1..12) {
            return "身份证月份无效"
        }
        val birthday = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }
        // The month's length comes from a calendar cleared and set to day 1 of that month, e.g. 29
        // for February 2000.
        if (day < 1 || day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "身份证日期无效"
        }
        birthday.set(Calendar.DAY_OF_MONTH, day)
        if (birthday.after(now)) {
            return "身份证生日不在有效范围"
        }
        if (body.substring(0, 2).toInt() !in PROVINCES) {
            return "身份证地区编码错误"
        }
        if (id.length == 18) {
            val sum = body.indices.sumOf { (body[it] - '0') * WEIGHTS[it] }
            // The digits times their weights are summed, and the sum mod 11 indexes CHECK_CODES: a
            // sum of 35 gives 2, so the last character must be 'X'.
            if (CHECK_CODES[sum % 11] != id[17]) {
                return "身份证无效，不是合法的身份证号码"
            }
        }
        return VALID
    }
}
