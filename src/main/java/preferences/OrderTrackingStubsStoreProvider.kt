package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class OrderTrackingStubsStoreProvider(
    @JvmField val contextFactory: InstanceFactory<*>
) : Factory<DataStore<Preferences>> {
    /**
     * As in the other store providers, contextFactory.get() must be a Context.
     */
    override fun get() : DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.get() as Context).orderTrackingStubsDataStore }
}
