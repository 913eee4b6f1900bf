package ads.ktx

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value with exactly [digits] decimals, rounded half up: 2.675.toString(2) is "2.68",
 * 5.toString(2) is "5.00". Numbers and numeric text are formatted; null counts as 0; other text
 * comes back unchanged.
 */
fun Any?.toString(digits: Int): String {
    val decimal = when (this) {
        null -> BigDecimal.ZERO
        is BigDecimal -> this
        is Double -> if (isNaN() || isInfinite()) return toString() else BigDecimal.valueOf(this)
        is Float -> if (isNaN() || isInfinite()) return toString() else BigDecimal(toString())
        is Number -> BigDecimal(toString())
        else -> toString().trim().toBigDecimalOrNull() ?: return toString()
    }
    return decimal.setScale(digits, RoundingMode.HALF_UP).toPlainString()
}

/**
 * The same as [value].toString([digits]).
 */
@JvmName("toStringOf")
fun toString(value: Any?, digits: Int): String = value.toString(digits)
