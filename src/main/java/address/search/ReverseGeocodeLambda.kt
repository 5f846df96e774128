/*
 * Runs a Google Maps reverse-geocoding request for one fixed location, using the helper's
 * geoApiContext.
 */
package address.search

import app.booking2.Coordinates
import com.google.maps.GeocodingApi
import com.google.maps.model.LatLng

class ReverseGeocodeLambda(private val helper: AddressSearchService,
                           private val location: Coordinates) {

    /**
     * Returns the geocoding results once await() completes.
     */
    suspend fun invoke() =
        GeocodingApi.reverseGeocode(helper.geoApiContext,
                                    LatLng(location.latitude,
                                           location.longitude)).await()
}
