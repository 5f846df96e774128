package app.di

import app.ralmerio.DebugPreferenceStore
import pa.d_2
import vi.a_2

class DebugFalseProvider(val debugValuesHolder: a_2<DebugPreferenceStore>) : d_2<Boolean> {
    /**
     * Always returns false, whatever debug values are stored.
     */
    override fun get(): Boolean {
        debugValuesHolder.get()

        return false
    }
}
