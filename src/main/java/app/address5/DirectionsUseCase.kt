/*
 * Turns a pair of coordinates into a route summary. It formats both points as latitude,longitude
 * strings, asks the directions repository for a route, and flattens that route's leg and bounds
 * into a PolylineParcelable. Each step that lacks any field is dropped on its own. If the bounds,
 * the leg totals or the overview polyline are missing, the whole result becomes a fallback with no
 * path, zero duration and distance, and no bounds. The step list and the requested start and end
 * points are returned in both cases.
 */
package app.address5

import app.booking2.Bounds
import app.booking2.Coordinates
import app.booking2.PolylineParcelable
import app.booking2.StepParcelable
import app.geo2.toLatLng
import app.logging.Logger2
import app.repository2.DirectionsRepository
import app.usecase.UseCase
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DirectionsUseCase @Inject constructor(logger: Logger2, private val googleService: DirectionsRepository) :
    UseCase<DirectionsUseCase.Request, PolylineParcelable>(logger) {

  data class Request(val startLocation: Coordinates, val endLocation: Coordinates)

  override suspend fun doExecute(params: Request): PolylineParcelable {
    return fetchRoute(params.startLocation.toLatLng(), params.endLocation.toLatLng())
  }

  private suspend fun fetchRoute(start: LatLng, end: LatLng): PolylineParcelable {
    // Latitude comes first, joined by a comma with no space, so a point at 52.5 and 13.4 gives
    // "52.5,13.4"; the text follows Double's toString, which means very small values such as
    // 0.0001 appear as 1.0E-4.
    val originStr = "${start.latitude},${start.longitude}"
    val destinationStr = "${end.latitude},${end.longitude}"

    val response = googleService.fetchDirections(originStr, destinationStr)

    val route = response.route
    val leg = route.leg
    // Only the route's single leg is read. With no leg or no steps the list is empty. Otherwise
    // each step needs all six values or it becomes null and mapNotNull drops it, so the list can
    // be shorter than leg.steps.
    val stepParcelable: List<StepParcelable> =
        if (leg != null && leg.steps.isNotEmpty()) {
          leg.steps.mapNotNull { step ->
            val startStepLat = step.startLocation?.lat
            val startStepLng = step.startLocation?.lng
            val endStepLat = step.endLocation?.lat
            val endStepLng = step.endLocation?.lng
            val stepDurationSeconds = step.duration?.value
            val stepDistanceMeters = step.distance?.value

            if (startStepLat != null &&
                startStepLng != null &&
                endStepLat != null &&
                endStepLng != null &&
                stepDurationSeconds != null &&
                stepDistanceMeters != null) {
              StepParcelable(
                  startLatitude = startStepLat.toDouble(),
                  startLongitude = startStepLng.toDouble(),
                  endLatitude = endStepLat.toDouble(),
                  endLongitude = endStepLng.toDouble(),
                  duration = stepDurationSeconds.toLong(),
                  distance = stepDistanceMeters.toLong(),
              )
            } else {
              null // Step data is incomplete, skip this step
            }
          }
        } else {
          emptyList() // Return an empty list if there are no steps
        }

    // Extract route data
    val bounds = route.bounds
    // Every part of the chain is read with a safe call, so a missing bounds object or corner makes
    // these values null and sends the result to the fallback below.
    val northeastLat = bounds?.northeast?.lat
    val northeastLng = bounds?.northeast?.lng
    val southwestLat = bounds?.southwest?.lat
    val southwestLng = bounds?.southwest?.lng
    // The leg's duration and distance become the totals of the whole result, so a route that has
    // bounds but no leg still falls back to zero duration and distance.
    val durationSeconds = leg?.duration?.value
    val distanceMeters = leg?.distance?.value

    // Check if essential data is present
    return if (northeastLat != null && northeastLng != null &&
        southwestLat != null && southwestLng != null &&
        durationSeconds != null && distanceMeters != null &&
        route.overviewPolyline != null) {

      // The condition above has already required overviewPolyline to be non-null before this line
      // is reached.
      val overviewPolylineString = route.overviewPolyline!!.points

      // Return the result with all available data
      PolylineParcelable(
          path = overviewPolylineString,
          duration = durationSeconds.toLong(),
          distance = distanceMeters.toLong(),
          startPoint = start,
          endPoint = end,
          boundsParcelable = Bounds(
              northeastLatitude = northeastLat.toDouble(),
              northeastLongitude = northeastLng.toDouble(),
              southwestLatitude = southwestLat.toDouble(),
              southwestLongitude = southwestLng.toDouble(),
          ),
          stepParcelableList = stepParcelable,
      )
    } else {
      // Return an empty/default record if essential data is missing
      PolylineParcelable(null, 0L, 0L, start, end, null, stepParcelable)
    }
  }
}
