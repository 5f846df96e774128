/*
 * Renders the same kind of row as the first action button, but binds the click to
 * AddressToggleActionTwo, so a tap on this row runs a separate action built from the same actions
 * and row state.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.press.ui.PressTitleItem
import app.address.lambda.AddressToggleActionTwo
import app.address.lambda.FavoriteAddressScreenActions
import app.address.lambda.UserAddressCheckboxUiModel

internal class SecondActionButtonItem(
    private val actions: FavoriteAddressScreenActions,
    private val actionState: UserAddressCheckboxUiModel,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Keyed on both constructor values, so the action object survives recomposition and is
        // rebuilt only when actions or actionState change.
        val itemAction = remember(actions, actionState) {
            AddressToggleActionTwo(
                actions = actions,
                actionState = actionState,
            )
        }
        PressTitleItem(
            item = actionState,
            onClick = itemAction,
            modifier = null,
        )
    }
}
