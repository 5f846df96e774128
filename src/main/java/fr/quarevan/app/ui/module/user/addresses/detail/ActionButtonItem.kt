/*
 * Renders one tappable titled row for a checkbox-style address option, with the click bound to an
 * AddressToggleAction built from the screen's shared actions and this row's state.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.press.ui.PressTitleItem
import app.address.lambda.AddressToggleAction
import app.address.lambda.FavoriteAddressScreenActions
import app.address.lambda.UserAddressCheckboxUiModel

internal class ActionButtonItem(
    private val actions: FavoriteAddressScreenActions,
    private val actionState: UserAddressCheckboxUiModel,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Keyed on both constructor values, so the same action object is reused across
        // recompositions and rebuilt only when actions or actionState change.
        val itemAction = remember(actions, actionState) {
            AddressToggleAction(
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
