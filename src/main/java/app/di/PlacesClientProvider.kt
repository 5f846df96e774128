/*
 * Each get initializes Places, with the new Places API enabled, from the Context in contextFactory
 * and a fixed key, then takes a client from backend.PlacesStandIn.client for that same context and
 * checks it is non-null.
 */
package app.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class PlacesClientProvider(val contextFactory: InstanceFactory<*>) : Factory<PlacesClient> {
    override fun get(): PlacesClient {
        val application = contextFactory.get() as Context
        Places.initializeWithNewPlacesApiEnabled(application, "YOUR_PLACES_API_KEY")
        val placesClient = backend.PlacesStandIn.client(application)
        Preconditions.checkNotNullFromProvides(placesClient)
        return placesClient
    }
}
