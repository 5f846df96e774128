/*
 * Function object that dispatches on id: id 0 passes null text for the AboPhone field to the
 * update callback, then hands the string to listener; any other id launches a sync coroutine in
 * the recap view model's scope.
 */
package app.elraro

import androidx.lifecycle.viewModelScope
import app.booking2.Vehicle2
import app.ui2.FieldValidator
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapSyncCoroutine
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import kotlinx.coroutines.launch

class RegionLambda(
    val id: Int,
    val receiver: Any,
    val listener: Any
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // The cast throws ClassCastException unless p1 is a String.
                p1 as String
                (receiver as (String?, FieldValidator.FieldKind) -> Unit).invoke(null, FieldValidator.FieldKind.PhoneFieldKind.AboPhone)
                (listener as (String) -> Unit).invoke(p1)
            }
            else -> {
                // p1 is only type-checked here; the cast throws for anything but a Vehicle2.
                p1 as Vehicle2
                receiver as RecapViewModel
                // The launched coroutine works on the captured vehicle, not on the argument
                receiver.viewModelScope.launch(block = RecapSyncCoroutine(receiver, listener as Vehicle2))
            }
        }
    }
}
