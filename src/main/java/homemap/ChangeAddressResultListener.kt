/*
 * Forwards a fragment result to the map view model as a change-pick-up-address event, ignoring
 * both the request key and the bundle contents.
 */
package homemap

import android.os.Bundle
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent

internal class ChangeAddressResultListener(private val fragment: HomeMapFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        fragment.viewModel.dispatchAction(MapEvent.OnChangePickUpAddress)
    }
}
