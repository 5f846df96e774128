package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.ui.constraints.MultiModelConstraint

@Composable
internal fun ContentComposable(
    fragment: MenuFragment,
    composeView: ComposeView,
) {
    // don't display the menu until there is something to display
    // (i.e, until the viewmodel outputs its initial model)
    val model = fragment.viewModel.state.observeAsState().value
        ?: return
    // Each helper is remembered so MenuScreen gets the same instances across recompositions
    // instead of new objects every time.
    val modelChangeHandler = remember(fragment, composeView) {
        ModelChangeHandler(fragment, composeView)
    }
    // Keyed on fragment only; a different fragment instance rebuilds them.
    val multiModelConstraint = remember(fragment) {
        MultiModelConstraint(fragment, 1)
    }
    val paymentCardArgsProvider = remember(fragment) {
        // Kind 0 makes invocation post MenuEvent.PersonalData instead of reading dialog args.
        PaymentCardArgsProvider(fragment, 0)
    }
    val loginInvoker = remember(fragment) {
        ActionInvoker(fragment)
    }
    val text = remember(fragment) {
        DialogInvoker(fragment, 0)
    }
    val clubPremiumInvoker = remember(fragment) {
        // Kind 0 posts on the fragment's shared view model.
        ActionInvoker2(fragment, 0)
    }
    MenuScreen(
        model = model,
        onModelChange = modelChangeHandler,
        filterHomeDataModel = multiModelConstraint,
        launchPaymentCardModule = paymentCardArgsProvider,
        showLoginDialog = loginInvoker,
        showConnectDisabledDialog = text,
        showClubPremiumLaunchDialog = clubPremiumInvoker,
    )
}
