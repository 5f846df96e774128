/*
 * One function object with two behaviours chosen by mode. Mode 0 sends the picked phone region
 * code to the G7Connect view model as a PickPhoneCountryEvent. Any other mode returns a copy of
 * the given RecapState. The copy takes its title, message, info and details from the
 * PeakHoursResponse held as owner.
 */
package app.nav

import app.booking.preorder.FetchVehiclesUseCase
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class ConnectLambda(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val regionCode = p1 as String
                (this.owner as G7ConnectFragment).viewModel.onEvent(G7ConnectEvent.PickPhoneCountryEvent(regionCode))
                return Unit
            }
            else -> {
                val p1 = p1 as RecapViewModel.RecapState
                // In this mode the owner must be a PeakHoursResponse and not a fragment, or this
                // cast throws.
                val it = this.owner as FetchVehiclesUseCase.PeakHoursResponse
                // the last argument masks the fields that keep their current value
                return RecapViewModel.RecapState.copyDefault(p1, false, null, null, null, null, false, null, false, it.title, it.message, it.info, null, it.details, null, false, false, false, false, false, null, null, null, false, null, null, 33548543)
            }
        }
    }
}
