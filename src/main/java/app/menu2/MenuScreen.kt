/*
 * Composes the menu as a Column holding a transparent Scaffold over a themed background, followed
 * by a Spacer that closes the menu when tapped. The Scaffold's top bar, footer and body come from
 * MenuEmptyContent, MenuFooterContent and MenuScaffoldContent. The body ends in MenuList, which
 * turns uiModel.items into a LazyColumn.
 */
package app.menu2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import ui.theme.AppTheme2.IconLocal as LocalAppDimensions

@Composable
fun MenuScreen(
    uiModel: MenuUiModel,
    onItemClicked: (ComposeItems) -> Unit,
    onItemBadgeClicked: (ComposeItems) -> Unit,
    onPersonalData: () -> Unit,
    onCredits: () -> Unit,
    onTerms: () -> Unit,
    onDismissMenu: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Scaffold(
            modifier = Modifier
                .composed { ThemedBackgroundModifier(uiModel)(this) }
                .fillMaxSize(),
            topBar = { MenuEmptyContent(uiModel)() },
            bottomBar = {
                MenuFooterContent(
                    uiModel = uiModel,
                    onPersonalData = onPersonalData,
                    onCredits = onCredits,
                    onTerms = onTerms
                )()
            },
            containerColor = Color.Transparent,
            content = { paddingValues ->
                MenuScaffoldContent(
                    uiModel = uiModel,
                    onItemClicked = onItemClicked,
                    onItemBadgeClicked = onItemBadgeClicked,
                    modifier = Modifier
                )(paddingValues)
            }
        )
        // The label is read during composition, and the remember below rebuilds the semantics
        // block only when this string changes.
        val dismissLabel = stringResource(2132018057)
        // Area outside the menu that closes it when tapped
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .clickable(onClick = onDismissMenu)
                .semantics(properties = remember(dismissLabel) { MenuCallbacks(0, dismissLabel) })
        )
    }
}

@Composable
fun MenuList(
    uiModel: MenuUiModel,
    onItemClicked: (ComposeItems) -> Unit,
    onItemBadgeClicked: (ComposeItems) -> Unit,
    modifier: Modifier
) {
    // The theme dimension is a Dp; value unwraps it to the Float that MenuItemsContent and
    // MenuItemRenderer expect.
    val itemSpacing = LocalAppDimensions.current.itemSpacing.value
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        content = remember(onItemClicked, uiModel, itemSpacing, onItemBadgeClicked) {
            MenuItemsContent(
                uiModel = uiModel,
                onItemClicked = onItemClicked,
                itemSpacing = itemSpacing,
                onItemBadgeClicked = onItemBadgeClicked
            )
        }
    )
}
