/*
 * Drives a payment-and-tip screen: it turns user events into navigation, card removal, reloads and
 * dialogs, and publishes one UI model stream built from a private State. Every change goes through
 * updateState, which applies a transform, stores the result and rebuilds the whole
 * PaymentTipUiModel: title, masked card, expiry warning, tip, night-cab and tip-detail parts.
 * Loading runs in viewModelScope: a refresh first runs the current-user login step, then fetches
 * tip screen data. Use case failures become an Error dialog through showError.
 */
package fr.quarevan.app.ui.module.payment

import account.update.CurrentUserUseCase
import account.update.UserLoginUseCase
import androidx.lifecycle.viewModelScope
import app.booking2.CreditCard
import gg.CardIconMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.core.BaseError as G7Error
import app.errors2.ErrorMessageMapper
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import fr.quarevan.app.ui.module.tip.TipNavArgs
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger2
import payment.launch.ActionPaymentTipToPaymentCard
import payment.launch.ActionPaymentTipToTip
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel
import app.payment.PaymentCardRemovalCheck
import payment.RemovePaymentCardUseCase
import tip.GetTipScreenUseCase
import app.usecase.Either
import app.usecase.onSuccessSuspend
import app.booking2.Credentials
import account.update.UserLoginUseCase.Request as LoginRequest
import kotlin.math.roundToInt

/**
 * Fills the hidden middle part of a card number ("1234..5678") with X up to 16 digits.
 */
private fun String.maskCreditCardNumber(): String {
    // Splits on "..". For "1234..5678" the parts hold 8 visible digits, so 8 X are inserted,
    // giving "1234XXXXXXXX5678". Without "..", the whole string is one part and X are appended
    // until it reaches 16.
    val parts = split("..")
    var visibleLength = 0
    for (part in parts) {
        visibleLength += part.length
    }
    // A negative count means more than 16 visible digits, which throws instead of masking.
    val maskedLength = 16 - visibleLength
    if (maskedLength < 0) {
        throw InvalidParameterException("Credit card number should not be greater than 16")
    }
    val builder = StringBuilder()
    builder.append(parts[0])
    for (i in 0 until maskedLength) {
        builder.append("X")
    }
    // Only a second part is appended, so any text after a second ".." is dropped.
    if (parts.size == 2) {
        builder.append(parts[1])
    }
    return builder.toString()
}

/**
 * Only paymentCardLaunchContext is given at creation time, through the assisted factory. It is
 * forwarded to the card screen's navigation arguments, and every other dependency is injected.
 */
class PaymentComponent @AssistedInject constructor(
    logger: Logger2,
    private val paymentTipData: GetTipScreenUseCase,
    private val mapper: PaymentTipDependencies,
    private val removePaymentCard: RemovePaymentCardUseCase,
    private val errorUiMapper: ErrorMessageMapper,
    private val getCurrentUserInteractor: CurrentUserUseCase,
    private val loginInteractor: UserLoginUseCase,
    private val canRemoveOrChangeCurrentPaymentCard: PaymentCardRemovalCheck,
    @Assisted private val paymentCardLaunchContext: PaymentCardLaunchContext
) : BaseNavigationViewModel<PaymentTipEvent, DorleNexState>(logger) {
    /**
     * [State] holds the loaded [paymentTipData], the [isLoading] flag and the [dialog] shown.
     */
    data class State(
        val paymentTipData: GetTipScreenUseCase.Response? = null,
        val isLoading: Boolean = false,
        val dialog: PaymentTipUiModel.DialogState? = null
    )

    /**
     * Holds the current State. stateFlow is derived from it, so both stay in step only when every
     * change goes through updateState.
     */
    private var state = State()
    /**
     * Starts with isLoading true and every part null. State() defaults isLoading to false, so the
     * first updateState replaces this placeholder.
     */
    private val stateFlow = MutableStateFlow(
        PaymentTipUiModel(
            isLoading = true,
            dialog = null,
            title = null,
            registeredCardUiModel = null,
            tipUiModel = null,
            nightCabUiModel = null,
            tipDetailUiModel = null
        )
    )

    /**
     * Read-only view of stateFlow for the screen to collect.
     */
    val uiState = stateFlow.asStateFlow()

    @AssistedFactory
    interface PaymentViewModelFactory {
        fun create(paymentCardLaunchContext: PaymentCardLaunchContext): PaymentComponent
    }

    /** The factory the payment tip screen is built with (PaymentTipFactory, PaymentComponentBuilder). */
    interface Factory : PaymentViewModelFactory

    /**
     * Back, navigation and dialog dismissal run at once. Refresh and every card check or removal
     * run as coroutines in viewModelScope.
     */
    fun handleAction(action: PaymentTipEvent) {
        when (action) {
            is PaymentTipEvent.Back -> close()
            is PaymentTipEvent.Refresh -> viewModelScope.launch {
                // The login step runs before the tip data fetch, so the fetch follows the login
                // call.
                loadCurrentUser()
                loadTipData()
            }
            is PaymentTipEvent.OnAddCard -> navigate(ActionPaymentTipToPaymentCard(PaymentCardNavArgs(false, paymentCardLaunchContext)), null)
            is PaymentTipEvent.OnUpdateTip -> navigate(ActionPaymentTipToTip(TipNavArgs(TipNavArgs.Mode.UPDATE)), null)
            is PaymentTipEvent.OnDeleteCard -> viewModelScope.launch {
                // Shows the spinner while the removal check runs.
                updateState(state) { it.copy(isLoading = true) }
                // A failed check shows an error dialog. A passing check opens a confirmation
                // dialog carrying the card id, and a refusal opens an Error dialog.
                canRemoveOrChangeCurrentPaymentCard.executeSafely(Unit).fold({ showError(it) }) { canChange ->
                    updateState(state) {
                        it.copy(dialog = if (canChange.canRemoveOrChangePaymentCard) {
                            PaymentTipUiModel.DialogState.DeleteCardConfirmation(mapper.resources.getString(2132018593), action.cardId)
                        } else {
                            PaymentTipUiModel.DialogState.Error(mapper.resources.getString(2132018551))
                        })
                    }
                }
                // Runs after both branches of the fold and clears only the spinner, leaving the
                // dialog set above in place.
                updateState(state) { it.copy(isLoading = false) }
            }
            is PaymentTipEvent.ConfirmDeleteCard -> viewModelScope.launch {
                updateState(state) { it.copy(isLoading = true) }

                // On success, the user and tip data are reloaded; loadTipData toggles isLoading
                // itself.
                when (val result = removePaymentCard.executeSafely(RemovePaymentCardUseCase.Params(action.cardId))) {
                    is Either.Failure -> showError(result.error)
                    is Either.Success -> {
                        loadCurrentUser()
                        loadTipData()
                    }
                }

                // Closes the confirmation dialog whatever the outcome, keeping an error dialog.
                updateState(state) { it.copy(isLoading = false, dialog = it.dialog as? PaymentTipUiModel.DialogState.Error) }
            }
            is PaymentTipEvent.OnUpdateCard -> viewModelScope.launch {
                // Unlike OnDeleteCard, this check sets no loading flag. If allowed, it opens the
                // same card screen as OnAddCard.
                canRemoveOrChangeCurrentPaymentCard.executeSafely(Unit).fold({ showError(it) }) { canChange ->
                    if (canChange.canRemoveOrChangePaymentCard) {
                        navigate(ActionPaymentTipToPaymentCard(PaymentCardNavArgs(false, paymentCardLaunchContext)), null)
                    } else {
                        updateState(state) { it.copy(dialog = PaymentTipUiModel.DialogState.Error(mapper.resources.getString(fr.quarevan.app.R.string.screen_paymenttip_payment_changeCard_failed))) }
                    }
                }
            }
            is PaymentTipEvent.OnDialogDismiss -> updateState(state) { it.copy(dialog = null) }
        }
    }

    /**
     * A transform returning null keeps currentState unchanged. It is applied to the snapshot
     * passed in, so passing anything older than the state field would overwrite newer fields.
     */
    fun updateState(currentState: State, function: (State) -> State?) {
        val newState = function(currentState) ?: currentState
        state = newState

        with(newState) {
            // The title depends only on whether the tip is Activated; with no data it uses the
            // second string.
            val title = mapper.resources.getString(
                if (paymentTipData?.tip is GetTipScreenUseCase.Response.TipState.Activated) 2132018557 else 2132018558
            )
            // Null while no data is loaded; NoCard when the loaded data has no card.
            val cardUiModel = paymentTipData?.let { response ->
                response.creditCard?.let { creditCard ->
                    val expirationDate: String =
                        mapper.monthYearFormatter.format(creditCard.expirationDate)
                    // Groups the masked number by four, e.g. "1234XXXXXXXX5678" becomes "1234 XXXX
                    // XXXX 5678".
                    val paddedCardNumber = creditCard.number.maskCreditCardNumber().chunked(4).joinToString(" ")
                    // Brand name by position of the card type
                    val brandResources = mapper.creditCardBrandUiMapper.resources
                    // Chosen by enum position, so reordering CardType changes the labels;
                    // positions above 3 get an empty name.
                    val cardBrandName = when (creditCard.cardType.ordinal) {
                        0 -> brandResources.getString(2132017532)
                        1 -> brandResources.getString(2132017531)
                        2 -> brandResources.getString(2132017533)
                        3 -> brandResources.getString(2132017534)
                        else -> ""
                    }
                    // The spoken label takes the last four characters of the unmasked number
                    // together with the brand and the formatted expiry.
                    val cardAccessibilityLabel = mapper.resources.getString(
                        2132017535,
                        cardBrandName,
                        creditCard.number.takeLast(4),
                        mapper.monthYearFormatter.format(creditCard.expirationDate)
                    )
                    // DINERS_DISCOVER gets no icon; every other type is resolved by the brand
                    // mapper.
                    val cardIconRes = if (creditCard.cardType == CreditCard.CardType.DINERS_DISCOVER) {
                        null
                    } else {
                        mapper.creditCardBrandUiMapper.cardIconRes(creditCard.cardType)
                    }

                    // Expired and active statuses both show a message and highlight the date;
                    // renewed or missing status shows neither.
                    val (warningMessage, isHighlighted) = when (response.creditCardState) {
                        CreditCard.CardStatus.ExpiredCardStatus -> mapper.resources.getString(2132018603) to true
                        CreditCard.CardStatus.CreditCardStateLoaded.ActiveCardStatus -> mapper.resources.getString(2132018602) to true
                        CreditCard.CardStatus.CreditCardStateLoaded.RenewedCardStatus -> null to false
                        null -> null to false
                    }

                    PaymentTipUiModel.RegisteredCardUiModel.HasCard(
                        cardId = creditCard.id,
                        cardNumber = paddedCardNumber,
                        cardContentDescription = cardAccessibilityLabel,
                        expirationDate = expirationDate,
                        iconRes = cardIconRes,
                        expirationDateWarningLabel = warningMessage,
                        isCreditCardDateHighlighted = isHighlighted
                    )
                } ?: PaymentTipUiModel.RegisteredCardUiModel.NoCard
            }

            // TipPossible only for an Activated tip. configuredTip is rounded, e.g. 12.5f becomes
            // "13", and a null rate shows "0".
            val tipUiModel = paymentTipData?.let { tip ->
                tip.tip.takeIf { it is GetTipScreenUseCase.Response.TipState.Activated }
                    ?.let { it as GetTipScreenUseCase.Response.TipState.Activated }
                    ?.run {
                        val tipRate = mapper.resources.getString(
                            2132017952,
                            (configuredTip ?: 0f).roundToInt().toString()
                        )
                        PaymentTipUiModel.TipUiModel.TipPossible(
                            tipRate,
                            isTipEnabled
                        )
                    } ?: PaymentTipUiModel.TipUiModel.TipNone
            }

            // The banner embeds nightCabValidUntil formatted as a short time; any state other than
            // Activated gives NightCabNone.
            val nightCabUiModel = paymentTipData?.let { tip ->
                tip.nightCab.takeIf { it is GetTipScreenUseCase.Response.NightCabState.Activated }
                    ?.let { it as GetTipScreenUseCase.Response.NightCabState.Activated }
                    ?.run {
                        val formattedValidUntil = mapper.shortTimeFormatter.format(nightCabValidUntil)
                        val nightCabBanner = mapper.resources.getString(2132018607, formattedValidUntil)
                        PaymentTipUiModel.NightCabUiModel.NightCabEnabled(nightCabBanner)
                    } ?: PaymentTipUiModel.NightCabUiModel.NightCabNone
            }

            // Tip detail is enabled exactly when the tip is Activated, mirroring tipUiModel.
            val tipDetailUiModel = paymentTipData?.let { tip ->
                tip.tip.takeIf { it is GetTipScreenUseCase.Response.TipState.Activated }
                    ?.let {
                        PaymentTipUiModel.TipDetailUiModel.TipDetailEnabled(mapper.resources.getString(
                            2132018826))
                    } ?: PaymentTipUiModel.TipDetailUiModel.TipDetailNone
            }

            // All parts are published in one assignment, so collectors never see a half-updated
            // model.
            stateFlow.value = PaymentTipUiModel(
                isLoading = isLoading,
                dialog = dialog,
                title = title,
                registeredCardUiModel = cardUiModel,
                tipUiModel = tipUiModel,
                nightCabUiModel = nightCabUiModel,
                tipDetailUiModel = tipDetailUiModel
            )
        }
    }

    /**
     * A failed fetch opens no dialog. rightOrNull stores null, which turns the card, tip,
     * night-cab and detail parts back to null.
     */
    private suspend fun loadTipData() {
        updateState(state) { it.copy(isLoading = true) }
        val data = paymentTipData.executeSafely(Unit).rightOrNull()

        updateState(state) { it.copy(paymentTipData = data, isLoading = false) }
    }

    /**
     * On success, it calls login with the stored login and password. The login result is not used
     * here, and a failure to load the user skips login.
     */
    private suspend fun loadCurrentUser() {
        getCurrentUserInteractor.executeSafely(Unit).onSuccessSuspend { (user) ->
            loginInteractor(LoginRequest(Credentials(user.login, user.password)))
        }
    }

    /**
     * Maps the error to its message, clears the spinner and replaces whatever dialog was showing.
     */
    private fun showError(error: G7Error) {
        val errorUiModel = errorUiMapper.toErrorUiModel(error)
        updateState(state) {
            it.copy(
                isLoading = false,
                dialog = PaymentTipUiModel.DialogState.Error(errorUiModel.message)
            )
        }
    }
}
