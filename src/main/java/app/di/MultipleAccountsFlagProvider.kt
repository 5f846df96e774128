/*
 * Provides a Boolean flag fixed at false, with one shared provider in InstanceHolder.INSTANCE.
 */
package app.di

import dagger.internal.Factory

class MultipleAccountsFlagProvider : Factory<Boolean> {
    override fun get(): Boolean = false

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = MultipleAccountsFlagProvider()
        }
    }
}
