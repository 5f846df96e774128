/*
 * A Dagger factory whose get() result depends on id. Id 0 opens the private SharedPreferences file
 * fr.quarevan.app.preferences.cache from the Context. Any other id builds a RegisterRequestMapper
 * from Resources, a new XmlStreamingConverter and the YesNoCodec object.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import app.mapping3.RegisterRequestMapper
import app.serialization.XmlStreamingConverter
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import text.parsing.YesNoCodec

public class CachePrefsOrResourcesProvider (
    @JvmField val instanceFactory: InstanceFactory<*>,
    @JvmField val id: Int,
): Factory<Any> {
    /**
     * Id 0 needs instanceFactory.get() to be a Context, and any other id needs Resources, otherwise
     * the cast throws.
     */
    public override fun get(): Any = when (id) {
        0 -> {
            val sharedPreferences: SharedPreferences = (instanceFactory.get() as Context)
                .getSharedPreferences("fr.quarevan.app.preferences.cache", Context.MODE_PRIVATE)
            Preconditions.checkNotNullFromProvides(sharedPreferences)
            sharedPreferences
        }
        else -> {
            val resources: Resources = instanceFactory.get() as Resources
            // The mapper and its converter are created fresh on every get(), and this factory
            // caches nothing.
            RegisterRequestMapper(resources, XmlStreamingConverter(), YesNoCodec)
        }
    }
}
