package preferences

import app.logging.Logger2
import app.mapping3.LoggedTimeParser
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import android.content.Context

public class GrandPublicStoreOrServiceProvider (
    @JvmField val provider: Provider<*>,
    @JvmField val id: Int,
): Factory<Any> {
    /**
     * Id 0 casts provider to InstanceFactory; other ids require provider.get() to return a Logger2 and build a
     * new parser on each call.
     */
    public override fun get(): Any = when (id) {
        0 -> with(AppPreferenceStores) {
            ((provider as InstanceFactory<*>).get() as Context).generalDataStore
        }
        else -> {
            LoggedTimeParser(provider.get() as Logger2)
        }
    }
}
