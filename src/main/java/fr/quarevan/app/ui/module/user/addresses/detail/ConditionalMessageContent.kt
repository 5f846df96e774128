/*
 * Shows the top bar only when contentState carries a title resource, and wires its delete and back
 * buttons to the callbacks held in detailState; with no title nothing is drawn.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.runtime.Composable
import app.address.lambda.FavoriteAddressScreenActions

internal class ConditionalMessageContent(
    private val contentState: UserAddressUiModel,
    private val detailState: FavoriteAddressScreenActions,
) {

    @Composable
    operator fun invoke() {
        // Copying titleRes into a local lets the null check smart-cast it for TopBar.
        val title = contentState.titleRes
        if (title != null) TopBar(
            title = title,
            contentState = contentState,
            onDelete = detailState.onDelete,
            onBackNavigation = detailState.onBackNavigation,
        )
    }
}
