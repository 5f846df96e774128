/*
 * Builds the profile screen from the fragment's view model state, and wires each user action to a
 * small callback object bound to that fragment. Nothing is drawn until the state is non-null.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.booking.edit.BookingEditCallback
import app.booking.edit.EventHandler
import app.common.BackNavigationLambda
import app.nav.FragmentActionLambda
import app.ui.compose2.ListBuilderLambda

@Composable
fun ProfileContent(fragment: ProfileFragment, composeView: ComposeView) {
    // collectAsState recomposes on each new state. A null state returns early, so ProfileScreen is
    // never called with it.
    val state = fragment.viewModel.uiState.collectAsState().value ?: return

    // Each callback sits inside remember, keyed on the fragment and, where it needs it, the
    // ComposeView. The same instances therefore survive recomposition and are rebuilt only when
    // those keys change.
    ProfileScreen(state, AboProfileActions(
        onValidate = remember(composeView, fragment) { ProfileShownAction(fragment, composeView) },
        onEmailChange = remember(fragment) { EventHandler(fragment, 1) },
        onNotifyChanged = remember(fragment) { FragmentActionLambda(fragment, 2) },
        onWaitingChanged = remember(fragment) { EventForwarder(fragment, 0) },
        onPhoneValueChange = remember(fragment) { BookingEditCallback(fragment, 1) },
        onPickPhoneCountry = remember(fragment) { ListBuilderLambda(fragment, 1) },
        onAcknowledgeError = remember(fragment) { ProfileRatingAction(fragment) },
        acknowledgeErrorUpdateSuccess = remember(composeView, fragment) { ProfileUpdatedHandler(fragment, composeView) },
        onBackNavigation = remember(fragment) { BackNavigationLambda(fragment, 2) }
    ), null)
}
