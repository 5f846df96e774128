package app.di

import datastore.holder.f_2
import pa.d_2
import s8.h_2

class CrashlyticsProvider : d_2<h_2> {
    /**
     * A missing component throws here instead of returning null to callers.
     */
    override fun get(): h_2 =
        f_2.c().b(h_2::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = CrashlyticsProvider()
        }
    }
}
