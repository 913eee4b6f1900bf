package ads.ktx

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberTextTest {

    @Test
    fun roundsHalfUpToTheGivenDecimals() {
        assertEquals("2.68", 2.675.toString(2))
        assertEquals("0.13", 0.125.toString(2))
        assertEquals("1.0", 0.95f.toString(1))
        assertEquals("5.00", 5.toString(2))
        assertEquals("12.35", BigDecimal("12.345").toString(2))
        assertEquals("-1.50", (-1.495).toString(2))
    }

    @Test
    fun takesTextAndNull() {
        assertEquals("3.10", toString("3.1", 2))
        assertEquals("0.00", toString(null, 2))
        assertEquals("n/a", "n/a".toString(2))
    }
}
