/*
 * Acts on the outcome of a reference label check for an order. A missing or invalid reference
 * picks the matching error text from the UI mapper and reports it. A valid one is wrapped as an
 * order reference and applied to the order together with the hasReference flag.
 */
package app.recap

import app.booking2.OrderCart
import events.sendEvent
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import account.update.ReferenceLabelUseCase

class RecapReferenceContinuation(
    val viewModel: RecapViewModel,
    val order: OrderCart,
    val hasReference: Boolean
) : suspend (ReferenceLabelUseCase.ReferenceResult) -> Unit {
    override suspend fun invoke(result: ReferenceLabelUseCase.ReferenceResult) {
        // check reference validity
        when (result) {
            ReferenceLabelUseCase.ReferenceResult.MissingReference -> {
                val error = viewModel.uiMapper.referenceErrors.missing
                // With a contact e-mail the error goes out as an event, otherwise it is shown directly
                if (!viewModel.state.contact?.email.isNullOrBlank()) {
                    viewModel.liveEvent.sendEvent(error)
                } else {
                    viewModel.showError(error)
                }
            }
            // Routed the same way as the missing case, only with the invalid-reference text.
            ReferenceLabelUseCase.ReferenceResult.InvalidReference -> {
                val error = viewModel.uiMapper.referenceErrors.invalid
                if (!viewModel.state.contact?.email.isNullOrBlank()) {
                    viewModel.liveEvent.sendEvent(error)
                } else {
                    viewModel.showError(error)
                }
            }
            is ReferenceLabelUseCase.ReferenceResult.ValidReference -> {
                // result.label becomes the order reference passed to applyReference.
                viewModel.applyReference(order, hasReference, OrderCart.OrderReference(result.label))
            }
        }
    }
}
