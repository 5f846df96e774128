// Part of the backend stand-in (see BackendServer): the driving directions that Google's Directions
// service gives the app (DirectionsStandIn points the app's client here). Origin and destination are
// "lat,lng" points, as the app sends them; the route runs along the great circle from one to the other,
// in the Directions service's XML (written with the app's simple-xml entities): one route with one leg
// and one step, its distance in metres, its duration at an assumed city speed, its overview polyline in
// Google's encoding, and each end named after the place the backend knows nearest to it. As the service
// does, a missing origin or destination answers INVALID_REQUEST and one that is no point NOT_FOUND.
package backend

import backend.BackendServer.Answer
import backend.BackendServer.Call
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import fr.quarevan.app.data.net.entity.google.directions.DirectionsResponse
import fr.quarevan.app.data.net.entity.google.directions.RBounds
import fr.quarevan.app.data.net.entity.google.directions.RDistanceDuration
import fr.quarevan.app.data.net.entity.google.directions.RGeocodedWaypoint
import fr.quarevan.app.data.net.entity.google.directions.RLeg
import fr.quarevan.app.data.net.entity.google.directions.RLocation
import fr.quarevan.app.data.net.entity.google.directions.RPolyline
import fr.quarevan.app.data.net.entity.google.directions.RRoute
import fr.quarevan.app.data.net.entity.google.directions.RStep
import java.util.Locale
import kotlin.math.roundToInt

internal class DirectionsRoutes(private val state: BackendState) {

    fun answer(call: Call): Answer {
        val origin = call.query["origin"]
        val destination = call.query["destination"]
        if (origin.isNullOrBlank() || destination.isNullOrBlank()) return status("INVALID_REQUEST")
        val from = point(origin)
        val to = point(destination)
        if (from == null || to == null) return status("NOT_FOUND")
        val metres = SphericalUtil.computeDistanceBetween(from, to).roundToInt()
        // An assumed city speed of 20 km/h, the ride routes' own (RideRoutes.minutes).
        val seconds = (metres / (20 / 3.6)).roundToInt()
        val line = polyline((0..POINTS).map { SphericalUtil.interpolate(from, to, it / POINTS.toDouble()) })
        val leg = RLeg().apply {
            distance = distance(metres)
            duration = duration(seconds)
            startAddress = nearest(from)?.display ?: origin
            endAddress = nearest(to)?.display ?: destination
            startLocation = location(from)
            endLocation = location(to)
            steps = listOf(
                RStep().apply {
                    distance = distance(metres)
                    duration = duration(seconds)
                    startLocation = location(from)
                    endLocation = location(to)
                    travelMode = "DRIVING"
                    polyline = line
                },
            )
        }
        return BackendServer.simple(
            DirectionsResponse().apply {
                status = "OK"
                waypointList = listOf(from, to).map { point ->
                    RGeocodedWaypoint().apply {
                        type = "street_address"
                        placeId = nearest(point)?.id
                    }
                }
                route = RRoute().apply {
                    summary = leg.endAddress
                    bounds = RBounds().apply {
                        northeast = location(LatLng(maxOf(from.latitude, to.latitude), maxOf(from.longitude, to.longitude)))
                        southwest = location(LatLng(minOf(from.latitude, to.latitude), minOf(from.longitude, to.longitude)))
                    }
                    overviewPolyline = line
                    this.leg = leg
                }
            },
        )
    }

    private fun point(text: String): LatLng? =
        text.split(",").mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 && it[0] in -90.0..90.0 && it[1] in -180.0..180.0 }
            ?.let { LatLng(it[0], it[1]) }

    private fun nearest(point: LatLng) =
        state.places.values.minByOrNull { SphericalUtil.computeDistanceBetween(point, LatLng(it.lat, it.lon)) }

    private fun status(status: String) = BackendServer.simple(DirectionsResponse().apply { this.status = status })

    private fun polyline(points: List<LatLng>) = RPolyline().apply { this.points = PolyUtil.encode(points) }

    private fun location(point: LatLng) = RLocation().apply {
        lat = point.latitude.toString()
        lng = point.longitude.toString()
    }

    private fun distance(metres: Int) = RDistanceDuration().apply {
        value = metres.toString()
        text = if (metres < 1000) "$metres m" else String.format(Locale.US, "%.1f km", metres / 1000.0)
    }

    private fun duration(seconds: Int) = RDistanceDuration().apply {
        value = seconds.toString()
        text = maxOf(1, (seconds / 60.0).roundToInt()).let { if (it == 1) "1 min" else "$it mins" }
    }

    private companion object {
        /** Segments of the route's polyline. */
        const val POINTS = 4
    }
}
