// Part of the backend stand-in (see BackendServer): the places search that Google's Places service gives
// the app (PlacesStandIn asks it). It searches the places the backend knows (saved addresses, POIs,
// validated addresses and the streets of Seeds) for the words typed, nearest to the origin first, and
// gives one place's address parts by its id.
package backend

import backend.BackendServer.Answer
import backend.BackendServer.Call
import backend.BackendServer.Failure
import backend.BackendState.Place
import com.squareup.moshi.Moshi
import java.text.Normalizer

internal class PlacesRoutes(private val state: BackendState) {

    fun answer(call: Call): Answer = when (call.at(1)) {
        "autocomplete" -> autocomplete(call)
        else -> details(state.places[call.at(1)] ?: throw Failure(404, "NOT_FOUND", "Unknown place ${call.at(1)}"))
    }

    private fun autocomplete(call: Call): Answer {
        val words = plain(call.query["input"].orEmpty()).split(" ").filter { it.isNotEmpty() }
        val lat = call.query["lat"]?.toDoubleOrNull()
        val lon = call.query["lon"]?.toDoubleOrNull()
        val found = state.places.values.distinctBy { it.display }
            .filter { place -> words.isNotEmpty() && words.all { it in plain(place.display) } }
            .map { it to if (lat != null && lon != null) RideRoutes.distance(lat, lon, it.lat, it.lon) else null }
            .sortedBy { it.second ?: 0 }
        return json(found.map { (place, distance) ->
            mapOf(
                "placeId" to place.id,
                "primary" to "${place.number} ${place.street}".trim(),
                "secondary" to "${place.zipCode} ${place.city}".trim(),
                "full" to place.display,
                "distance" to distance,
            )
        })
    }

    private fun details(place: Place) = json(
        mapOf(
            "placeId" to place.id, "number" to place.number, "street" to place.street, "city" to place.city,
            "zipCode" to place.zipCode, "lat" to place.lat, "lon" to place.lon, "formatted" to place.display,
        ),
    )

    private fun json(value: Any) = Answer(200, BackendServer.JSON, moshi.adapter(Any::class.java).toJson(value))

    private fun plain(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase().replace(",", " ")

    private companion object {
        val moshi: Moshi = Moshi.Builder().build()
    }
}
