/*
 * Builds taxi marker data from route directions. A simple marker is a position plus a heading. An
 * animated marker carries a route whose path is trimmed so it begins at the destination and runs
 * toward the vehicle. Both methods call the directions use case and log failures. They return
 * NoResult for a failure, a null route or any other outcome, so NoResult covers every unsuccessful
 * case.
 */
package tracking

import app.address5.DirectionsUseCase
import app.booking2.Booking
import app.booking2.Coordinates
import app.geo.toLocation
import app.geo2.GeoUtils
import app.logging.Logger2
import app.usecase.Either
import booking.BookingAssignmentChecks
import com.google.maps.android.PolyUtil
import app.geo.DistanceComputer
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract

class TaxiMarkerComputer(val getGoogleDirectionsPolyline: DirectionsUseCase, val distanceComputer: DistanceComputer, val logger: Logger2){
    /**
     * MarkerUpdateContinuation routes each variant to its matching state flow in TaxiViewModel.
     */
    sealed class ComputeResult {
        data object NoResult : ComputeResult()
        data class AnimatedMarker(val animatedMarker: OrderTrackingContract.AnimatedMarker) : ComputeResult()
        data class SimpleMarker(val marker: OrderTrackingContract.BookingHolder) : ComputeResult()
    }

    // Itinerary from the farther of start and destination to the vehicle location
    suspend fun computeAnimatedMarker(
        state: Booking,
        destination: Coordinates?,
        start: Coordinates,
        vehicleLocation: Coordinates
    ): ComputeResult {
        // The route starts from whichever of start and destination lies farther from the vehicle.
        // For example, a start 200 away and a destination 500 away picks the destination; a tie
        // keeps start.
        var from = start
        if (destination != null) {
            val distanceFromStartToVehicle = distanceComputer.distanceBetween(start, vehicleLocation)
            val distanceFromDestToVehicle = distanceComputer.distanceBetween(destination, vehicleLocation)
            if (distanceFromDestToVehicle > distanceFromStartToVehicle) {
                from = destination
            }
        }
        val directionResult = getGoogleDirectionsPolyline.executeSafely(
            DirectionsUseCase.Request(
                startLocation = from,
                endLocation = vehicleLocation
            )
        )

        return when (directionResult) {
            is Either.Failure -> {
                logger.logError(directionResult.error)
                ComputeResult.NoResult
            }

            is Either.Success -> {
                val taxiGoogleDir = directionResult.value ?: return ComputeResult.NoResult
                if (destination != null) {
                    // With a destination, the route's start point is pinned to the destination,
                    // and its path is rewritten below.
                    taxiGoogleDir.startPoint = GeoUtils.toLatLng(destination)
                    var decodedPath = PolyUtil.decode(taxiGoogleDir.path)
                    // Let's find the best
                    var bestDistanceFromStart = taxiGoogleDir.distance.toFloat()
                    // Both minimums begin at the route's total distance, so a point only qualifies
                    // if it is closer than that.
                    var bestDistanceFromEnd = taxiGoogleDir.distance.toFloat()
                    var rideStartIndex = -1
                    var rideEndIndex = -1
                    // A single pass tracks the point nearest the destination and, once such a
                    // point exists, the point nearest the vehicle. Since the start index can move
                    // past a previously chosen end index, the end may lie before the start.
                    for (i in decodedPath.indices) {
                        val line = decodedPath[i]
                        val location = line.toLocation()
                        val distanceFromStart = distanceComputer.distanceBetween(destination, location)
                        // Distance from the vehicle
                        val distanceFromEnd =
                            distanceComputer.distanceBetween(vehicleLocation, location)
                        if (distanceFromStart < bestDistanceFromStart) {
                            bestDistanceFromStart = distanceFromStart
                            rideStartIndex = i
                        }
                        if (rideStartIndex > -1 && distanceFromEnd < bestDistanceFromEnd) {
                            bestDistanceFromEnd = distanceFromEnd
                            rideEndIndex = i
                        }
                    }
                    // Let's fill the path
                    if (rideStartIndex > -1 && rideEndIndex > rideStartIndex) {
                        decodedPath = decodedPath.subList(rideStartIndex, rideEndIndex + 1)
                    } else if (rideStartIndex > -1) {
                        decodedPath = decodedPath.subList(rideStartIndex, decodedPath.size)
                    }

                    // The first point is dropped when the destination is nearer the second point
                    // than the first point is, since the destination is then inserted as the new
                    // first point.
                    if (decodedPath.size > 1) {
                        val first = decodedPath[0].toLocation()
                        val second = decodedPath[1].toLocation()
                        if (distanceComputer.distanceBetween(first, second) > distanceComputer.distanceBetween(
                                destination,
                                second
                            )
                        ) {
                            decodedPath.removeAt(0)
                        }
                    }
                    // Add the departure point
                    decodedPath.add(0, GeoUtils.toLatLng(destination))

                    // The edited point list is encoded back into the same polyline format that
                    // PolyUtil.decode read.
                    taxiGoogleDir.path = PolyUtil.encode(decodedPath)
                }

                // The marker's flag is true when the booking is not assigned, as checked by
                // BookingAssignmentChecks.
                ComputeResult.AnimatedMarker(
                    OrderTrackingContract.AnimatedMarker(
                        taxiGoogleDir,
                        !BookingAssignmentChecks().isAssigned(state)
                    )
                )
            }

            else -> ComputeResult.NoResult
        }
    }

    suspend fun computeSimpleMarker(
        vehicleLocation: Coordinates,
        userLocation: Coordinates,
        destinationLocation: Coordinates?
    ): ComputeResult {
        // Reduce the travel to a simple icon

        val directionResult = getGoogleDirectionsPolyline.executeSafely(
            DirectionsUseCase.Request(
                startLocation = vehicleLocation,
                endLocation = userLocation
            )
        )
        return when (directionResult) {
            is Either.Failure -> {
                logger.logError(directionResult.error)
                ComputeResult.NoResult
            }

            is Either.Success -> {
                // Only the first two route points are used. The first falls back to the vehicle
                // location and the second falls back to the user location when the route or point
                // is missing.
                val decodedPath = directionResult.value?.path?.let { PolyUtil.decode(it) }
                val zero =
                    decodedPath?.getOrNull(0)
                val zeroPoint: Coordinates = if (zero != null) {
                    zero.toLocation()
                } else {
                    vehicleLocation
                }
                val first = decodedPath?.getOrNull(1)
                val firstPoint: Coordinates = if (first != null) {
                    first.toLocation()
                } else {
                    userLocation
                }
                // The heading runs from the destination when one is known, otherwise from the
                // first route point, toward the second point. The marker itself always sits at
                // vehicleLocation.
                val bearing: Float = distanceComputer.bearingBetween(
                    destinationLocation ?: zeroPoint,
                    firstPoint
                )

                ComputeResult.SimpleMarker(OrderTrackingContract.BookingHolder(vehicleLocation, bearing))
            }

            else -> ComputeResult.NoResult
        }
    }
}
