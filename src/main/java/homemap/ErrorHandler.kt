/*
 * Error callback for the map view model: it clears requestState.inProgress, then posts the mapped
 * error on errorEvent.
 */
package homemap

import app.core.BaseError
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import livedata.postEvent

class ErrorHandler(viewModel:HomeMapViewModel):Function1<BaseError,Unit>{
	override fun invoke(error:BaseError){
		this.`$this_init`.requestState.inProgress=false
		postEvent(this.`$this_init`.errorEvent,this.`$this_init`.errorMapper.map(error))
	}
	val `$this_init`=viewModel
}
