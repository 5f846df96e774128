package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import blocks.ErrorBlock
import blocks.LoaderBlock
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.kiosk.KioskState
import placeholders.IconText
import app.download.model.PressTitleUiModel
import ui.theme.AppTheme2

/**
 * Draws only the press-title states; any action state leaves the box showing just its themed
 * background.
 */
@Composable
fun KioskScreen(uiState: KioskState, onItemClick: (PressTitleUiModel) -> Unit, onDeleteConfirm: (PressTitleUiModel) -> Unit
) {
    Box(modifier = Modifier.background(AppTheme2.ScaleLocal.current.surface).fillMaxSize()) {
        // The action-state branches are listed so every state is covered, each drawing nothing.
        when (uiState) {
            is KioskState.PressTitlesState.PressTitlesProgress -> LoaderBlock()
            is KioskState.PressTitlesState.PressTitlesEmpty -> IconText(stringResource(R.string.kiosk_no_titles_placeholder))
            is KioskState.PressTitlesState.PressTitlesError -> ErrorBlock(uiState.error.message)
            is KioskState.PressTitlesState.PressTitlesContent -> PressTitleList(uiState.titles, onItemClick, onDeleteConfirm)
            // These states have nothing to draw
            is KioskState.ActionState.Started,
            is KioskState.ActionState.Pending,
            is KioskState.ActionState.Succeeded,
            is KioskState.ActionState.Failed,
            is KioskState.ActionState.Cancelled -> {}
        }
    }
}

@Composable
fun PressTitleList(
    pressTitleUiModel: ArrayList<PressTitleUiModel>,
    onItemClick: (PressTitleUiModel) -> Unit,
    onDeleteConfirm: (PressTitleUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize and the themed vertical padding are chained after the caller's modifier, so they
    // apply inside whatever it sets.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = AppTheme2.IconLocal.current.commonVerticalMargin),
        content = {
            itemListBuilder(pressTitleUiModel, onItemClick, onDeleteConfirm)
        },
    )
}
