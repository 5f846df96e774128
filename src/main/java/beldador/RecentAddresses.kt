/*
 * Builds the recent-addresses screen from a state object. A Scaffold's top bar holds a collapsible
 * sheet titled from a string resource. Its body, inset by the scaffold padding and the theme's
 * content margins, shows either a lazy list of address rows or a message. Close and selection
 * events go straight up to the caller.
 */
package beldador

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.address2.AddressUiModel
import ui.theme.AppTheme2.IconLocal as LocalSizing
import ui.theme.AppTheme2.ScaleLocal as LocalColorScheme
import app.ui.composables.CollapsibleSheet
import app.ui.text2.UpperText
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.address.recent.BeldaDorState

/**
 * Full-width UpperText in the onSurface color, used here to show the empty-state message.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    UpperText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = LocalColorScheme.current.onSurface,
    )
}

@Composable
fun AddressList(items: List<AddressUiModel>, onSelectAddress: (String) -> Unit, modifier: Modifier = Modifier) {
    // Rows are composed lazily as they scroll into view, and the caller's modifier is widened to
    // full width.
    LazyColumn( modifier.fillMaxWidth()){
        // Every row shares the same callback, so the caller receives the addressId of whichever
        // row was tapped.
        items(items) { item ->
            AddressItem(item, onSelectAddress)
        }
    }
}

@Composable
fun RecentAddressesScreen( uiState: BeldaDorState, onClose: () -> Unit, onSelectAddress: (String) -> Unit, modifier: Modifier = Modifier) {

    // isVisible is fixed to true, so the header sheet always shows on this screen.
    Scaffold(modifier = modifier, topBar = {
        CollapsibleSheet(
            title = stringResource(R.string.main_bookings_section_recent),
            onClose = onClose,
            isVisible = true,
        )
    }) { paddingValues ->
        Box(Modifier.padding(paddingValues).padding(horizontal = LocalSizing.current.contentLayoutHorizontalMargin, vertical = LocalSizing.current.contentLayoutVerticalMargin)) {
            when (uiState) {
                is BeldaDorState.Addresses -> {
                    // A list state renders only the rows, with no heading.
                    AddressList(uiState.addresses, onSelectAddress)
                }

                is BeldaDorState.Empty -> {
                    // An empty state shows only its message text in place of the list.
                    SectionTitle(uiState.message)
                }
            }
        }
    }
}
