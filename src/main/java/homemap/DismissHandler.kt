/*
 * Handles a loaded order cart by calling the captured load callback with true, then passing false
 * to the view model's loading.k.
 */
package homemap

import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel

class DismissHandler(loadFunction:Function1<Boolean,Unit>,viewModel:HomeMapViewModel):Function1<OrderCart,Unit>{
	override fun invoke(state:OrderCart){
		this.load.invoke(true)
		this.`$this_loadWithState`.loading.k(false)
	}
	val load=loadFunction
	val `$this_loadWithState`=viewModel
}
