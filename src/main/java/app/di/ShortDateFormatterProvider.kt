package app.di

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import pa.d_2
import pa.g_2

class ShortDateFormatterProvider : d_2<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        // SHORT style follows the formatter's locale, so output differs between devices.
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        g_2.c(formatter)
        return formatter
    }
}
