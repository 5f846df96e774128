package app.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import pa.d_2
import pa.e_2
import pa.g_2

class PlacesClientProvider(val contextFactory: e_2<*>) : d_2<PlacesClient> {
    override fun get(): PlacesClient {
        val application = contextFactory.b as Context
        // Places must be initialized before createClient is called, or client creation fails.
        Places.initialize(application, "YOUR_PLACES_API_KEY")
        val placesClient = Places.createClient(application)
        g_2.c(placesClient)
        return placesClient
    }
}
