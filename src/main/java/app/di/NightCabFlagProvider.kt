package app.di

import pa.d_2

class NightCabFlagProvider : d_2<Boolean> {
    override fun get(): Boolean = true

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = NightCabFlagProvider()
        }
    }
}
