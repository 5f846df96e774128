package preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import app.mapping3.RegisterRequestMapper
import app.serialization.XmlStreamingConverter
import pa.d_2
import pa.e_2
import pa.g_2
import text.parsing.YesNoCodec

public class CachePrefsOrResourcesProvider (
    @JvmField val instanceFactory: e_2<*>,
    @JvmField val id: Int,
): d_2<Any> {
    /**
     * Id 0 needs instanceFactory.b to be a Context, and any other id needs Resources, otherwise
     * the cast throws.
     */
    public override fun get(): Any = when (id) {
        0 -> {
            val sharedPreferences: SharedPreferences = (instanceFactory.b as Context)
                .getSharedPreferences("fr.quarevan.app.preferences.cache", Context.MODE_PRIVATE)
            g_2.c(sharedPreferences)
            sharedPreferences
        }
        else -> {
            val resources: Resources = instanceFactory.b as Resources
            // A new mapper is built on every call.
            RegisterRequestMapper(resources, XmlStreamingConverter(), YesNoCodec())
        }
    }
}
