package app.di

import java.time.format.DateTimeFormatter
import pa.d_2
import pa.g_2

class IsoDateTimeFormatterProvider : d_2<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        // Z prints the offset without a colon, e.g. +0100, unlike ISO_OFFSET_DATE_TIME.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        g_2.c(formatter)
        return formatter
    }
}
