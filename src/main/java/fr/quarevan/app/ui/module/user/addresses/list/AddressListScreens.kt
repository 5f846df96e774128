/*
 * Builds the favorite addresses screen: a Scaffold with a top bar whose body is delegated to
 * AddressListBodyLambda, a lazy list of address rows, an empty-state view and a delete
 * confirmation dialog. The screen owns one deleteState that holds the item whose deletion awaits
 * confirmation. Rows write it and the body reads it to show the dialog. The dialog clears it on
 * either answer before calling the matching callback.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection
import kotlinx.coroutines.launch
import app.ui.text2.StyledText
import ui.theme.AppTheme2 as AppTheme

/**
 * Fixed height of each address row, applied in AddressItem.
 */
val ADDRESS_ROW_HEIGHT = 70.dp

@Composable
fun FavoriteAddressesScreen(
    uiState: FavoriteAddressesState,
    onBackPress: () -> Unit,
    onItemClicked: (DetailSection) -> Unit,
    onItemRemove: (DetailSection) -> Unit,
    onDeleteConfirm: () -> Unit,
    onDeleteCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The value is kept across recompositions only, so a pending deletion survives a recomposition
    // but starts as null again when the composition is recreated.
    val deleteState = remember { mutableStateOf<FavoriteAddressDraggableItem?>(null) }
    // The body lambda is rebuilt on each recomposition of this content and invoked at once with
    // the Scaffold's inner padding.
    Scaffold(
        modifier =
            modifier.fillMaxSize()
                .background(color = AppTheme.colors.surface, shape = RectangleShape),
        topBar = { FavoriteAddressesTopBar(onBackPress = onBackPress) },
    ) { paddingValue ->
        AddressListBodyLambda(
            uiState = uiState,
            deleteState = deleteState,
            onItemClick = onItemClicked,
            onItemRemove = onItemRemove,
            onDeleteConfirm = onDeleteConfirm,
            onDeleteCancel = onDeleteCancel,
        ).invoke(paddingValue)
    }
}

@Composable
fun AddressListContent(
    uiState: FavoriteAddressesState.Content,
    onItemClick: (DetailSection) -> Unit,
    onItemRemove: (DetailSection) -> Unit,
    deleteState: MutableState<FavoriteAddressDraggableItem?>,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier) {
        // deleteState is passed through so a row can record itself as the item pending deletion.
        favoriteAddressItems(
            uiState = uiState,
            onItemClick = onItemClick,
            onItemRemove = onItemRemove,
            deleteState = deleteState,
        )
    }
}

@Composable
fun EmptyState() {
    // Centers a star icon above the empty-favorites message, both in the muted surfaceVariant
    // color.
    Column(
        modifier =
            Modifier.padding(
                horizontal = AppTheme.dimensions.commonHorizontalMargin,
                vertical = AppTheme.dimensions.commonVerticalMargin,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null,
            modifier =
                Modifier.padding(AppTheme.dimensions.iconPadding)
                    .padding(top = AppTheme.dimensions.iconTopPadding),
            tint = AppTheme.colors.surfaceVariant,
        )
        StyledText(
            text = stringResource(R.string.empty_favorites_message),
            color = AppTheme.colors.surfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DeleteConfirmDialog(
    state: FavoriteAddressDraggableItem,
    deleteState: MutableState<FavoriteAddressDraggableItem?>,
    onDeleteConfirm: () -> Unit,
    onDeleteCancel: () -> Unit,
) {
    // A composition-bound scope is needed because snapping the row back is a suspend call,
    // launched from a click callback that is not suspending.
    val coroutineScope = rememberCoroutineScope()
    val address = state.addressUiModel
    // Names the address by its title. It falls back to the subtitle when the title is null, and to
    // an empty string when both are null.
    val message =
        stringResource(
            R.string.delete_favorite_confirmation,
            address.title ?: address.subtitle ?: "",
        )
    // Both actions reset deleteState to null first, which removes this dialog on the next
    // recomposition. Only dismissal snaps the swiped row back to the center; confirming leaves the
    // row where the swipe put it.
    showDialog(
        description = message,
        titleSecondary = stringResource(R.string.yes),
        body = stringResource(R.string.no),
        actions =
            DialogActions(
                onConfirm = {
                    deleteState.value = null
                    onDeleteConfirm()
                },
                onDismiss = {
                    deleteState.value = null
                    onDeleteCancel()
                    // Snap the swiped item back to its centered position
                    coroutineScope.launch(block = ScrollToCenterLambda(state))
                },
            ),
    )
}
