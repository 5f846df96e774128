/*
 * Wraps the data flow of the debug preference store in a new FirstFailDoubleTryFlow; the untyped
 * provider's value is cast, so any other type throws ClassCastException.
 */
package app.di

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.FirstFailDoubleTryFlow
import dagger.internal.Factory
import dagger.internal.Provider

class DebugConfigDataProvider(val debugValuesHolder: Provider<*>) : Factory<FirstFailDoubleTryFlow> {
    override fun get(): FirstFailDoubleTryFlow {
        val preferenceStore = debugValuesHolder.get() as DebugPreferenceStore
        return FirstFailDoubleTryFlow(preferenceStore.dataStore.data)
    }
}
