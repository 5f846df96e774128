/*
 * One-argument callback whose work depends on branch. Branch 0 sends a select action for a press
 * title's id to the kiosk view model. Branch 1 forwards a URL as a playlists action. Both return
 * Unit. Branch 2 builds a SharedRegistrationViewModel from a SavedStateHandle, and any other
 * branch returns an updated copy of the booking edit state.
 */
package app.kiosk.lambda

import androidx.lifecycle.SavedStateHandle
import app.download.model.PressTitleUiModel
import app.model.Vehicle2
import registration.state.SharedRegistrationViewModel
import fr.quarevan.app.ui.module.kiosk.KioskAction
import fr.quarevan.app.ui.module.kiosk.KioskFragment
import fr.quarevan.app.ui.module.music.CityPlaylistsAction
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import java.net.URL

class DispatchLambda(val arg1: Any, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                val item = value as PressTitleUiModel
                (arg1 as KioskFragment).viewModel.emitUiEvent(
                    KioskAction.SelectPressTitleAction(item.id)
                )
                Unit
            }
            1 -> {
                (arg1 as CityPlaylistsFragment).viewModel.onAction(
                    CityPlaylistsAction.OnSpotifyAction(value as URL)
                )
                Unit
            }
            2 -> {
                (arg1 as SharedRegistrationViewModel.Factory).create(value as SavedStateHandle)
            }
            else -> {
                (value as fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel.State2).copy(
                    serviceLevel = (arg1 as Vehicle2).serviceLevelId
                )
            }
        }
    }
}
