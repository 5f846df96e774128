package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import app.streetnumber.StreetNumberDecision

class UiEventForwarder(fragment:HomeMapFragment):Function1<StreetNumberDecision,Unit>{
	/**
	 * Wraps the street number decision in a map event for the fragment's view model.
	 */
	override fun invoke(uiEvent:StreetNumberDecision){
		this.`$this_streetNumberDecision`.viewModel.dispatchAction(MapEvent.OnStreetNumber(uiEvent))
	}
	val `$this_streetNumberDecision`=fragment
}
