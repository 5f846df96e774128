/*
 * Builds the tutorial screen: a Scaffold whose CollapsibleSheet top bar calls onBackNavigation
 * when closed, over a centred LazyColumn that lists uiState.tutorialCells in order. Each cell is
 * routed by its model type to ImageTutorialItem or TextTutorialItem. Only text cells receive
 * onTutorialItem, so section taps reach the caller solely through them.
 */
package app.tutorial.ui

import fr.quarevan.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tutorial.TutorialSectionId as TutorialItem
import app.support.tutorial.TutorialItemModel
import app.support.tutorial.TutorialItemModel.Header as ImageItemModel
import app.support.tutorial.SupportTutorialUiModel as TutorialUiState
import app.ui.composables.CollapsibleSheet
import app.ui.composable.SectionDivider
import ui.theme.AppTheme2 as AppTheme

@Composable
fun TutorialScreen(
  uiState: TutorialUiState,
  onTutorialItem: (TutorialItem) -> Unit,
  onBackNavigation: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The Scaffold's paddingValues are applied to the list before the theme margins, which keeps the
  // cells clear of the top bar.
  Scaffold(
    modifier = modifier,
    topBar = {
      CollapsibleSheet(
        title = stringResource(id = R.string.disabled),
        onClose = onBackNavigation
      )
    }
  ) { paddingValues ->
    LazyColumn(
      modifier = Modifier
        .padding(paddingValues)
        .padding(
          horizontal = AppTheme.IconLocal.current.contentLayoutHorizontalMargin,
          vertical = AppTheme.IconLocal.current.contentLayoutVerticalMargin
        )
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Keys come from cellId, so cellIds must be unique within tutorialCells, because LazyColumn
      // rejects duplicate keys. A null contentType puts every item in one reuse group.
      items(
        count = uiState.tutorialCells.size,
        key = { index -> uiState.tutorialCells[index].cellId },
        contentType = { null }
      ) { index ->
        val model = uiState.tutorialCells[index]

        // A model that matches neither branch draws nothing at its index.
        when (model) {
          is ImageItemModel -> {
            ImageTutorialItem(model)
            // Every header is followed by a fixed 24dp gap.
            Spacer(modifier = Modifier.height(24.dp))
          }

          is TutorialItemModel.TutorialItem -> {
            TextTutorialItem(model , onTutorialItem)
            // Dividers go only after text cells that are not last. For example, with three cells
            // lastIndex is 2, so text cells at indexes 0 and 1 get a divider and the one at index
            // 2 does not.
            if (index < uiState.tutorialCells.lastIndex) {
              SectionDivider()
            }
          }
        }

      }
    }
  }
}
