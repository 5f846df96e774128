// Part of the backend stand-in (see BackendServer): the reverse geocoding that Google's Geocoding
// service gives the app (GeocodingStandIn points the app's client here). The address at a point is
// the place the backend knows (saved addresses, validated addresses and the streets of Seeds) nearest
// to it, in the Geocoding service's JSON.
package backend

import backend.BackendServer.Answer
import backend.BackendServer.Call
import backend.BackendServer.Failure
import com.squareup.moshi.Moshi

internal class GeocodeRoutes(private val state: BackendState) {

    fun answer(call: Call): Answer {
        val (lat, lon) = call.query["latlng"].orEmpty().split(",").mapNotNull { it.trim().toDoubleOrNull() }
            .takeIf { it.size == 2 } ?: throw Failure(400, "INVALID_REQUEST", "latlng missing")
        val place = state.places.values.minByOrNull { RideRoutes.distance(lat, lon, it.lat, it.lon) }
            ?: return json(mapOf("status" to "ZERO_RESULTS", "results" to emptyList<Any>()))
        val components = listOfNotNull(
            place.number.takeIf { it.isNotEmpty() }?.let { component(it, it, "street_number") },
            component(place.street, place.street, "route"),
            component(place.city, place.city, "locality", "political"),
            component(place.zipCode, place.zipCode, "postal_code"),
            component("France", "FR", "country", "political"),
        )
        return json(
            mapOf(
                "status" to "OK",
                "results" to listOf(
                    mapOf(
                        "place_id" to place.id,
                        "formatted_address" to place.display,
                        "types" to listOf("street_address"),
                        "geometry" to mapOf("location" to mapOf("lat" to place.lat, "lng" to place.lon), "location_type" to "ROOFTOP"),
                        "address_components" to components,
                    ),
                ),
            ),
        )
    }

    private fun component(long: String, short: String, vararg types: String) =
        mapOf("long_name" to long, "short_name" to short, "types" to types.toList())

    private fun json(value: Any) = Answer(200, BackendServer.JSON, moshi.adapter(Any::class.java).toJson(value))

    private companion object {
        val moshi: Moshi = Moshi.Builder().build()
    }
}
