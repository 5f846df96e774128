/*
 * Ignores the given error and sets the view model state to the disabled state, with the arguments'
 * description and icon, so no call action appears.
 */
package errordialog

import app.core.BaseError
import fr.quarevan.app.ui.module.error.G7ErrorViewModel
import fr.quarevan.app.ui.module.error.ErrorState

internal class ErrorDialogShower(
    private val fragment: G7ErrorViewModel,
) {

    suspend operator fun invoke(error: BaseError) {
        val state = ErrorState.DisabledState(
            description = fragment.args.description,
            errorIcon = fragment.args.errorIcon,
        )
        fragment.mutableState.value = state
    }

}
