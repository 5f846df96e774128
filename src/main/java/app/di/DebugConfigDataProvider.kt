package app.di

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.FirstFailDoubleTryFlow
import pa.d_2
import pa.h_2

class DebugConfigDataProvider(val debugValuesHolder: h_2<*>) : d_2<FirstFailDoubleTryFlow> {
    override fun get(): FirstFailDoubleTryFlow {
        // Throws ClassCastException unless the holder yields a DebugPreferenceStore.
        val preferenceStore = debugValuesHolder.get() as DebugPreferenceStore
        return FirstFailDoubleTryFlow(preferenceStore.dataStore.data)
    }
}
