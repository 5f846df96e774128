/*
 * Asks debugValuesHolder for its store, then answers false whatever that store holds.
 */
package app.di

import app.ralmerio.DebugPreferenceStore
import dagger.internal.Factory
import javax.inject.Provider

class DebugFalseProvider(val debugValuesHolder: Provider<DebugPreferenceStore>) : Factory<Boolean> {
    override fun get(): Boolean {
        debugValuesHolder.get()

        return false
    }
}
