/*
 * The kind value picks the behaviour. Kind 0 forwards a StreetNumberDecision to the
 * DalroRaFragment's view model and returns Unit, while any other kind, such as 1, fetches a
 * PickCountrySharedViewModel from a Provider. The target and the value must fit the kind, or a
 * cast throws ClassCastException.
 */
package app.dalrora

import androidx.lifecycle.SavedStateHandle
import app.streetnumber.StreetNumberDecision
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

class DalroRaDispatchFunction(
    private val target: Any, private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val streetNumberUiEvent = value as StreetNumberDecision
            (target as DalroRaFragment).viewModel
                .onAction(DalroRaAction.OnStreetNumber(streetNumberUiEvent))
            Unit
        }
        else -> {
            // The handle is only cast-checked and never read, so the provider alone supplies the
            // view model.
            value as SavedStateHandle
            (target as javax.inject.Provider<*>).get() as PickCountrySharedViewModel
        }
    }
}
