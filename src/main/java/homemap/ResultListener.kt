/*
 * Fragment result listener that ignores the request key and the bundle and dispatches
 * OnSelectDropOffInfoResultForAddressUpdate to the map view model.
 */
package homemap

import android.os.Bundle
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent

class ResultListener(val fragment:HomeMapFragment):Function2<String,Bundle,Unit>{
	override fun invoke(requestKey:String,result:Bundle){
		this.fragment.viewModel.dispatchAction(MapEvent.OnSelectDropOffInfoResultForAddressUpdate)
	}
}
