/*
 * Fetches the contact phone number and sets the error screen state from the outcome: an error
 * gives the disabled state, and a response goes on to build the call state.
 */
package errordialog

import account.update.CurrentUserUseCase.Response as CurrentUserResponse
import fr.quarevan.app.ui.module.error.G7ErrorViewModel

internal class ErrorActionCollector(
    private val fragment: G7ErrorViewModel,
) {

    suspend operator fun invoke(connectedUserResponse: CurrentUserResponse) {
        val result = fragment.contactPhoneNumberInteractor.executeSafely(Unit)
        result.fold(
            ErrorActionLambda(fragment, 0),
            ErrorCallLambda(
                0,
                fragment,
                connectedUserResponse
            )
        )
    }

}
