package app.payment.ui

import fr.quarevan.app.ui.module.payment.PaymentTipUiModel.RegisteredCardUiModel.HasCard
import app.home.state.HomeStateViewModel.HomeState
import app.home.state.HomeStateViewModel.MapAttributes.MapPadding
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Shared lambda body: kind 0 sets the card's content description on a semantics receiver,
 * any other kind updates the home state with the given map padding.
 */
class ActionLambda(
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The casts require payload HasCard with a SemanticsPropertyReceiver for kind 0, or MapPadding
     * with a HomeState otherwise. Any other pairing throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val card = payload as HasCard
            (p1 as SemanticsPropertyReceiver).contentDescription = card.cardContentDescription
            Unit
        }

        else -> (p1 as HomeState).copy(overlayPadding = payload as MapPadding)
    }
}
