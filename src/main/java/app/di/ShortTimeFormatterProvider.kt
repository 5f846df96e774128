package app.di

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import pa.d_2
import pa.g_2

class ShortTimeFormatterProvider : d_2<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        // SHORT style follows the locale, so 12- or 24-hour output varies by device.
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        g_2.c(formatter)
        return formatter
    }
}
