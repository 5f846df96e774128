/*
 * Callback whose behaviour depends on kind. Kind 0 handles a home command for the map fragment: it
 * schedules a map update tied to the view lifecycle, and it attaches or detaches the
 * address-result observers depending on the booking phase. Any other kind treats the input as a
 * country code and sends it to the register form's view model.
 */
package homemap

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fragmentext.repeatOnViewLifecycle
import app.home.BookingStep
import app.home.state.HomeStateViewModel
import livedata.observeEvent

internal class StateObserver(private val kind: Int, private val target: Any) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
    0 -> {
        val cmd = p1 as HomeStateViewModel.HomeCommand
        val fragment = target as HomeMapFragment
        // The map update runs under the fragment's view lifecycle, not immediately.
        repeatOnViewLifecycle(fragment) {
            fragment.mapUpdate(cmd)
        }
        val step = cmd.phase
        val addressResult = fragment.addressResultVM
        if (step == BookingStep.RECAP) {
        // Existing observers are removed before being added again, so repeated RECAP commands do
        // not register duplicates.
        addressResult.value.addressEvent.removeObservers(fragment.viewLifecycleOwner)
        addressResult.value.selectionEvent.removeObservers(fragment.viewLifecycleOwner)
        addressResult.value.addressEvent.observeEvent(fragment.viewLifecycleOwner) {
fragment.handleStreetNumberUpdate(it)
        }
        addressResult.value.selectionEvent.observeEvent(fragment.viewLifecycleOwner) {
fragment.pushSelectionDispatch(it)
        }
        } else {
        // In every phase other than RECAP, address and selection events are no longer observed.
        addressResult.value.addressEvent.removeObservers(fragment.viewLifecycleOwner)
        addressResult.value.selectionEvent.removeObservers(fragment.viewLifecycleOwner)
        }
    }
    else -> {
        // The input must be a String and the target a RegisterFormFragment, otherwise the casts
        // throw.
        val code = p1 as String
        (target as RegisterFormFragment).viewModel.onAction(RegisterFormAction.PickCountry(code))
    }
}
    }
}
