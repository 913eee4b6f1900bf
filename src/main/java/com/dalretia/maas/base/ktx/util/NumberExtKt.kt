/*
 * Rounds numbers with HALF_UP and turns them into display strings, dropping decimals for whole
 * values and grouping thousands.
 */
package com.dalretia.maas.base.ktx.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Groups digits in threes with no fraction digits, using the default locale's separator and
 * HALF_EVEN rounding, e.g. 1234567.5 gives "1,234,568".
 */
val format = DecimalFormat(",##0")

fun Double.toFixed(scale:Int = 2):Double{
    // Parsing the double's decimal string keeps 2.675 as written, so HALF_UP gives 2.68; NaN or
    // Infinity makes the BigDecimal constructor throw.
    return BigDecimal("$this").setScale(scale, RoundingMode.HALF_UP).toDouble()
}

fun BigDecimal.toFixed(scale:Int = 2):BigDecimal{
    return setScale(scale, RoundingMode.HALF_UP)
}

//BigDecimal 转为有小数位的字符串
fun BigDecimal.toAmount(scale:Int = 2):String{
    // compareTo ignores scale, so 5.00 gives "5" while 5.456 gives "5.46"; values outside Int
    // range fail the comparison and take the scaled branch.
    return if (this.compareTo(BigDecimal(this.toInt())) == 0){
        this.toInt().toString()
    }else{
        this.setScale(scale, RoundingMode.HALF_UP).toString()
    }
}

//Double 转为有小数位的字符串
fun Double.toAmount(scale:Int = 2):String{
    // 3.0 gives "3" and 3.1 gives "3.10"; a double beyond Int range clamps in toInt, so it fails
    // the comparison and is formatted with decimals.
    return if (this == this.toInt().toDouble()){
        this.toInt().toString()
    }else{
        BigDecimal("$this").setScale(scale, RoundingMode.HALF_UP).toString()
    }
}

//转为千分位
fun Number.toAmount():String{
    return format.format(this)
}
