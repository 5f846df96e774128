/*
 * Renders the menu screen from the fragment's view model state and links each screen callback to a
 * handler object. Each handler is kept in `remember` so it is not rebuilt on recomposition.
 */
package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.Modifier

@Composable
internal fun ContentComposable(
    fragment: MenuFragment,
    composeView: ComposeView,
) {
    // don't display the menu until there is something to display
    // (i.e, until the viewmodel outputs its initial model)
    val model = fragment.viewModel.state.observeAsState().value
        ?: return
    // Keyed on both the fragment and the view, so a new view gets a new handler that plays haptic
    // feedback on the right view.
    val modelChangeHandler = remember(fragment, composeView) {
        ModelChangeHandler(fragment, composeView)
    }
    val multiModelConstraint = remember(fragment) {
        { item: ComposeItems -> fragment.viewModel.handleAction(MenuEvent.ItemBadge(item)) }
    }
    val paymentCardArgsProvider = remember(fragment) {
        { fragment.viewModel.handleAction(MenuEvent.PersonalData) }
    }
    val loginInvoker = remember(fragment) {
        ActionInvoker(fragment)
    }
    val text = remember(fragment) {
        SelectableAction(fragment, 0)
    }
    // Kind 0 makes dismissing the menu post an event on the fragment's shared view model.
    val clubPremiumInvoker = remember(fragment) {
        ActionInvoker2(fragment, 0)
    }
    MenuScreen(
        uiModel = model,
        onItemClicked = modelChangeHandler,
        onItemBadgeClicked = multiModelConstraint,
        onPersonalData = paymentCardArgsProvider,
        onCredits = { loginInvoker.invoke() },
        onTerms = { text.invoke() },
        onDismissMenu = clubPremiumInvoker,
        modifier = Modifier,
    )
}
