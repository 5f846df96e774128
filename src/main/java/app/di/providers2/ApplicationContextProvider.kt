package app.di.providers2

import android.content.Context
import preferences.PreferencesStore

class ApplicationContextProvider(module: ProvidersModule, val contextHolder: pa.e_2) :
    pa.d_2<PreferencesStore> {
    /**
     * Builds a new PreferencesStore on every call; throws if contextHolder.b is not a Context.
     */
    override fun get(): PreferencesStore {
        return PreferencesStore(contextHolder.b as Context)
    }
}
