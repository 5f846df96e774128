/*
 * Draws the kiosk screen on a full-size, surface-coloured box and picks a loader, an empty
 * placeholder, an error message or the list of titles from the press-titles state. The list path
 * runs from KioskScreen into PressTitleList, which fills a lazy column through a private builder
 * that emits one row per title. The tap and long-press callbacks are passed down unchanged, so the
 * caller decides what opening or deleting a title means.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import screenstate.ErrorState as ErrorBlock
import screenstate.EmptyState as LoaderBlock
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.kiosk.KioskState
import app.kiosk.lambda.IconText
import app.download.model.PressTitleUiModel
import ui.theme.AppTheme2

@Composable
fun KioskScreen(uiState: KioskState, onItemClick: (PressTitleUiModel) -> Unit, onDeleteConfirm: (PressTitleUiModel) -> Unit
) {
    Box(modifier = Modifier.background(AppTheme2.ScaleLocal.current.surface).fillMaxSize()) {
        when (uiState) {
            is KioskState.PressTitlesState.PressTitlesProgress -> LoaderBlock()
            is KioskState.PressTitlesState.PressTitlesEmpty -> IconText(stringResource(R.string.kiosk_no_titles_placeholder), Modifier)
            is KioskState.PressTitlesState.PressTitlesError -> ErrorBlock(uiState.error.message)
            is KioskState.PressTitlesState.PressTitlesContent -> PressTitleList(uiState.titles, onItemClick, onDeleteConfirm)
            // These states have nothing to draw
            else -> {}
        }
    }
}

/**
 * Full size and the theme's vertical margin are appended after the caller's modifier, so whatever
 * the caller passes is applied first in the chain.
 */
@Composable
fun PressTitleList(
    pressTitleUiModel: ArrayList<PressTitleUiModel>,
    onItemClick: (PressTitleUiModel) -> Unit,
    onDeleteConfirm: (PressTitleUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = AppTheme2.IconLocal.current.commonVerticalMargin),
        content = {
            itemListBuilder(pressTitleUiModel, onItemClick, onDeleteConfirm)
        },
    )
}

/**
 * The downloaded titles: a tap opens one, a long press removes it.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.itemListBuilder(
    pressTitles: List<PressTitleUiModel>,
    onItemClick: (PressTitleUiModel) -> Unit,
    onDeleteConfirm: (PressTitleUiModel) -> Unit,
) {
    // Keying on id ties each row's state to its title when the list changes, so ids must be
    // unique, because a lazy list throws on duplicate keys.
    items(pressTitles, key = { it.id }) { pressTitle ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { onDeleteConfirm(pressTitle) },
                    onClick = { onItemClick(pressTitle) },
                )
                .padding(vertical = AppTheme2.IconLocal.current.commonVerticalMargin)
        ) {
            // The title and the date are shown as given, with no formatting applied.
            Text(pressTitle.title, color = AppTheme2.ScaleLocal.current.onSurface)
            Text(pressTitle.date, color = AppTheme2.ScaleLocal.current.onSurface)
        }
    }
}
