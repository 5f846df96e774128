package app.di

import pa.d_2

class BookingClaimFlagProvider : d_2<Boolean> {
    /**
     * Constant, so callers always see this flag as disabled.
     */
    override fun get(): Boolean = false

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = BookingClaimFlagProvider()
        }
    }
}
