/*
 * Hosts the payment card screen in a dialog: on first creation it puts a PaymentCardFragment in a
 * child container with the navigation args, then acts as that fragment's result handler. A finish
 * runs onCardAdded, which sends analytics and monitor events, fetches the current user and logs in
 * with their credentials in the view model's scope, then posts a CardAdded event. Observing that
 * event calls the listener's onSuccess and dismisses. Cancel and skip call onDismissed and dismiss
 * at once. The view model comes from an injected assisted factory, so injection in onAttach must
 * happen before the view model is first read.
 */
package fr.quarevan.app.ui.module.paymentcard.host

import app.analytics.CardAddedProperties
import app.account.NetworkMonitor
import livedata.observeEvent
import livedata.postEvent
import app.usecase.onSuccessSuspend
import androidx.core.os.bundleOf
import account.update.UserLoginUseCase
import app.analytics.AnalyticsTracker
import app.booking2.Credentials
import kotlinx.coroutines.launch
import paymentcard.PaymentCardFragment
import paymentcard.PaymentCardResultHandler as PaymentCardFragmentListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import ui.base.StyledViewModelFragment
import injection.ActivityInjector
import javax.inject.Inject

class PaymentCardDialogFragment :
    StyledViewModelFragment<PaymentCardViewModel>(2131558573),
    PaymentCardFragmentListener {

    /**
     * The factory ignores modelClass and always builds a PaymentCardViewModel from navArgs, so the
     * unchecked cast holds only because this delegate asks for that one class.
     */
    override val viewModel: PaymentCardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs) as T
        }
    }

    @Inject
    lateinit var viewModelFactory: PaymentCardViewModel.Factory

    /**
     * Set by the host; while it is null, results are not reported but the dialog still dismisses.
     */
    var listener: PaymentCardListener? = null

    /**
     * Throws if the arguments lack "args". Being lazy, it is read only on first use, after the
     * arguments are attached.
     */
    private val navArgs: PaymentCardNavArgs by lazy {
        requireNotNull(requireArguments().getParcelable<PaymentCardNavArgs>("args"))
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is set before the lazily created view
        // model can be requested.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation, so a recreated dialog keeps its restored PaymentCardFragment
        // in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(2131362111, PaymentCardFragment::class.java, bundleOf("NAV_ARGS" to navArgs))
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so a recreated view registers a fresh observer and the old
        // one is dropped with its view.
        viewModel.result.observeEvent(viewLifecycleOwner) {
            listener?.onSuccess()
            dismiss()
        }
    }

    fun onCardAdded() {
        val viewModel = viewModel
        val action = PaymentCardHostAction.CardAdded()
        viewModel.tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.CREDIT_CARD_ADDED, null)
        // The when expression must cover every launch context, so a new one fails to compile until
        // it is mapped; for RECAP the monitor gets {"mode": "manual", "context": IN_RECAP.value}.
        val origin = when (viewModel.navArgs.paymentCardLaunchContext) {
            PaymentCardLaunchContext.G7_CONNECT -> CardAddedProperties.Origin.IN_G7_CONNECT
            PaymentCardLaunchContext.PROFILE -> CardAddedProperties.Origin.IN_PROFILE
            PaymentCardLaunchContext.RECAP -> CardAddedProperties.Origin.IN_RECAP
            PaymentCardLaunchContext.SUBSCRIPTION -> CardAddedProperties.Origin.IN_REGISTRATION
        }
        val properties = LinkedHashMap<String, String>()
        properties["mode"] = "manual"
        properties["context"] = origin.value
        viewModel.monitor.logEvent(NetworkMonitor.MonitorEvent.CREDIT_CARD_ADDED, properties)
        val message = "New card added from ${origin.name} and recorded to analytics."
        viewModel.logger.info(message, null)
        // Runs in viewModelScope, so the fetch and login outlive a recreated dialog, and the
        // outcome returns through mutableResult rather than a direct call.
        viewModel.viewModelScope.launch {
            viewModel.getCurrentUserInteractor.executeSafely(Unit)
                .onSuccessSuspend { currentUserResponse ->
                    // Is it necessary to still connect the user ?
                    val user = currentUserResponse.user
                    viewModel.loginInteractor(UserLoginUseCase.Request(Credentials(user.login, user.password)))
                }
            // Posted after the login attempt whether or not fetching the current user succeeded.
            viewModel.mutableResult.postEvent(action)
        }
    }

    /**
     * A cancel, a skip and an error all report onDismissed rather than onSuccess.
     */
    fun onCardCancelled() {
        listener?.onDismissed()
        dismiss()
    }

    fun onCardError() {
        listener?.onDismissed()
        dismiss()
    }

    /** The card page reached the card's status page: the card is saved. */
    override fun onFinish() = onCardAdded()

    override fun onCancel() = onCardCancelled()

    override fun onSkip() = onCardCancelled()

    /**
     * Allows the host to react to payment card events
     */
    interface PaymentCardListener {
        /**
         * When the user filled Payment Card information and agreed to
         * create it
         */
        fun onSuccess()

        /**
         * When the dialog is closed without a card being added.
         */
        fun onDismissed()
    }
}
