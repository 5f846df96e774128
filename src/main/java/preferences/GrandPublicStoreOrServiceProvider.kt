package preferences

import app.logging.Logger2
import app.mapping3.LoggedTimeParser
import pa.d_2
import pa.e_2
import vi.a_2
import android.content.Context

public class GrandPublicStoreOrServiceProvider (
    @JvmField val provider: a_2<*>,
    @JvmField val id: Int,
): d_2<Any> {
    /**
     * Id 0 casts provider to e_2; other ids require provider.get() to return a Logger2 and build a
     * new parser on each call.
     */
    public override fun get(): Any = when (id) {
        0 -> with(AppPreferenceStores) {
            ((provider as e_2<*>).b as Context).generalDataStore
        }
        else -> {
            LoggedTimeParser(provider.get() as Logger2)
        }
    }
}
