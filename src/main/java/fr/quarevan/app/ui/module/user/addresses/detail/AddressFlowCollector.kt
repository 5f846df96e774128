/*
 * Collects errors from a flow. For each one, it replaces the view model's state with a copy whose
 * autoCompleteAddressError is the mapped invalid-field error, so the received error's own content
 * is never used.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import app.core.BaseError
import kotlinx.coroutines.flow.FlowCollector
import app.ui2.FieldValidator

internal class AddressFlowCollector(
    private val viewModel: UserAddressViewModel,
) : FlowCollector<BaseError> {

    override suspend fun emit(value: BaseError) {
        viewModel.state = viewModel.state.copy(
            autoCompleteAddressError = viewModel.formErrorMapper.map(FieldValidator.ValidationError.InvalidField)
        )
    }
}
