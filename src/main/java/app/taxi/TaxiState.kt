/*
 * A taxi is either one position with a bearing, or a list of coordinates.
 */
package app.taxi

import com.google.android.gms.maps.model.LatLng

sealed class TaxiState {

    data class SimpleTaxi(val position: LatLng, val bearing: Float) : TaxiState()

    data class AnimatedTaxi(val coordinates: List<LatLng>) : TaxiState()
}
