package app.taxi

import com.google.android.gms.maps.model.LatLng
import mi.BearingFormatter

sealed class TaxiState {

    data class SimpleTaxi(val coordinates: LatLng, val bearing: BearingFormatter) : TaxiState()

    /**
     * Carries a sequence of positions and no bearing, unlike SimpleTaxi's single point.
     */
    data class AnimatedTaxi(val coordinates: List<LatLng>) : TaxiState()
}
