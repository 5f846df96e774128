/*
 * Shows the payment choice bottom sheet as Compose content driven by PaymentChoiceViewModel, which
 * an injected factory builds from the "args" Parcelable in the fragment arguments. UI callbacks
 * become view model actions. The view model's close, card and promo events come back here to
 * dismiss the sheet, open the card screen or show an error dialog. Injection happens in onAttach,
 * before the view model is first read.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import app.ui.paymentcard.ToggleOrDismissAction
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import ui.base.ViewModelBottomSheet
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.errors2.GenericErrorUiModel
import callbacks.PaymentChoiceCloseAction
import gg.ActivityDialogFunction
import ui.compose.disposeOnLifecycleDestroyed as disposeOnViewTreeLifecycleDestroyedWorkaround
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment
import injection.ActivityInjector as ViewModelInjector
import insets.setEdgeToEdge
import javax.inject.Inject
import livedata.observeEvent
import lifecycle.OnStartObserver
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceContent
import ui.theme.AppTheme2 as AppTheme
import gg.ChoiceSelectedHandler
import gg.PaymentChoiceCloseHandler
import ui.PaymentChoiceDismissHandler

class PaymentChoiceDialogFragment : ViewModelBottomSheet<PaymentChoiceViewModel>() {

    @Inject
    lateinit var viewModelFactory: PaymentChoiceViewModel.Factory

    /**
     * Created lazily on first access. requireArguments and requireNotNull throw if the fragment
     * has no PaymentChoiceArgs under the "args" key. The cast is unchecked because the factory
     * returns this one type whatever modelClass is requested.
     */
    @get:JvmName("viewModelValue") val viewModel: PaymentChoiceViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(requireNotNull(requireArguments().getParcelable<PaymentChoiceArgs>("args"))) as T
            }
        },
    )

    override fun getViewModel(): PaymentChoiceViewModel = viewModel

    /**
     * Only a successful card addition feeds back into the view model, as OnCardAdded; dismissing
     * the card screen does nothing.
     */
    private val paymentCardListener = object : PaymentCardDialogFragment.PaymentCardListener {
        override fun onSuccess() {
            viewModel.dispatch(PaymentChoiceAction.OnCardAdded)
        }

        override fun onDismissed() {}
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory before super.onAttach, so the factory is set whenever the view
        // model is first requested.
        ViewModelInjector.inject(fragment = this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Turns edge-to-edge off on the host activity's window while the sheet's view is created.
        requireActivity().window.setEdgeToEdge(edgeToEdge = false)
        return ComposeView(requireContext()).apply {
            disposeOnViewTreeLifecycleDestroyedWorkaround()
            setContent {
                AppTheme {
                    val state = viewModel.state
                        .observeAsState()
                        .value
                    // observeAsState yields null until the LiveData emits, so nothing is drawn
                    // before the first state arrives.
                    if (state != null) {
                        // Each handler is remembered per fragment, so recomposition reuses the
                        // same instance instead of rebuilding it on every state change.
                        val onSelect = remember(this@PaymentChoiceDialogFragment) {
                            ChoiceSelectedHandler(this@PaymentChoiceDialogFragment)
                        }
                        val onToggle = remember(this@PaymentChoiceDialogFragment) {
                            ToggleOrDismissAction(this@PaymentChoiceDialogFragment, 1)
                        }
                        val onPromo = remember(this@PaymentChoiceDialogFragment) {
                            { editing: Boolean -> viewModel.dispatch(PaymentChoiceAction.OnEditingPromoCode(editing)) }
                        }
                        val onPromoChange = remember(this@PaymentChoiceDialogFragment) {
                            { code: String -> viewModel.dispatch(PaymentChoiceAction.OnPromoCodeChanged(code)) }
                        }
                        // Also keyed on the ComposeView, since this handler receives the view as
                        // well as the fragment.
                        val onPromoClose = remember(this@apply, this@PaymentChoiceDialogFragment) {
                            PaymentChoiceCloseAction(this@apply, this@PaymentChoiceDialogFragment)
                        }
                        val onDismiss = remember(this@PaymentChoiceDialogFragment) {
                            PaymentChoiceDismissHandler(this@PaymentChoiceDialogFragment)
                        }
                        PaymentChoiceContent(
                            state = state,
                            onSelect = onSelect,
                            onToggle = onToggle,
                            onPromo = onPromo,
                            onPromoChange = onPromoChange,
                            onPromoClose = onPromoClose,
                            onDismiss = onDismiss,
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the handler each time the fragment reaches the started state
        lifecycle.addObserver(OnStartObserver(PaymentChoiceCloseHandler(this)))
        with(viewModel) {
            // All three events are observed with viewLifecycleOwner, so observation follows the
            // view's lifecycle; a close event dismisses the sheet.
            closeEvent.observeEvent(viewLifecycleOwner) { dismiss() }
            cardEvent.observeEvent(viewLifecycleOwner) {
                // Passes the event payload along with paymentCardListener, whose onSuccess sends
                // OnCardAdded back to the view model.
                addForResult(it, this@PaymentChoiceDialogFragment, paymentCardListener)
            }
            promoEvent.observeEvent(viewLifecycleOwner, ::showError)
        }
    }

    private fun showError(error: GenericErrorUiModel) = ActivityDialogFunction(this)(error)
}
