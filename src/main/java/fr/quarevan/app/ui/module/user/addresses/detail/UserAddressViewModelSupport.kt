package fr.quarevan.app.ui.module.user.addresses.detail

import app.booking2.Place3
import app.errors2.ErrorMessageMapper
import app.factory.recent.RecentAddressesResult
import app.ui.navigation2.ResultHandler
import app.ui2.FieldValidator

/** The text an address shows in the address field: its label, else its street. */
internal val Place3.displayName: String?
    get() = label ?: listOfNotNull(streetNumber, street).joinToString(" ").ifEmpty { null }

internal fun FieldValidator.validateEmailField(field: String?, place: Place3?) = FieldValidator.validateEmailField(field, place)

internal fun FieldValidator.validateText(input: String?, fieldKind: FieldValidator.FieldKind.TextFieldKind) =
    FieldValidator.validateText(input, fieldKind)

internal fun ErrorMessageMapper.toMessage(error: Throwable): String = resolveMessage(error)

/** Hands an address picked among the recent addresses to the address screen's view model. */
internal class RecentAddressResultHandler(private val viewModel: UserAddressViewModel) : ResultHandler {
    override fun onResult(result: Any?) {
        if (result is RecentAddressesResult) viewModel.onAddressSelected(result.selectedAddress)
    }
}
