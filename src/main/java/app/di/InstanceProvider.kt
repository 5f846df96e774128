package app.di

/**
 * Each call gets the value from x9.d_2.e() and passes it to pa.g_2.c before returning it.
 */
class InstanceProvider : pa.d_2<x9.d_2> {
    override fun get(): x9.d_2 {
        val phoneNumberUtil = x9.d_2.e()
        pa.g_2.c(phoneNumberUtil)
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
