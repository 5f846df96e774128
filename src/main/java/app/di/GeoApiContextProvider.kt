/*
 * Builds a new GeoApiContext with a fixed API key on each get and checks it is non-null; one
 * provider instance is shared through InstanceHolder.INSTANCE.
 */
package app.di

import com.google.maps.GeoApiContext
import dagger.internal.Factory
import dagger.internal.Preconditions

class GeoApiContextProvider : Factory<GeoApiContext> {
    override fun get(): GeoApiContext {
        val context = GeoApiContext.Builder().apiKey("YOUR_GEO_API_KEY").build()
        Preconditions.checkNotNullFromProvides(context)
        return context
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = GeoApiContextProvider()
        }
    }
}
