/*
 * Moves a point along straight lines between LatLngs by linear interpolation. Each step reports
 * the position and a bearing through callbacks, then pauses. animateRoute sends each pair of
 * neighbouring points through animateSegment, one after another.
 */
package app.location2

import android.location.Location
import app.bearing.BearingFormatter
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay

object RouteAnimator {

    /**
     * Animates movement from start to end point over duration ms.
     */
    suspend fun animateSegment(
        start: LatLng,
        end: LatLng,
        duration: Long,
        onPoint: (LatLng) -> Unit,
        onBearing: (BearingFormatter) -> Unit
    ) {
        val steps = 60
        // The range 0..steps is inclusive, so there are 61 calls with fraction running from 0 to 1
        // and both ends reported. For example, i = 30 gives fraction 0.5, the midpoint.
        for (i in 0..steps) {
            val fraction = i / steps.toFloat()
            val lat = start.latitude + (end.latitude - start.latitude) * fraction
            val lng = start.longitude + (end.longitude - start.longitude) * fraction

            onPoint(LatLng(lat, lng))

            // The bearing is measured from the segment's start to its end, not from the current
            // point. It stays the same for every step of the segment.
            val bearing = Location(
                null as String?
            ).apply {
                latitude = start.latitude
                longitude = start.longitude
            }.bearingTo(
                Location(
                    null as String?
                ).apply {
                    latitude = end.latitude
                    longitude = end.longitude
                }
            )

            onBearing(
                BearingFormatter(
                    bearing
                )
            )

            // This uses integer division: a duration of 1000 gives 16 ms, and 61 pauses make about
            // 976 ms.
            delay(duration / steps)
        }
    }

    /**
     * Animates movement through a full route of points, splitting a fixed total time evenly between them.
     */
    suspend fun animateRoute(
        points: List<LatLng>,
        onPoint: (LatLng) -> Unit,
        onBearing: (BearingFormatter) -> Unit
    ) {
        if (points.isEmpty()) return

        val total = 18333L
        // Time is split by the number of points, not the number of segments. With 3 points, each
        // of the 2 segments gets 6111 ms. A single point runs no segment.
        val timePerPoint = total / points.size

        for (i in 1 until points.size) {
            animateSegment(
                start = points[i - 1],
                end = points[i],
                duration = timePerPoint,
                onPoint = onPoint,
                onBearing = onBearing
            )
        }
    }
}
