/*
 * Wraps a chosen pickup favorite in an UpdateOrderPickUpAddress event and dispatches it to the map
 * fragment's view model.
 */
package homemap

import app.booking2.Favorite
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent

class MapEventForwarder(val fragment:HomeMapFragment):Function1<Favorite,Unit>{
	override fun invoke(pickup:Favorite){
		this.fragment.viewModel.dispatchAction(MapEvent.UpdateOrderPickUpAddress(pickup))
	}
}
