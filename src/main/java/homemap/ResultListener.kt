package homemap

import android.os.Bundle
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent

class ResultListener(fragment:HomeMapFragment):Function2<String,Bundle,Unit>{
	override fun invoke(requestKey:String,result:Bundle){
		// The request key and the bundle are ignored, so any result sends the same event.
		this.`$this_setupFragmentResultListener`.viewModel.dispatchAction(MapEvent.OnSelectDropOffInfoResultForAddressUpdate)
	}
	val `$this_setupFragmentResultListener`=fragment
}
