/*
 * Wraps the row in DraggableItemStateful, passing the modifier and optional bring-into-view
 * callback straight through. The draggable layer is FavoriteAddressDraggableItemContent, so a
 * click reaches onItemClicked with this same row.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import draggable.DraggableItemStateful
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection as AddressRow

@Composable
fun FavoriteAddressItem(
    uiAddress: AddressRow,
    onItemClicked: (AddressRow) -> Unit,
    modifier: Modifier = Modifier,
    onBringIntoViewAnimate: (suspend () -> Rect?)? = null,
) = DraggableItemStateful(
    draggableItem = {
        FavoriteAddressDraggableItemContent(
            uiAddress = uiAddress,
            onItemClicked = onItemClicked,
        )
    },
    modifier = modifier,
    onBringIntoViewAnimate = onBringIntoViewAnimate,
)
