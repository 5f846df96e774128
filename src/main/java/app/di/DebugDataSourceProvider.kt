/*
 * Gives a new ImpreciseLocationFlow over the data flow of the DebugPreferenceStore's dataStore,
 * fetched from debugValuesHolder on every get.
 */
package app.di

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.ImpreciseLocationFlow
import dagger.internal.Factory
import javax.inject.Provider

class DebugDataSourceProvider(val debugValuesHolder: Provider<DebugPreferenceStore>) : Factory<ImpreciseLocationFlow> {
    override fun get(): ImpreciseLocationFlow {
        val mode = debugValuesHolder.get() // DebugPreferenceStore

        return ImpreciseLocationFlow(mode.dataStore.data)
    }
}
