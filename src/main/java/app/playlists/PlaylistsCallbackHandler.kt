/*
 * Handles one argument according to kind, casting target to the type that kind expects: 0 forwards
 * a URL to the playlists view model as a Deezer action, 1 starts a StateOrchestrationJob for a
 * non-null CameraUpdate, and any other kind returns a copy of a BookingEditViewModel.State
 * carrying the card payment's promo code.
 */
package app.playlists

import address.CameraUpdate
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import fr.quarevan.app.ui.module.music.CityPlaylistsAction
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import homemap.StateOrchestrationJob
import java.net.URL

/** Single-argument callback whose behaviour and [target] type are selected by [kind]. */
class PlaylistsCallbackHandler(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val url = arg as URL
            (target as CityPlaylistsFragment).viewModel.handleAction(CityPlaylistsAction.OnDeezerAction(url))
            Unit
        }
        1 -> {
            val cameraUpdate = arg as CameraUpdate?
            if (cameraUpdate != null) {
                val fragment = target as HomeMapFragment
                Pi.f_2.b(ze.p_2.a(fragment), null, null, StateOrchestrationJob(fragment, cameraUpdate, null), 3)
            }
            Unit
        }
        else -> {
            val it = arg as BookingEditViewModel.State
            val promoCode = (target as PaymentSelection.ByCard).promoCode
            it.copy(editedProperties = it.editedProperties.copy(promoCode = promoCode))
        }
    }
}
