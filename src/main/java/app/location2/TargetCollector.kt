/*
 * Suspend action that copies a taxi state into the shared marker position and bearing state. A
 * null taxi clears the position, and a SimpleTaxi sets both values directly. An AnimatedTaxi hands
 * its coordinates to RouteAnimator, together with handlers built around that same state.
 */
package app.location2

import androidx.compose.runtime.MutableState
import app.bearing.BearingFormatter
import app.booking.ui.BookingsBookingActionHandler
import app.taxi.TaxiState
import com.google.android.gms.maps.model.LatLng

internal class TargetCollector(
  private val target: TaxiState?,
  private val location: MutableState<LatLng?>,
  private val zoom: MutableState<BearingFormatter>
) : suspend () -> Unit {
  override suspend fun invoke(): Unit {
    val t = target
    when(t) {
      // The bearing state is left as it was when the taxi is cleared.
      null -> {
        location.value = null
      }
      
      is TaxiState.AnimatedTaxi -> {
        // Animate smooth marker movement along route
        RouteAnimator.animateRoute(
          points = t.coordinates,
          onPoint = BookingsBookingActionHandler(location, 1),
          onBearing = CameraMoveHandler(zoom)
        )
      }
      
      is TaxiState.SimpleTaxi -> {
        location.value = t.position
        zoom.value = BearingFormatter(t.bearing)
      }
    }
  }
}
