/*
 * Holds the services the payment card dialog uses and a single result stream. navArgs is passed at
 * creation through the assisted Factory, and the other dependencies are injected. The dialog calls
 * the tracker, monitor, logger and user use cases directly, posts a CardAdded event to
 * mutableResult, and observes it through result.
 */
package fr.quarevan.app.ui.module.paymentcard.host

import app.account.NetworkMonitor
import app.logging.Logger2 as Logger
import account.update.CurrentUserUseCase
import account.update.UserLoginUseCase
import app.analytics.AnalyticsTracker
import event.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel

/**
 * View model for the dialog hosting the payment card screen.
 */
class PaymentCardViewModel @AssistedInject constructor(
    val tracker: AnalyticsTracker,
    val monitor: NetworkMonitor,
    val getCurrentUserInteractor: CurrentUserUseCase,
    val loginInteractor: UserLoginUseCase,
    val logger: Logger,
    @Assisted val navArgs: PaymentCardNavArgs,
) : BaseNavigationViewModel<PaymentCardHostAction, DorleNexState>(logger) {

    @AssistedFactory
    interface Factory {
        fun create(navArgs: PaymentCardNavArgs): PaymentCardViewModel
    }

    /**
     * Public so the dialog can post to it; result is the same instance exposed as read-only
     * LiveData.
     */
    val mutableResult = MutableLiveData<Event<PaymentCardHostAction.CardAdded>>()
    val result: LiveData<Event<PaymentCardHostAction.CardAdded>> = mutableResult
}
