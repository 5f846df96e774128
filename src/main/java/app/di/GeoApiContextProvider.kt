package app.di

import com.google.maps.GeoApiContext
import pa.d_2
import pa.g_2

class GeoApiContextProvider : d_2<GeoApiContext> {
    override fun get(): GeoApiContext {
        // Every get() builds a separate context with the configured key.
        val context = GeoApiContext.Builder().apiKey("YOUR_GEO_API_KEY").build()
        g_2.c(context)
        return context
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = GeoApiContextProvider()
        }
    }
}
