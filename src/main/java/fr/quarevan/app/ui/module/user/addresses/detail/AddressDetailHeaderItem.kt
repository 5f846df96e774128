/*
 * Renders the header row of the address detail list from its UI model, and a tap calls the shared
 * onSelectFromRecentAddresses callback directly, with no wrapper object in between.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import items.UserAddressActionItem
import app.address.lambda.FavoriteAddressScreenActions
import app.address.lambda.UserAddressActionUiModel

internal class AddressDetailHeaderItem(
    private val headerState: UserAddressActionUiModel,
    private val actions: FavoriteAddressScreenActions,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        UserAddressActionItem(
            item = headerState,
            onClick = actions.onSelectFromRecentAddresses,
            modifier = null,
        )
    }

}
