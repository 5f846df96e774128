/*
 * Lays out the kiosk screen: a top bar with a collapsible title sheet and two tabs, above a body
 * that shows either the press title list or the download history. The selected tab lives in one
 * MutableIntState remembered in KioskScreen and passed down by reference. The tab row writes that
 * state and KioskContent reads it to pick its body, and each tab click also reports the new index
 * through onPageChange. Item callbacks pass through unchanged to the list composables.
 */
package fr.quarevan.app.ui.module.kiosk

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import screenstate.ErrorState as ErrorMessage
import fr.quarevan.app.R
import app.ui.compose.KioskScreen as HistoryList
import app.download.model.PressTitleUiModel
import errorscreen.KioskContent as KioskPressTitleList
import androidx.compose.ui.graphics.Color
import app.ui.text2.UpperText
import ui.theme.AppTheme2 as AppTheme
import app.ui.composables.CollapsibleSheet

/**
 * onItemClick reaches the kiosk list, while onHistoryItemClick and onDeleteConfirm go to the
 * history list as its tap and long-press handlers.
 */
@Composable
fun KioskScreen(
    topBarUiState: KioskScreenState,
    uiState: KioskState,
    read: (PressTitleUiModel) -> Unit,
    onItemClick: (Int) -> Unit,
    onHistoryItemClick: (PressTitleUiModel) -> Unit,
    onDeleteConfirm: (PressTitleUiModel) -> Unit,
    onBackPress: () -> Unit,
    onPageChange: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts on tab 0, the kiosk list; remember keeps the value across recompositions but resets
    // it when this composable leaves and re-enters composition.
    val tabIndex = remember {
        mutableIntStateOf(0)
    }
    // The top bar callback updates the shared index before notifying onPageChange, so the body
    // switches even if the caller ignores the event.
    Scaffold(
        topBar = {
            KioskTopBar(
                state = topBarUiState,
                onBack = onBackPress,
                tabIndex = tabIndex,
                onStateChange = { index ->
                    tabIndex.intValue = index
                    onPageChange.invoke(index)
                },
            )
        },
        content = {
            Box(modifier = modifier.padding(it)) {
                // The enclosing Box applies the Scaffold's inner padding on top of the caller's
                // modifier, so the body starts below the top bar.
                KioskContent(
                    uiState = uiState,
                    onPressTitle = read,
                    onIndexChange = onItemClick,
                    tabIndex = tabIndex,
                    onItemPress = onHistoryItemClick,
                    onItemLongPress = onDeleteConfirm
                )
            }
        }
    )
}

@Composable
internal fun KioskContent(
    uiState: KioskState,
    onPressTitle: (PressTitleUiModel) -> Unit,
    onIndexChange: (Int) -> Unit,
    onItemPress: (PressTitleUiModel) -> Unit,
    onItemLongPress: (PressTitleUiModel) -> Unit,
    tabIndex: MutableIntState
) {
    // Reading intValue here subscribes this composable to the tab state, so a tab click recomposes
    // it with the other list; any value other than 0 or 1, such as 2, shows a Not Supported
    // message instead.
    when (tabIndex.intValue) {
        0 -> KioskPressTitleList(
            uiState = uiState,
            read = onPressTitle,
            onItemClick = onIndexChange,
        )

        // History items get separate tap and long-press handlers; KioskScreen wires the long press
        // to delete confirmation.
        1 -> HistoryList(uiState, onItemPress, onItemLongPress)
        else -> ErrorMessage("Not Supported")
    }
}

@Composable
private fun KioskTabRow(
    tabIndex: MutableIntState,
    onPageChange: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(AppTheme.colorScheme.primary, RectangleShape)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each tab item both writes the shared index and reports it, matching the body's mapping
        // of 0 to the kiosk list and 1 to history; the equal weights split the row width in half.
        KioskTabItem(
            text = stringResource(R.string.kisosk_tab_kiosk),
            tabIndex = tabIndex,
            index = 0,
            onClick = {
                tabIndex.intValue = 0
                onPageChange.invoke(0)
            },
            modifier = Modifier.weight(1f)
        )
        KioskTabItem(
            text = stringResource(R.string.kisosk_tab_history),
            tabIndex = tabIndex,
            index = 1,
            onClick = {
                tabIndex.intValue = 1
                onPageChange.invoke(1)
            },
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun KioskTabItem(
    text: String,
    tabIndex: MutableIntState,
    index: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        UpperText(
            text = text,
            color = AppTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimens.sizing1,
                    bottom = AppTheme.dimens.sizing1Big
                ),
        )
        // Only the item whose index matches the shared state draws the white underline, so while
        // the state is 0 or 1 exactly one tab is marked.
        if (tabIndex.intValue == index) {
            Divider(
                color = Color.White,
                thickness = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(vertical = 3.dp)
            )
        }
    }
}

@Composable
private fun KioskTopBar(
    state: KioskScreenState,
    tabIndex: MutableIntState,
    onBack: () -> Unit,
    onStateChange: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppTheme.colorScheme.primary, RectangleShape)
            .fillMaxWidth()
    ) {
        CollapsibleSheet(
            title = stringResource(id = R.string.home_module_kiosk_tab),
            onClose = onBack,
        )
        // The tab row receives the same state object, so clicks here drive KioskContent's choice
        // of body.
        KioskTabRow(tabIndex = tabIndex, onPageChange = onStateChange)
    }
}
