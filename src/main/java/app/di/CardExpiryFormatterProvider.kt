package app.di

import java.time.format.DateTimeFormatter
import pa.d_2
import pa.g_2

class CardExpiryFormatterProvider : d_2<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        // Zero-padded two-digit month and year separated by a slash; yy drops the century.
        val formatter = DateTimeFormatter.ofPattern("MM/yy")
        g_2.c(formatter)
        return formatter
    }
}
