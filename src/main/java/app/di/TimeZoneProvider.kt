/*
 * Gives the Europe/Paris TimeZone on each get via one shared provider in InstanceHolder.INSTANCE;
 * getTimeZone falls back to GMT for unknown IDs instead of returning null.
 */
package app.di

import java.util.TimeZone
import dagger.internal.Factory
import dagger.internal.Preconditions

class TimeZoneProvider : Factory<TimeZone> {
    override fun get(): TimeZone {
        val result = TimeZone.getTimeZone("Europe/Paris")
        Preconditions.checkNotNullFromProvides(result)
        return result
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = TimeZoneProvider()
        }
    }
}
