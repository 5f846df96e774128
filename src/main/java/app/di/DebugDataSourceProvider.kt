package app.di

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.ImpreciseLocationFlow
import pa.d_2
import vi.a_2

class DebugDataSourceProvider(val debugValuesHolder: a_2<DebugPreferenceStore>) : d_2<ImpreciseLocationFlow> {
    override fun get(): ImpreciseLocationFlow {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        // Every call creates a new wrapper around the store's data.
        return ImpreciseLocationFlow(mode.dataStore.data)
    }
}
