/*
 * Creates a new currency NumberFormat on each get, laid out by the default locale but always using
 * euro; one shared provider lives in InstanceHolder.INSTANCE.
 */
package app.di

import java.text.NumberFormat
import java.util.Currency
import dagger.internal.Factory

class CurrencyFormatProvider : Factory<NumberFormat> {

    override fun get(): NumberFormat {
        val format = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance("EUR")
        }
        return format
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = CurrencyFormatProvider()
        }
    }
}
