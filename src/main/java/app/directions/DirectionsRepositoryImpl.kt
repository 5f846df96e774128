/*
 * Fetches driving directions between two places given as strings. It builds an HTTPS URL to the
 * Maps Directions XML endpoint, gives the resulting call to DoubleTryApiCaller to run, and turns
 * the parsed DirectionsResponse into Directions through DirectionsResponseMapper. All three
 * collaborators are injected, and the class keeps no state between calls.
 */
package app.directions

import android.net.Uri
import api.partner.DirectionsApi
import app.repository2.DirectionsRepository
import booking.request.DoubleTryApiCaller
import directions.Directions
import fr.quarevan.app.data.net.entity.google.directions.DirectionsResponse
import fr.quarevan.app.data.net.entity.google.mapper.DirectionsResponseMapper

class DirectionsRepositoryImpl(
    private val googleApi: DirectionsApi,
    private val requestExecutor: DoubleTryApiCaller,
    private val directionsResponseMapper: DirectionsResponseMapper
) : DirectionsRepository {

    /**
     * Builds a driving-mode request to the Directions XML endpoint and maps the parsed response to
     * Directions.
     */
    override suspend fun fetchDirections(origin: String, destination: String): Directions {
        // appendQueryParameter percent-encodes its values, so origin and destination can contain
        // spaces or commas; for example, "Paris, France" becomes Paris%2C%20France in the query.
        val url = Uri.Builder()
            .scheme("https")
            .authority("maps.googleapis.com")
            .appendPath("maps")
            .appendPath("api")
            .appendPath("directions")
            .appendPath("xml")
            .appendQueryParameter("origin", origin)
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("mode", "driving")
            .appendQueryParameter("key", "YOUR_GOOGLE_MAPS_API_KEY")
            .build()
            .toString()

        val call = googleApi.getDirections(url)
        val directionsResult = requestExecutor.executeOnContext<DirectionsResponse>(call)
        return directionsResponseMapper.mapDirectionsResponse(directionsResult)
    }
}
