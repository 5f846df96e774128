package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.InstanceFactory

public class DebugConfigStoreProvider (
    @JvmField val contextFactory: InstanceFactory<*>,
): Factory<DataStore<Preferences>> {
    /**
     * contextFactory.get() must be a Context; the delegate hands back one shared store per name.
     */
    public override fun get(): DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.get() as Context).environmentDataStore }
}
