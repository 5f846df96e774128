package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import androidx.annotation.DrawableRes

/**
 * What the payment choice sheet shows, built by PaymentStateRefresher from the view model's
 * ScreenState.
 */
data class PaymentChoiceModels(
    val cardSummary: CardSummary,
    val payOnBoardNotice: PayOnBoardNotice,
    val canPayOnBoard: Boolean,
    /** Null when nothing is selected or the selection is a subscription. */
    val selectedItem: PaymentChoiceItem?,
    val promoSection: PromoSection,
    val submitState: SubmitState,
) {

    enum class PaymentChoiceItem { WITH_APP, ON_BOARD }

    sealed class PayOnBoardNotice {
        data object Hidden : PayOnBoardNotice()
        data class Notice(val text: String) : PayOnBoardNotice()
    }

    data class CardSummary(
        val hasCard: Boolean,
        val label: String,
        @DrawableRes val iconRes: Int,
    )

    data class PromoSection(
        val isVisible: Boolean,
        val state: State?,
        val promoCodeText: String,
    ) {
        /** [isError] marks [information] as an error message. */
        data class State(val information: String, val isError: Boolean)
    }

    data class SubmitState(
        val continueButtonLabel: String,
        val continueButtonEnabled: Boolean,
        val addCardButtonVisible: Boolean,
    )
}
