/*
 * Fetches the add-card page on creation and again on each retry, then exposes it as UI state and
 * exposes the flow's outcomes as one-shot events. onAction is the entry point for user actions:
 * card-added rebuilds the state from the cached page, skip, cancel and finish emit events, and
 * retry repeats the load. The load runs in the view model's coroutine scope and posts its results,
 * while onAction sets values directly, so onAction must run on the main thread. The mandatory flag
 * from the navigation arguments decides the toolbar button and the error title.
 */
package paymentcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.PaymentCardPage
import app.booking2.PaymentCardPageResult
import event.Event
import app.errors2.ErrorMessageMapper
import app.logging.Logger2
import app.navigation.PaymentCardDestination
import app.navigation2.BaseNavigationViewModel
import app.payment.AddPaymentCardPageInteractor
import app.webview.JavaScriptInjector
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import kotlinx.coroutines.launch

/**
 * ViewModel behind [PaymentCardScreen].
 *
 * Loads the add-card page and turns [PaymentCardAction]s into UI state
 * changes and one-shot [PaymentCardEvent]s.
 */
class PaymentCardViewModel(
    logger: Logger2,
    private val navArgs: PaymentCardNavArgs,
    private val getAddPaymentCardPageInteractor: AddPaymentCardPageInteractor,
    private val errorUiMapper: ErrorMessageMapper,
    private val javaScriptInjector: JavaScriptInjector,
) : BaseNavigationViewModel<PaymentCardAction, PaymentCardDestination>(logger) {

    private val mutableEvents = MutableLiveData<Event<PaymentCardEvent>>()
    val events: LiveData<Event<PaymentCardEvent>> = mutableEvents

    /**
     * This holds no value until the first load posts one, so the screen has nothing to render
     * before then.
     */
    private val mutableUiState = MutableLiveData<PaymentCardUiState>()

    /**
     * UI state rendered by [PaymentCardScreen].
     */
    val uiState: LiveData<PaymentCardUiState> = mutableUiState

    /**
     * Cached page from the initialization, reused when the card is
     * reported as added.
     */
    private var paymentCardPage: PaymentCardPage? = null

    init {
        // Constructing the view model is enough to trigger the page request.
        loadPage()
    }

    fun onAction(action: PaymentCardAction) {
        when (action) {
            PaymentCardAction.CardAdded -> {
                // If CardAdded arrives before any page loaded, the cached page is null and nothing
                // happens. Otherwise the state uses the cached base URL and body exactly as the
                // interactor returned them, with no new injection, and switches to the FINISH
                // button and the completed title.
                paymentCardPage?.let { page ->
                    val updatedState = PaymentCardUiState.HtmlPageState(
                        page.baseUrl,
                        page.htmlBody,
                        PaymentCardUiState.CancelButtonMode.FINISH,
                        R.string.m2_payment_card_completed_screen_title,
                        false
                    )
                    mutableUiState.value = updatedState
                }
            }

            PaymentCardAction.Skip -> mutableEvents.value = Event(PaymentCardResult.Skip)
            PaymentCardAction.Cancel -> mutableEvents.value = Event(PaymentCardResult.Cancel)
            // Skip and Cancel emit fixed results, while Finish builds a new result each time using
            // its default arguments.
            PaymentCardAction.Finish -> mutableEvents.value = Event(PaymentCardResult.Finish())
            // Retry does not clear the current state first, so the error view stays on screen
            // until the new result is posted.
            PaymentCardAction.Retry -> loadPage()
        }
    }

    private fun loadPage() {
        viewModelScope.launch {
            when (val result = getAddPaymentCardPageInteractor.invoke()) {
                is PaymentCardPageResult.Page -> {
                    // The script is injected into a copy used for display, while the cached page
                    // keeps the body and base URL exactly as received.
                    val pageHtml = javaScriptInjector.inject(
                        htmlBody = result.page.htmlBody, baseUrl = result.page.baseUrl,
                    )
                    paymentCardPage = result.page
                    // postValue hands the value to the main thread later, so if two loads post
                    // before it runs, only the last value is delivered.
                    mutableUiState.postValue(
                        PaymentCardUiState.HtmlPageState(
                            pageHtml.baseUrl,
                            pageHtml.htmlBody,
                            if (navArgs.mandatory)
                                PaymentCardUiState.CancelButtonMode.NONE
                            else
                                PaymentCardUiState.CancelButtonMode.SKIP,
                            R.string.m2_payment_card_adding_screen_title,
                            false
                        )
                    )
                }

                is PaymentCardPageResult.Error -> {
                    mutableUiState.postValue(
                        PaymentCardUiState.ErrorState(
                            error = errorUiMapper.toErrorUiModel(result.technicalError),
                            titleRes = if (navArgs.mandatory)
                                R.string.m2_payment_card_adding_screen_title
                            else
                                R.string.m2_payment_card_skip_screen_title,
                            cancelButtonMode = if (navArgs.mandatory)
                                PaymentCardUiState.CancelButtonMode.NONE
                            else
                                PaymentCardUiState.CancelButtonMode.SKIP
                        )
                    )
                }

                is PaymentCardPageResult.NoPage, is PaymentCardPageResult.NotSupported -> {
                    // These two results end the flow with a Finish event instead of showing any
                    // state, so uiState may never get a value.
                    mutableEvents.postValue(Event(PaymentCardResult.Finish()))
                }
            }
        }
    }

    interface PaymentCardViewModelFactory {
        /**
         * Only the navigation arguments vary per instance; whatever implements this factory
         * supplies the other constructor dependencies.
         */
        fun create(navArgs: PaymentCardNavArgs): PaymentCardViewModel
    }
}
