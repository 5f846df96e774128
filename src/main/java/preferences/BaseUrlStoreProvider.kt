package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import pa.d_2
import pa.e_2

public class BaseUrlStoreProvider (
    @JvmField val contextFactory: e_2<*>,
): d_2<DataStore<Preferences>> {
    /**
     * contextFactory.b must be a Context, or the cast throws ClassCastException on every get().
     */
    public override fun get(): DataStore<Preferences> =
        with(AppPreferenceStores) { (contextFactory.b as Context).baseUrlDataStore }
}
