/*
 * One function object serves two unrelated callbacks, and the integer given at construction picks
 * the behaviour; the receiver and the argument must have the types that branch casts them to, or
 * the cast throws ClassCastException.
 */
package homemap

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dialogs.MaterialDialogBuilder
import passengercount.SelectPassengerCountFragment

// kind 0: fills a message dialog; otherwise returns the chosen passenger count and closes the sheet
class DialogResultHandler(receiver:Any,kind:Int):Function1<Any,Unit>{
	override fun invoke(value:Any){
		when(this.kind){
			0->{
				val dialogBuilder=value as MaterialDialogBuilder
				dialogBuilder.params.f=this.`$receiver` as String
				dialogBuilder.setPositiveButton(2132017925,null)
			}
			else->{
				// Any kind other than 0 takes this branch, so the value must be an Int and the
				// receiver the passenger count fragment.
				val passengerCount=value as Int
				val result=bundleOf(Pair("SELECT_PASSENGER_COUNT_BUNDLE_KEY",passengerCount))
				val fragment=this.`$receiver` as SelectPassengerCountFragment
				fragment.setFragmentResult("SELECT_PASSENGER_COUNT_REQUEST_KEY",result)
				fragment.dismiss()
			}
		}
	}
	private val `$receiver`=receiver
	private val kind=kind
}
