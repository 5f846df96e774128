/*
 * Content slot of MenuScreen's Scaffold. It applies the Scaffold's PaddingValues so the list sits
 * between the top and bottom bars, then draws MenuList.
 */
package app.menu2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MenuScaffoldContent(
    val uiModel: MenuUiModel,
    val onItemClicked: (ComposeItems) -> Unit,
    val onItemBadgeClicked: (ComposeItems) -> Unit,
    val modifier: Modifier
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        MenuList(
            uiModel = uiModel,
            onItemClicked = onItemClicked,
            onItemBadgeClicked = onItemBadgeClicked,
            modifier = modifier.padding(paddingValues)
        )
    }
}
