/*
 * A Dagger factory that returns the locale preferences DataStore attached to the Context from
 * contextFactory, through the localeDataStore delegate declared in AppPreferenceStores.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class LocaleStoreProvider(
    @JvmField val contextFactory: InstanceFactory<*>
) : Factory<DataStore<Preferences>> {
    /**
     * Fails with ClassCastException if contextFactory.get() is not a Context.
     */
    override fun get() : DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.get() as Context).localeDataStore }
}
