package app.util2

import java.time.ZonedDateTime

/**
 * The Room converters for dates stored as epoch seconds; each hands on to the extension of the
 * same name.
 */
class DateTimeConverters {
    companion object {
        @JvmStatic
        fun toEpochSeconds(date: ZonedDateTime?): Long? = date.toEpochSeconds()

        @JvmStatic
        fun fromEpochSeconds(value: Long?): ZonedDateTime? = value.fromEpochSeconds()
    }
}
