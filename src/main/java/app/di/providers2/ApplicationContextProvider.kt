/*
 * Dagger factory that builds a new PreferencesStore on every get call from contextHolder's value;
 * the cast throws ClassCastException if that value is not a Context.
 */
package app.di.providers2

import android.content.Context
import preferences.PreferencesStore
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class ApplicationContextProvider(module: ProvidersModule, val contextHolder: InstanceFactory) :
    Factory<PreferencesStore> {
    override fun get(): PreferencesStore {
        return PreferencesStore(contextHolder.b as Context)
    }
}
