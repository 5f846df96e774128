package app.device

import java.util.Locale
import java.util.TimeZone

/**
 * The device as DeviceInfoProvider reads it when asked.
 */
data class DeviceInfo(
    val model: String,
    val sdkVersion: Int,
    val previousLocale: Locale,
    val manufacturer: String,
    val previousTimeZone: TimeZone,
)
