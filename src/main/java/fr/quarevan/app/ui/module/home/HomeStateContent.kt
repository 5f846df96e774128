/*
 * Draws the item list held in the given state, and builds and invokes ShowStepOneAction when the
 * list is dismissed.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import components.ItemList
import app.home.ShowStepOneAction

internal class HomeStateContent(
    private val state: State<AddressUiMapper?>,
    private val fragment: HomeFragment,
) {
    @Composable
    operator fun invoke() {
        // If the state or its itemList is null, ItemList is skipped, so nothing shows until both
        // are set.
        state.value?.itemList?.let { model ->
            ItemList(
                model = model,
                onDismiss = { app.home.ShowStepOneAction().invoke() },
            )
        }
    }
}
