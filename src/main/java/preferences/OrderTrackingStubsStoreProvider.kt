package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import pa.d_2
import pa.e_2

class OrderTrackingStubsStoreProvider(
    @JvmField val contextFactory: e_2<*>
) : d_2<DataStore<Preferences>> {
    /**
     * As in the other store providers, contextFactory.b must be a Context.
     */
    override fun get() : DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.b as Context).orderTrackingStubsDataStore }
}
