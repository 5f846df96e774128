/*
 * Renders the driver instructions sheet from the view model's uiState and turns each user action
 * into a FormEvent sent to viewModel.onAction. Collecting the StateFlow recomposes the sheet on
 * every new state, and while the state is null nothing is drawn. Inside with(fragment), dismiss,
 * viewModel and childFragmentManager all resolve to the fragment.
 */
package app.booking.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import app.ui.form.renderOptionsSheet

@Composable
internal fun DriverInstructionsContent(fragment: DriverInstructionsFragment, composeView: ComposeView) {
    val model = fragment.viewModel
    val state = model.uiState.collectAsState().value
    if (state != null) with(fragment) {
        renderOptionsSheet(
            uiModel = state,
            onDismissBottomSheet = { dismiss() },
            onValidate = { viewModel.onAction(FormEvent.EmptyUpdate) },
            onUpdateNotifyOptionId = OnFieldEdited(this),
            onUpdateMaxWaitOptionId = OnFieldSelected(this),
            onUpdateTitle = { isMan -> viewModel.onAction(FormEvent.TitleUpdate(isMan)) },
            onUpdateField = OnFieldUpdated(this),
            onPickPhoneCountry = { countryId ->
                PickCountryDialogFragment()
                    .apply { arguments = bundleOf("EXTRA_DEFAULT_COUNTRY_ID" to countryId, "EXTRA_FORCE_G7_CONNECT_THEME" to false) }
                    .show(childFragmentManager, "")
            },
            onUpdatePaymentMethod = { method -> viewModel.onAction(FormEvent.PaymentMethodUpdate(method)) },
            modifier = Modifier,
        )
    }
}
