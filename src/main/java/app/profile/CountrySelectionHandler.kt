/*
 * Sends a selected phone country to one of two view models, chosen by the kind given at
 * construction. The target and value are cast without checks, so a kind that does not match them
 * throws ClassCastException.
 */
package app.profile

import app.elraro.ElraRoEvent
import app.elraro.ElraRoFragment
import event.Event
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent

/**
 * Kind 0 expects an Event of String for GpProfileFragment; other kinds expect a plain String for
 * ElraRoFragment.
 */
internal class CountrySelectionHandler(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            // The Event hands out its content only once, so an event that was already handled
            // sends no action.
            0 -> {
                (value as Event<String>)
                    .getContentIfNotHandled()
                    ?.let {
                        (target as GpProfileFragment).viewModel
                            .onAction(ProfileEvent.PhoneCountrySelected(it))
                    }
            }
            else -> {
                (target as ElraRoFragment).viewModel.onAction(
                    ElraRoEvent.OnUpdatePhoneCountry(phoneNumberCountryCode = value as String)
                )
            }
        }
    }
}
