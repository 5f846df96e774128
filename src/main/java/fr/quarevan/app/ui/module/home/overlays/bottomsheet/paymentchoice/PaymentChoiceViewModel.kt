/*
 * Holds the state of a payment-choice bottom sheet: pay on board, or pay in the app with a saved
 * card and an optional promo code. Every decision is written into the immutable State kept in
 * uiState. After each change, a coroutine runs buildViewState with this view model. One-shot
 * events are posted for closing the sheet and for opening the add-card screen. On creation it
 * loads the current user, copies the preselected method and promo code from the assisted args, and
 * may ask for a card at once, while a promo code from the args is checked in parallel; later input
 * arrives through dispatch, which either changes uiState directly or launches suspend helpers in
 * viewModelScope.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import account.update.CurrentUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.preorder.DiscountCodeUseCase
import app.booking2.CreditCard
import app.booking2.User
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.payment.CreditCardStateUseCase
import app.payment.PaymentCardRemovalCheck
import app.usecase.onSuccessSuspend
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dates.findLatest
import event.Event
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState
import util.simpleNameOf

/**
 * Every dependency is injected except args, which comes from Factory.create, so each instance is
 * bound to one set of sheet arguments; logger is also handed to BaseNavigationViewModel.
 */
class PaymentChoiceViewModel @AssistedInject constructor(
    internal val currentUserUseCase: CurrentUserUseCase,
    private val logger: Logger2,
    internal val uiMapper: PaymentChoiceUiFactory,
    private val getCreditCardStateInteractor: CreditCardStateUseCase,
    private val checkDiscountCode: DiscountCodeUseCase,
    internal val canRemoveOrChangeCurrentPaymentCard: PaymentCardRemovalCheck,
    internal val errorUiMapper: ErrorMessageMapper,
    internal val stateManager: CreditCardValidator,

    @Assisted private val args: PaymentChoiceArgs
) : BaseNavigationViewModel<PaymentChoiceAction, DorleNexState>(logger) {

    /**
     * Coroutine of the promo-code check in flight, if any; applyPromoCode cancels it before
     * starting a new one, so the earlier answer is dropped while still pending.
     */
    private var promoJob: Job? = null

    /**
     * Exposed read-only as state; being internal, it can also be set from other code in the
     * module.
     */
    internal val mutableState: MutableLiveData<PaymentChoiceModels> = MutableLiveData()
    val state: LiveData<PaymentChoiceModels> = mutableState

    /**
     * Posted only when paying on board is selected in dispatch.
     */
    private val mutableCloseEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    /**
     * Posted only by navigateToAddCard.
     */
    private val mutableCardEvent: MutableLiveData<Event<PaymentCardNavArgs>> = MutableLiveData()
    val cardEvent: LiveData<Event<PaymentCardNavArgs>> = mutableCardEvent

    internal val mutablePromoEvent: MutableLiveData<Event<GenericErrorUiModel>> = MutableLiveData()
    val promoEvent: LiveData<Event<GenericErrorUiModel>> = mutablePromoEvent

    /**
     * Starting point before the user loads: no user, no method, no promo text, an Empty promo
     * state, and every flag false except forcePromoCodeUsage.
     */
    internal var uiState = State(
        args = args,
        user = null,
        selectedPaymentMethod = null,
        promoCode = null,
        promoCodeState = State.PromoCodeState.Empty,
        forcePromoCodeUsage = true,
        isEditingPromoCode = false,
        isCheckPromoCodeLoading = false,
        needsToAddCard = false
    )

    init {
        viewModelScope.launch {
            // The block runs only if loading the current user succeeds; otherwise this path leaves
            // uiState at its initial values.
            currentUserUseCase.executeSafely(Unit).onSuccessSuspend {
                uiState = uiState.copy(
                    user = it.user
                )

                // This first rebuild shows the loaded user before the method and the card need are
                // worked out below.
                viewModelScope.launch {
                    buildViewState(
                        viewModel = this@PaymentChoiceViewModel,
                    )
                }
                // Only an in-app method carries a promo code; paying on board or having no
                // preselection gives null.
                val promoCode = when (val paymentMethod = args.selectedPaymentMethod) {
                    is PaymentChoiceArgs.PaymentMethod.G7App -> paymentMethod.promoCode
                    else -> null
                }
                // Evaluated on the state that already holds the user; the boolean is stored as
                // needsToAddCard and feeds State.isCardRequired.
                val needsToAddCard = stateManager.isCardSelectionValid(uiState)
                uiState = uiState.copy(
                    selectedPaymentMethod = args.selectedPaymentMethod,
                    promoCode = promoCode,
                    needsToAddCard = needsToAddCard,
                )

                viewModelScope.launch {
                    buildViewState(
                        viewModel = this@PaymentChoiceViewModel,
                    )
                }
                // Both conditions must hold: a card is needed and the caller asked to prompt at
                // once; otherwise no add-card event is posted here.
                if (needsToAddCard && args.immediatelyAskToAddCreditCard) {
                    navigateToAddCard()
                }
            }
        }

        // Runs synchronously in init rather than inside the user-loading coroutine, so the promo
        // check can start before the user is known; args.selectedPaymentMethod smart-casts to
        // G7App because args is a stable val.
        if (args.selectedPaymentMethod is PaymentChoiceArgs.PaymentMethod.G7App &&
            args.promoCodeContext is PaymentChoiceArgs.PromoCodeContext.Enabled
        ) {
            applyPromoCode(
                promoCode = args.selectedPaymentMethod.promoCode,
                promoCodeContext = args.promoCodeContext
            )
        }
    }

    /**
     * The card need is recomputed first because isCardRequired, read below, depends on the new
     * needsToAddCard in uiState.
     */
    private suspend fun onUserLoaded(user: CurrentUserUseCase.Response) {
        val needsToAddCard = stateManager.isCardSelectionValid(uiState)
        uiState = uiState.copy(
            needsToAddCard = needsToAddCard,
        )
        viewModelScope.launch {
            buildViewState(
                viewModel = this@PaymentChoiceViewModel,
            )
        }
        val latestCard = user.user.findLatest()

        // Example: with canPayOnBoard false, needsToAddCard true and a saved card, the latest card
        // becomes an in-app method, and a failed card-state lookup leaves its state null through
        // rightOrNull; in every other case the current selection is kept.
        val paymentMethod = if (uiState.isCardRequired && latestCard != null) {
            PaymentChoiceArgs.PaymentMethod.G7App(
                creditCardId = latestCard.id,
                creditCardState = getCreditCardStateInteractor.executeSafely(user.user).rightOrNull(),
                promoCode = null,
                forcePromoCodeUsage = null
            )
        } else {
            uiState.selectedPaymentMethod
        }

        // The user and the method are written together at the end, and this step launches no
        // buildViewState.
        uiState = uiState.copy(
            user = user.user,
            selectedPaymentMethod = paymentMethod,
        )
    }

    /**
     * Entry point for view actions. Each branch changes uiState synchronously, launches a
     * coroutine, or both, so dispatch returns before any suspend work ends.
     */
    fun dispatch(action: PaymentChoiceAction) {
        when (action) {
            is PaymentChoiceAction.OnPaymentSelected -> when (action.selection) {
                PaymentChoiceModels.PaymentChoiceItem.ON_BOARD -> {
                    // The close event is posted before the state switches to on board and is
                    // rebuilt.
                    mutableCloseEvent.postEvent(Unit)
                    uiState = uiState.copy(
                        selectedPaymentMethod = PaymentChoiceArgs.PaymentMethod.OnBoard,
                    )
                    viewModelScope.launch {
                        buildViewState(
                            viewModel = this@PaymentChoiceViewModel,
                        )
                    }
                }
                // Choosing the app defers to loadPaymentChoice, which receives this view model.
                PaymentChoiceModels.PaymentChoiceItem.WITH_APP -> viewModelScope.launch {
                    loadPaymentChoice(
                        viewModel = this@PaymentChoiceViewModel
                    )
                }
            }
            is PaymentChoiceAction.OnPromoCodeChanged -> onPromoCodeChanged(
                promoCode = action.promoCode
            )
            is PaymentChoiceAction.OnValidate -> viewModelScope.launch {
                // Validation is handed to updatePaymentMethod in a new coroutine; dispatch does
                // not wait for it.
                updatePaymentMethod(
                    viewModel = this@PaymentChoiceViewModel
                )
            }
            is PaymentChoiceAction.Started.OnStart -> {
                viewModelScope.launch {
                    // Runs on every OnStart action, not only the first one.
                    refreshPaymentState(
                        viewModel = this@PaymentChoiceViewModel,
                    )
                }
            }
            is PaymentChoiceAction.OnCardAdded -> {
                viewModelScope.launch {
                    // After a card is added, the payment methods are reloaded instead of being
                    // patched into uiState here.
                    loadPaymentMethods(
                        viewModel = this@PaymentChoiceViewModel,
                    )
                }
            }
            is PaymentChoiceAction.OnEditingPromoCode -> {
                // The editing flag is stored first because the check below reads it back from
                // uiState.
                uiState = uiState.copy(
                    isEditingPromoCode = action.isEditing
                )
                viewModelScope.launch {
                    buildViewState(
                        viewModel = this@PaymentChoiceViewModel,
                    )
                }
                // When editing is done and promo codes are enabled, check the entered code;
                // otherwise reset the promo code state
                @Suppress("IfThenToElvis")
                if (uiState.isEditingPromoCode.not() &&
                    args.promoCodeContext is PaymentChoiceArgs.PromoCodeContext.Enabled
                ) {
                    applyPromoCode(
                        promoCode = uiState.promoCode,
                        promoCodeContext = args.promoCodeContext
                    )
                } else {
                    // Reached both when editing starts and when promo codes are disabled; either
                    // way, any earlier ValidCode is cleared.
                    logger.info(this.simpleNameOf, "is editing promo code")
                    uiState = uiState.copy(
                        promoCodeState = State.PromoCodeState.Empty,
                    )
                    viewModelScope.launch {
                        buildViewState(
                            viewModel = this@PaymentChoiceViewModel,
                        )
                    }
                }
            }
            is PaymentChoiceAction.OnChangeCreditCard -> {
                viewModelScope.launch {
                    // Called with only the view model; no mapped error is passed on this path.
                    collectErrors(
                        viewModel = this@PaymentChoiceViewModel,
                    )
                }
            }
        }
    }

    /**
     * Checks a promo code against the trip in promoCodeContext. Null or blank text resets the
     * state to Empty and sends no request. Otherwise the loading flag is shown before the request,
     * and either answer clears it. On success, the label is shown, or the name when the label is
     * null.
     */
    private fun applyPromoCode(
        promoCode: String?,
        promoCodeContext: PaymentChoiceArgs.PromoCodeContext.Enabled
    ) {
        if (promoCode.isNullOrBlank()) {
            logger.info(this.simpleNameOf, "promoCode null or empty")
            uiState = uiState.copy(
                promoCodeState = State.PromoCodeState.Empty,
            )
            viewModelScope.launch {
                buildViewState(
                    viewModel = this@PaymentChoiceViewModel,
                )
            }
        } else {
            uiState = uiState.copy(
                isCheckPromoCodeLoading = true,
            )
            viewModelScope.launch {
                buildViewState(
                    viewModel = this@PaymentChoiceViewModel,
                )
            }
            // Cancelling before replacing promoJob means that ending the edit twice in a row keeps
            // only the second code's answer if the first is still pending.
            promoJob?.cancel()
            promoJob = viewModelScope.launch {
                // Spaces are removed before sending, so " AB 12 " is sent as "AB12".
                checkDiscountCode.executeSafely(
                    DiscountCodeUseCase.Request(
                        tripDate = promoCodeContext.tripDate,
                        orderPickUpAddress = promoCodeContext.orderPickUpAddress,
                        orderDropOffAddress = promoCodeContext.orderDropOffAddress,
                        selectedOption = promoCodeContext.selectedOption,
                        partnerServiceId = promoCodeContext.partnerServiceId,
                        vehicle = promoCodeContext.vehicle,
                        discountCode = promoCode.replace(" ", "")
                    )
                ).fold(
                    ifFailure = {
                        uiState = uiState.copy(
                            isCheckPromoCodeLoading = false,
                        )
                        viewModelScope.launch {
                            // Within one coroutine, the cleared loading flag is shown first and
                            // the mapped error is collected after; promoCodeState keeps its
                            // previous value.
                            buildViewState(
                                viewModel = this@PaymentChoiceViewModel,
                            )
                            collectErrors(
                                viewModel = this@PaymentChoiceViewModel,
                                viewEffect = errorUiMapper.toErrorUiModel(it)
                            )
                        }
                    },
                    ifSuccess = {
                        // The server refuses an unknown code (the failure branch), so an answer is a valid code.
                        val promoCodeResult = State.PromoCodeState.ValidCode(it.discountCode.label ?: it.discountCode.name)
                        uiState = uiState.copy(
                            promoCodeState = promoCodeResult,
                            isCheckPromoCodeLoading = false,
                        )
                        viewModelScope.launch {
                            buildViewState(
                                viewModel = this@PaymentChoiceViewModel,
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Stores the raw text as typed, blank text included; no server check runs until editing ends
     * through OnEditingPromoCode.
     */
    private fun onPromoCodeChanged(promoCode: String?) {
        uiState = uiState.copy(
            promoCode = promoCode,
        )
        viewModelScope.launch {
            buildViewState(
                viewModel = this@PaymentChoiceViewModel,
            )
        }
    }

    /**
     * Called from init and from requestAddCardIfNeeded; it only posts the event and leaves uiState
     * unchanged.
     */
    internal fun navigateToAddCard() {
        mutableCardEvent.postEvent(PaymentCardNavArgs(canSkip = false, paymentCardLaunchContext = PaymentCardLaunchContext.RECAP))
    }

    /**
     * When isCardSelectionValid returns true, the add-card screen is requested. Otherwise the card
     * status for the loaded user is fetched and the latest saved card is selected with it, and a
     * failure is passed to collectErrors.
     */
    internal suspend fun requestAddCardIfNeeded() {
        if (stateManager.isCardSelectionValid(uiState)) {
            navigateToAddCard()
        } else {
            // A null user means the initial load has not completed successfully, so the method
            // returns with nothing done.
            val creditCardStateUseCaseParam = uiState.user ?: return
            getCreditCardStateInteractor.executeSafely(creditCardStateUseCaseParam).fold(
                ifFailure = {
                    viewModelScope.launch {
                        collectErrors(
                            viewModel = this@PaymentChoiceViewModel,
                            viewEffect = errorUiMapper.toErrorUiModel(it)
                        )
                    }
                },
                ifSuccess = {
                    selectPaymentMethod(cardStatus = it)
                }
            )
        }
    }

    /**
     * Builds an in-app method from the user's latest card, using the given status and no promo
     * code; with no user or no card, uiState is left alone and no rebuild runs.
     */
    private fun selectPaymentMethod(cardStatus: CreditCard.CardStatus?) {
        uiState.user?.findLatest()?.let {
            uiState = uiState.copy(
                selectedPaymentMethod = PaymentChoiceArgs.PaymentMethod.G7App(
                    creditCardId = it.id,
                    creditCardState = cardStatus,
                    promoCode = null,
                    forcePromoCodeUsage = null
                )
            )
            viewModelScope.launch {
                buildViewState(this@PaymentChoiceViewModel)
            }
        }
    }

    /**
     * Immutable snapshot of the sheet. Every change goes through copy, which recomputes
     * isCardRequired for the new instance; for example, canPayOnBoard true gives false whatever
     * needsToAddCard is.
     */
    data class State(
        val args: PaymentChoiceArgs,
        val user: User?,
        val selectedPaymentMethod: PaymentChoiceArgs.PaymentMethod?,
        val promoCode: String?,
        val promoCodeState: PromoCodeState,
        val forcePromoCodeUsage: Boolean,
        val isEditingPromoCode: Boolean,
        val isCheckPromoCodeLoading: Boolean,
        val needsToAddCard: Boolean,
    ) {
        // A card is only required when paying on board is not possible
        val isCardRequired = !args.canPayOnBoard && needsToAddCard

        /**
         * Outcome of the latest promo check: Empty when no code is checked or the state was reset,
         * and ValidCode with the text returned for an accepted code.
         */
        sealed class PromoCodeState {
            data object Empty : PromoCodeState()
            data class ValidCode(
                val promoCodeInformation: String
            ) : PromoCodeState()

            data class InvalidCode(
                val promoCodeInformation: String
            ) : PromoCodeState()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(args: PaymentChoiceArgs): PaymentChoiceViewModel
    }
}
