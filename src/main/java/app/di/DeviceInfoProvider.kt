/*
 * Snapshots model, SDK level, manufacturer and the default locale and time zone into a new
 * DeviceInfo at each get, so later locale or zone changes show only in later calls.
 */
package app.di

import android.os.Build
import app.device.DeviceInfo
import java.util.Locale
import java.util.TimeZone
import dagger.internal.Factory

class DeviceInfoProvider : Factory<DeviceInfo> {
    override fun get(): DeviceInfo =
        DeviceInfo(
            model = Build.MODEL,
            sdkVersion = Build.VERSION.SDK_INT,
            previousLocale = Locale.getDefault(),
            manufacturer = Build.MANUFACTURER,
            previousTimeZone = TimeZone.getDefault()
        )

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = DeviceInfoProvider()
        }
    }
}
