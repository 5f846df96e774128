/*
 * Builds error screen state from a phone number lookup when kind is 0; any other kind forwards a
 * price description and a transport origin to a two-string callback. captured and payload change
 * meaning with kind. For 0 they are the view model and the current user response. Otherwise they
 * are the callback and a Price.WithDescription.
 */
package errordialog

import account.update.CurrentUserUseCase.Response as CurrentUserResponse
import android.net.Uri
import app.phonenumber.PhoneNumberUseCase as ContactPhoneNumberInteractor
import app.pricing.Price
import fr.quarevan.app.ui.module.error.G7ErrorViewModel
import fr.quarevan.app.ui.module.error.ErrorState

internal class ErrorCallLambda(
    private val kind: Int,
    val captured: Any?,
    val payload: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> output0(p1 as ContactPhoneNumberInteractor.Response)
            else -> output1(p1 as String)
        }
    }

    private fun output1(transportOrigin: String) {
        // A null description becomes an empty string, so the callback always gets two non-null
        // strings.
        val description = (payload as Price.WithDescription).description ?: ""
        val method = captured as (String, String) -> Unit
        method(description, transportOrigin)
    }

    private fun output0(response: ContactPhoneNumberInteractor.Response) {
        val fragment = captured as G7ErrorViewModel
        val phoneNumber = response.phoneNumber
        // With no phone number the call action is dropped and the plain description is shown, the
        // same as when the lookup fails.
        val state = if (phoneNumber != null) {
            // For number 0123 with client code A and company code B, the URI text is tel:0123,A,B.
            val user = (payload as CurrentUserResponse).user
            val extendedDescription = fragment.args.descriptionCallG7
            val errorIcon = fragment.args.errorIcon
            // The user's codes are dialed after the number, separated by pauses.
            val phone = Uri.parse(listOf(
                "tel:$phoneNumber",
                user.clientCode,
                user.companyCode
            ).joinToString(",")
            )
            ErrorState.EnabledState(
                description = extendedDescription,
                errorIcon = errorIcon,
                phoneInfo = ErrorState.EnabledState.PhoneInfo(
                    phone,
                    user.accountId
                )
            )
        } else {
            ErrorState.DisabledState(description = fragment.args.description, errorIcon = fragment.args.errorIcon)
        }
        // Both branches end here, so every lookup response replaces the current state.
        fragment.mutableState.value = state
    }

}
