package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.Factory
import dagger.internal.InstanceFactory

public class BaseUrlStoreProvider (
    @JvmField val contextFactory: InstanceFactory<*>,
): Factory<DataStore<Preferences>> {
    /**
     * contextFactory.get() must be a Context, or the cast throws ClassCastException on every get().
     */
    public override fun get(): DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.get() as Context).baseUrlDataStore }
}
