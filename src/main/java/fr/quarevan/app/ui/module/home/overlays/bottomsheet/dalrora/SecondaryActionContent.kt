/*
 * Fills the orderLater ComposeView: it observes the view model's state as Compose state and
 * renders laterButton with an OrderLaterAction click handler.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.module.actions.OrderLaterAction

@Composable
fun DalroRaFragment.SecondaryActionContent() {
    val uiState = viewModel.stateLiveData.observeAsState()
    // The value is null until the first state is emitted, so nothing is drawn before then.
    uiState.value?.let { state ->
        val onClick = remember(this) { OrderLaterAction(this, 1) }
        renderSheet(
            state.laterButton,
            null,
            onClick,
            V.o_2.of(currentComposer),
            0
        )
    }
}
