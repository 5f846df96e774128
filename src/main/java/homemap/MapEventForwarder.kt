package homemap

import app.booking2.Favorite
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent

class MapEventForwarder(fragment:HomeMapFragment):Function1<Favorite,Unit>{
	override fun invoke(pickup:Favorite){
		// Sends the chosen favorite to the view model as the new pickup address.
		this.`$this_updatePickUpAddress`.viewModel.dispatchAction(MapEvent.UpdateOrderPickUpAddress(pickup))
	}
	val `$this_updatePickUpAddress`=fragment
}
