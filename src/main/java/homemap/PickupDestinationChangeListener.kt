/*
 * Logs a MODIFY_ADDRESS_ON_RECAP analytics event when an address change finishes, recording the
 * old and new pickup, the old and new destination, and whether the change worked.
 */
package homemap

import app.account.NetworkMonitor
import analytics.toAnalyticsValue
import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

class PickupDestinationChangeListener(viewModel:HomeMapViewModel,state:OrderCart,pickup:Ref.ObjectRef<OrderCart.OrderAddressSelection?>,destination:OrderCart.OrderAddressSelection?,selection:OrderCart.OrderAddressSelection):Function1<Boolean,Unit>{
	override fun invoke(hasWorked:Boolean){
		// The LinkedHashMap keeps keys in insertion order; a null pickup or old destination is
		// left out rather than logged as null, while destination and hasWorked are always present.
		val params=LinkedHashMap<String,Any?>()
		val oldPickup=this.`$state`.pickup
		if(oldPickup!=null){
			params["oldPickup"]=toAnalyticsValue(oldPickup)
		}
		// The Ref is read when the callback runs, so a pickup assigned after construction is still
		// logged.
		val newPickup=this.`$pickup`.element
		if(newPickup!=null){
			params["pickup"]=toAnalyticsValue(newPickup)
		}
		val oldDestination=this.`$oldDestination`
		if(oldDestination!=null){
			params["oldDestination"]=toAnalyticsValue(oldDestination)
		}
		params["destination"]=toAnalyticsValue(this.`$selection`)
		params["hasWorked"]=hasWorked
		this.`$viewModel`.monitor.logEvent(NetworkMonitor.MonitorEvent.MODIFY_ADDRESS_ON_RECAP,params)
	}
	val `$viewModel`=viewModel
	val `$state`=state
	val `$pickup`=pickup
	val `$oldDestination`=destination
	val `$selection`=selection
}
