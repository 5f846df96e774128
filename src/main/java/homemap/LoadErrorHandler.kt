/*
 * Error callback for a cart load: it calls the load callback with false and passes false to
 * loading.k. It then picks exactly one of three reactions, based on the error type and on whether
 * the cart's briroTec is set.
 */
package homemap

import androidx.lifecycle.viewModelScope
import app.booking2.Destination
import app.booking2.OrderCart
import app.core.BaseError
import app.core.MandatoryDestinationError
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import kotlinx.coroutines.launch
import livedata.postEvent

class LoadErrorHandler(loadFunction:Function1<Boolean,Unit>,viewModel:HomeMapViewModel,state:OrderCart,destination:Destination):Function1<BaseError,Unit>{
	override fun invoke(error:BaseError){
		this.load.invoke(false)
		this.`$this_loadWithState`.loading.k(false)
		// Example: a MandatoryDestinationError with briroTec null restores the captured
		// destination into viewState and posts the mapped message; the same error with briroTec
		// set goes to the next branch instead.
		if(error is MandatoryDestinationError&&this.`$state`.briroTec==null){
			this.`$this_loadWithState`.viewState=this.`$this_loadWithState`.viewState.copy(destination=this.`$destination`)
			postEvent(this.`$this_loadWithState`.mandatoryDestinationEvent,this.`$this_loadWithState`.errorMapper.map(error).message)
		}
		else if(this.`$state`.briroTec!=null){
			val message=this.`$this_loadWithState`.resources.getString(2132018843)
			this.`$this_loadWithState`.viewModelScope.launch(block=MessageEmitter(this.`$this_loadWithState`,message))
		}
		else{
			postEvent(this.`$this_loadWithState`.errorMessageEvent,this.`$this_loadWithState`.errorMapper.map(error).message)
		}
	}
	val load=loadFunction
	val `$this_loadWithState`=viewModel
	val `$state`=state
	val `$destination`=destination
}
