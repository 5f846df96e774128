/*
 * Provides a Boolean flag fixed at true, served by one shared provider in InstanceHolder.INSTANCE.
 */
package app.di

import dagger.internal.Factory

class NightCabFlagProvider : Factory<Boolean> {
    override fun get(): Boolean = true

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = NightCabFlagProvider()
        }
    }
}
