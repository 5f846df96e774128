/*
 * Forwards each street number decision to the map view model as MapEvent.OnStreetNumber, the same
 * action that UiEventForwarder dispatches.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import app.streetnumber.StreetNumberDecision

class UiEventRelay(val fragment:HomeMapFragment):Function1<StreetNumberDecision,Unit>{
	override fun invoke(uiEvent:StreetNumberDecision){
		this.fragment.viewModel.dispatchAction(MapEvent.OnStreetNumber(uiEvent))
	}
}
