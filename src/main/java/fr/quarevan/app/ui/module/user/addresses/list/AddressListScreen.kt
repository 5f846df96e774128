/*
 * Draws the favourite addresses list. AddressListScreen collects the view model's state and turns
 * every callback of FavoriteAddressesScreen into an AddressListEvents value given to onAction.
 * FavoriteAddressesTopBar draws the back arrow and the title, and favoriteAddressItems adds one
 * list entry for each cell of the loaded content.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.text2.StyledText
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection

/** The favourite addresses screen of [viewModel]: its state shown, each user action handed to it as an event. */
@Composable
fun AddressListScreen(viewModel: FavoriteAddressesViewModel) {
    // collectAsState is called without an initial value, so stateView is a StateFlow, and each new
    // value recomposes the screen.
    val state by viewModel.stateView.collectAsState()
    // The hosting Android view is handed to the view model along with the clicked cell.
    val view = LocalView.current
    // Removal sends only the item's key, and confirm and cancel carry nothing, so the view model
    // must keep the pending deletion between InitiateDelete and the answer that follows it.
    FavoriteAddressesScreen(
        uiState = state,
        onBackPress = { viewModel.onAction(AddressListEvents.Back) },
        onItemClicked = { viewModel.onAction(AddressListEvents.HandleCellClick(it, view)) },
        onItemRemove = { viewModel.onAction(AddressListEvents.InitiateDelete(it.key)) },
        onDeleteConfirm = { viewModel.onAction(AddressListEvents.ConfirmDelete) },
        onDeleteCancel = { viewModel.onAction(AddressListEvents.CancelDelete) },
    )
}

@Composable
fun FavoriteAddressesTopBar(onBackPress: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackPress) {
            // The arrow's content description is the back label, so accessibility services read it
            // out.
            Icon(painter = painterResource(R.drawable.ic_arrow), contentDescription = stringResource(R.string.favorite_addresses_back))
        }
        StyledText(text = stringResource(R.string.favorite_addresses_title))
    }
}

/** One row a cell: the address rows and the add rows, or the empty placeholder. */
fun LazyListScope.favoriteAddressItems(
    uiState: FavoriteAddressesState.Content,
    onItemClick: (DetailSection) -> Unit,
    onItemRemove: (DetailSection) -> Unit,
    deleteState: MutableState<FavoriteAddressDraggableItem?>,
) {
    // The items are given no key, so list entries are identified by their position in cells.
    items(uiState.addresses.cells) { cell ->
        when (cell) {
            is DetailSection -> AddressItem(address = cell, onItemClick = onItemClick)
            // NoneRow is a single object, so it is matched by equality rather than by a type
            // check.
            AddressUiState.NoneRow -> EmptyState()
        }
    }
}
