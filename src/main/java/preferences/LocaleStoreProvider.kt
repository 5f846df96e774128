package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import pa.d_2
import pa.e_2

class LocaleStoreProvider(
    @JvmField val contextFactory: e_2<*>
) : d_2<DataStore<Preferences>> {
    /**
     * Fails with ClassCastException if contextFactory.b is not a Context.
     */
    override fun get() : DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.b as Context).localeDataStore }
}
