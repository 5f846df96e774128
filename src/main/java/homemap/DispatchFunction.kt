/*
 * One function object serves two callbacks, chosen by kind; the receiver and the argument must
 * match the casts made in that branch.
 */
package homemap

import app.booking2.Favorite
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult

// kind 0: forwards a drop-off favorite to the map; otherwise updates the edited trip date
class DispatchFunction(receiver:Any,kind:Int):Function1<Any,Any>{
	override fun invoke(it:Any):Any{
		when(this.kind){
			0->{
				(this.`$receiver` as HomeMapFragment)
					.viewModel
					.dispatchAction(MapEvent.UpdateOrderDropOffAddress(it as Favorite))
				// Unit is returned only to satisfy the shared Any return type.
				return Unit
			}
			else->{
				val oldState=it as BookingEditViewModel.State2
				// Builds a new State2 rather than changing the old one: only editedProperties.date
				// changes, taken from the selected trip date, and every other field is copied.
				return oldState.copy(editedProperties=oldState.editedProperties.copy(date=(this.`$receiver` as SelectTripDateResult.SelectedTripDate).date))
			}
		}
	}
	private val `$receiver`=receiver
	private val kind=kind
}
