/*
 * Converts a passenger-settings response into the view model's state result by copying the maximum
 * passenger count and the passenger-selection flag.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import passenger.PassengerSettings

class RecapResponseMapper : (PassengerSettings.Response) -> RecapViewModel.State.RecapStateResult {
    override fun invoke(response: PassengerSettings.Response): RecapViewModel.State.RecapStateResult {
        return RecapViewModel.State.RecapStateResult(
            maxPassenger = response.maxPassenger,
            isPassengerSelectionEnabled = response.isPassengerSelectionEnabled
        )
    }
}
