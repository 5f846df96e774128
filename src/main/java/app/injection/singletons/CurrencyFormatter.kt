/*
 * Formats Float prices as euro amounts in the default locale's currency style. Each call picks
 * either the two-decimal formatter or the no-decimal formatter.
 */
package app.injection.singletons

import android.icu.text.NumberFormat
import android.icu.util.Currency

class CurrencyFormatter() {
    val preciseFormat = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance("EUR")
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            minimumIntegerDigits = 1
    }

    val wholeFormat = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance("EUR")
            minimumIntegerDigits = 1
            maximumFractionDigits = 0
    }


    /**
     * For example, 4.0 has remainder 0 and is formatted with no decimals, while 4.25 goes through
     * preciseFormat.
     */
    fun formatPrice(price: Float) : String {
            val value = price
            // Prices with a fractional part keep two decimals.
            return if (value % 1 > 0) preciseFormat.format(value) else wholeFormat.format(value)
    }

}
