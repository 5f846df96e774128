package app.di

import java.util.TimeZone
import pa.d_2
import pa.g_2

class TimeZoneProvider : d_2<TimeZone> {
    override fun get(): TimeZone {
        // getTimeZone never returns null: an unrecognized ID silently yields GMT, so keep this ID
        // exact.
        val result = TimeZone.getTimeZone("Europe/Paris")
        g_2.c(result)
        return result
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = TimeZoneProvider()
        }
    }
}
