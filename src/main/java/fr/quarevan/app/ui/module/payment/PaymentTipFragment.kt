/*
 * Shows the payment tip screen as a dialog. Compose renders the view model's uiState, and each
 * user callback becomes a PaymentTipEvent sent to handleAction. Refresh is sent on every fragment
 * resume. It is sent again when this screen's back stack entry resumes after a pause, as when a
 * dialog destination on top of it closes.
 */
package fr.quarevan.app.ui.module.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import fr.quarevan.app.R
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import app.payment.ui.showPaymentSheet
import ui.theme.AppTheme2 as AppTheme
import viewmodel.daggerViewModels as viewModel
import payment.launch.PaymentCardLaunchLambda

/**
 * UI (Fragment) of the payment tip feature.
 */
class PaymentTipFragment(
    viewModelFactory: PaymentComponent.Factory,
) : ViewModelDialog<PaymentComponent>() {

    // Init view model
    override val viewModel: PaymentComponent by viewModel {
        PaymentCardLaunchLambda(this, viewModelFactory)(it) as PaymentComponent
    }

    // Init view

    @Composable
    fun Content() {
        // collectAsState re-reads uiState on each emission, so the sheet recomposes with the
        // newest PaymentTipUiModel.
        showPaymentSheet(
            uiModel = viewModel.uiState.collectAsState().value,
            onClose = { viewModel.handleAction(PaymentTipEvent.Back) },
            onAddCard = { viewModel.handleAction(PaymentTipEvent.OnAddCard) },
            onUpdateCard = { viewModel.handleAction(PaymentTipEvent.OnUpdateCard) },
            onDeleteCard = { viewModel.handleAction(PaymentTipEvent.OnDeleteCard(it)) },
            onUpdateTip = { viewModel.handleAction(PaymentTipEvent.OnUpdateTip) },
            onConfirmDeleteCard = { viewModel.handleAction(PaymentTipEvent.ConfirmDeleteCard(it)) },
            onDismissDialog = { viewModel.handleAction(PaymentTipEvent.OnDialogDismiss) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also {
        it.disposeOnLifecycleDestroyed()
        it.setContent { AppTheme(content = { Content() }) }
    }

    /**
     * The card page is a dialog destination: under it this screen's navigation entry pauses while
     * the fragment stays resumed, so coming back from it reloads the data too.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBackStackEntry throws if paymentTipFragment is not on the back stack, so this screen
        // must be reached as that destination.
        val entry = findNavController().getBackStackEntry(R.id.paymentTipFragment)
        // An observer added to an entry that is already resumed is replayed up to ON_RESUME at
        // once. Because covered is still false, that replay sends no Refresh, which leaves the
        // first load to onResume.
        var covered = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) covered = true
            // covered is never reset, so after the first pause every later entry resume sends
            // Refresh.
            if (event == Lifecycle.Event.ON_RESUME && covered) viewModel.handleAction(PaymentTipEvent.Refresh)
        }
        entry.lifecycle.addObserver(observer)
        // The entry can outlive this view. Removing the observer here keeps a recreated view from
        // stacking a second one that would send its own Refresh.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(PaymentTipEvent.Refresh)
    }
}
