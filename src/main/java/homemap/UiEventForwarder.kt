/*
 * Wraps each street number decision in an OnStreetNumber event and dispatches it to the map
 * fragment's view model.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import app.streetnumber.StreetNumberDecision

class UiEventForwarder(val fragment:HomeMapFragment):Function1<StreetNumberDecision,Unit>{
	override fun invoke(uiEvent:StreetNumberDecision){
		this.fragment.viewModel.dispatchAction(MapEvent.OnStreetNumber(uiEvent))
	}
}
