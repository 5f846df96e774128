/*
 * Applies a street number decision from the order launcher. A selected number is first validated
 * against its cart action context. Then, for either decision, the context's cart action is handed
 * to onStreetNumberResult.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.streetnumber.StreetNumberDecision
import app.streetnumber.AddressUiMapper.CartAction

class CartUpdateCoroutine(private val viewModel: DalroRaViewModel, private val action: DalroRaAction.OnStreetNumber) {
    suspend operator fun invoke() {
        with(viewModel.streetNumberHandler) {
            when (val streetNumber = action.streetNumber) {
                is StreetNumberDecision.Skipped -> {
                    // Nothing to do
                }

                is StreetNumberDecision.Selected -> {
                    val streetNumberCtx = streetNumber.inputContext as? CartAction ?: throw IllegalArgumentException(
                        "This function must be called with a cart update context."
                    )
                    // A null street number is validated as an empty string.
                    validateStreetNumber(streetNumber.streetNumber.orEmpty(), streetNumberCtx)
                }
            }
            // This line is reached for Skipped too, so a skipped decision whose context is not a
            // CartAction ends in IllegalStateException here.
            val cartUpdate = action.streetNumber.inputContext as? CartAction ?: error(
                "In order launcher we can only update cart"
            )
            viewModel.onStreetNumberResult(cartUpdate)
        }
    }
}
