package app.di

import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Each call gets the value from x9.d_2.e() and passes it to pa.g_2.c before returning it.
 */
class InstanceProvider : Factory<x9.d_2> {
    override fun get(): x9.d_2 {
        val phoneNumberUtil = x9.d_2.e()
        Preconditions.checkNotNullFromProvides(phoneNumberUtil)
        return phoneNumberUtil
    }

    object InstanceHolder {
        /**
         * Exposed as a static field so Java callers can reach the shared provider.
         */
        @JvmField
        val instance = InstanceProvider()
    }
}
