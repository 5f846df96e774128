/*
 * Rebuilds the payment choice screen model from the view model's state. It first fetches the
 * current user, stopping silently if that fails, stores it, and asks the state manager whether a
 * card must be added. It then launches a coroutine in the view model scope. That coroutine reads a
 * state snapshot and the mapper's resources, derives the card summary, pay-on-board notice, promo
 * section and submit state, and publishes them together through mutableState.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import androidx.lifecycle.viewModelScope
import dates.findLatest
import fr.quarevan.app.R
import kotlinx.coroutines.launch

class PaymentStateRefresher(
    private val owner: PaymentChoiceViewModel,
) {

    suspend fun refresh() {
        // A failed use case or a missing user returns early, leaving uiState and the published
        // model unchanged.
        val user = owner.currentUserUseCase.executeSafely(Unit).rightOrNull()?.user ?: return
        owner.uiState = owner.uiState.copy(user = user)
        // update credit card requirement
        val requirement = owner.stateManager.isCardSelectionValid(owner.uiState)
        // The launched block reads uiState when it starts, so needsToAddCard has to be stored
        // before launching.
        owner.uiState = owner.uiState.copy(needsToAddCard = requirement)
        // refresh returns without waiting for this block; the model is published only once the
        // coroutine runs.
        owner.viewModelScope.launch {
            // maps screenState to PaymentChoiceModels
            val currentUiState = owner.uiState
            val resources = owner.uiMapper.resources

            // Subscription yields no selected item, the same as having no method at all.
            val selectedItem = when (currentUiState.selectedPaymentMethod) {
                null -> null
                is PaymentChoiceArgs.PaymentMethod.G7App -> PaymentChoiceModels.PaymentChoiceItem.WITH_APP
                is PaymentChoiceArgs.PaymentMethod.OnBoard -> PaymentChoiceModels.PaymentChoiceItem.ON_BOARD
                is PaymentChoiceArgs.PaymentMethod.Subscription -> null
            }

            // canPayOnBoard hides the notice whatever the other flag says; otherwise the
            // card-required text takes precedence over the generic acceptance notice.
            val payOnBoardNotice = when {
                currentUiState.args.canPayOnBoard -> PaymentChoiceModels.PayOnBoardNotice.Hidden
                currentUiState.args.hasNoticedCreditCardRequiredOnDispo -> {
                    val noticeText = resources.getString(R.string.simple_payment_acceptance_credit_card_required)
                    PaymentChoiceModels.PayOnBoardNotice.Notice(noticeText)
                }

                else -> {
                    val noticeText = resources.getString(R.string.payment_acceptance_notice)
                    PaymentChoiceModels.PayOnBoardNotice.Notice(noticeText)
                }
            }
            // The hint needs both the app item and an Enabled promo context; for example, OnBoard
            // with an Enabled context gives false.
            val promoCodeHintVisible = when {
                selectedItem != PaymentChoiceModels.PaymentChoiceItem.WITH_APP -> false
                currentUiState.args.promoCodeContext is PaymentChoiceArgs.PromoCodeContext.Enabled -> true
                else -> false
            }

            // When a card is needed, the summary offers to add one. Otherwise it shows the latest
            // card, or a not-linked label with the default icon, and hasCard is true in both of
            // those cases.
            val finalSummary = if (currentUiState.needsToAddCard) {
                PaymentChoiceModels.CardSummary(
                    hasCard = false,
                    label = resources.getString(R.string.payment_add_new_card),
                    iconRes = R.drawable.ic_credit_card,
                )
            } else {
                val card = currentUiState.user?.let {
                    it.findLatest()
                }

                val cardIconBackground = card?.let {
                    owner.uiMapper.creditCardBrandUiMapper.cardIconRes(it.cardType)
                } ?: R.drawable.ic_credit_card

                val cardName = if (card == null) {
                    resources.getString(R.string.card_not_linked)
                } else {
                    // Only the last four characters of the card number reach the label; for
                    // example, "1234567812345678" gives "5678".
                    resources.getString(
                        R.string.payment_method_choice_card_label,
                        card.number.takeLast(4),
                    )
                }
                PaymentChoiceModels.CardSummary(
                    hasCard = true,
                    label = cardName,
                    iconRes = cardIconBackground,
                )
            }
            val promoCodeInvalid = currentUiState.promoCodeState is PaymentChoiceViewModel.State.PromoCodeState.InvalidCode
            val addNewCardVisible = when {
                // always shown when paying on board
                selectedItem == PaymentChoiceModels.PaymentChoiceItem.ON_BOARD -> true
                // otherwise visible once promo code editing is finished, nothing is loading and the code is not invalid
                else -> !currentUiState.isEditingPromoCode &&
                    !currentUiState.isCheckPromoCodeLoading &&
                    !promoCodeInvalid
            }
            // Empty gives no promo state, and the flag passed is true only for InvalidCode.
            val promoCodeState = when (val promoCodeState = currentUiState.promoCodeState) {
                is PaymentChoiceViewModel.State.PromoCodeState.Empty -> null
                is PaymentChoiceViewModel.State.PromoCodeState.InvalidCode -> {
                    PaymentChoiceModels.PromoSection.State(promoCodeState.promoCodeInformation, true)
                }

                is PaymentChoiceViewModel.State.PromoCodeState.ValidCode -> {
                    PaymentChoiceModels.PromoSection.State(promoCodeState.promoCodeInformation, false)
                }
            }
            val promoSectionModel = PaymentChoiceModels.PromoSection(
                isVisible = promoCodeHintVisible,
                state = promoCodeState,
                promoCodeText = currentUiState.promoCode.orEmpty(),
            )
            // The label depends on isCardRequired, which is separate from the needsToAddCard value
            // computed above.
            val continuting = if (currentUiState.isCardRequired) {
                resources.getString(R.string.payment_method_choice_credit_card_required_continue)
            } else {
                resources.getString(R.string.payment_method_choice_continue)
            }
            // Continue stays disabled while the promo code is being edited.
            owner.mutableState.value = PaymentChoiceModels(
                cardSummary = finalSummary,
                payOnBoardNotice = payOnBoardNotice,
                canPayOnBoard = currentUiState.args.canPayOnBoard,
                selectedItem = selectedItem,
                promoSection = promoSectionModel,
                submitState = PaymentChoiceModels.SubmitState(
                    continueButtonLabel = continuting,
                    continueButtonEnabled = currentUiState.isEditingPromoCode.not(),
                    addCardButtonVisible = addNewCardVisible,
                ),
            )
        }
    }
}
