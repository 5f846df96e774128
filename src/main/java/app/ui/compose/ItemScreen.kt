/*
 * Draws one row of a press-title list through SpacedThreePaneLayout: a cover image on the left,
 * the title and date in the middle, and a delete icon on the right. Tapping the row passes its
 * title to onItemClick. Tapping the icon sets a remembered flag that shows a confirm dialog.
 * Confirming calls onDeleteConfirm and clears the flag, and dismissing clears it too.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.SpacedThreePaneLayout
import app.download.model.PressTitleUiModel
import app.ui.text2.UpperText
import app.ui.text2.StyledText
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import coil.compose.rememberAsyncImagePainter
import fr.quarevan.app.R
import ui.theme.AppTheme2

@Composable
internal fun ItemCard(
    pressTitle: PressTitleUiModel,
    onItemClick: (PressTitleUiModel) -> Unit,
    onDeleteConfirm: (PressTitleUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val iconLocal = AppTheme2.IconLocal.current
    // Keyed on the title and callback, so recomposition reuses the same lambda until one of them
    // changes.
    val clickEffect: () -> Unit = remember(pressTitle, onItemClick) {
        { onItemClick(pressTitle) }
    }
    // End padding is the margin minus 12dp, so a 16dp margin leaves 4dp. A margin below 12dp would
    // give a negative padding, which Modifier.padding rejects. clickable comes after padding, so
    // the padded strip is not part of the tap target.
    SpacedThreePaneLayout(
        leftContent = {
            val colors = AppTheme2.ScaleLocal.current
            val img = rememberAsyncImagePainter(model = pressTitle.coverUrl)
            Image(
                painter = img,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 30.dp, height = 39.dp)
                    .background(color = colors.surface, shape = RectangleShape),
            )
        },
        mainContent = {
            val colors = AppTheme2.ScaleLocal.current
            Column {
                StyledText(text = pressTitle.title, color = colors.onSurface)
                UpperText(text = pressTitle.date, color = colors.surfaceVariant)
            }
        },
        rightContent = {
            ItemDialog(
                pressTitle = pressTitle,
                onDeleteConfirm = onDeleteConfirm
            )
        },
        spacing = iconLocal.commonHorizontalMargin,
        modifier = modifier
            .then(Modifier.fillMaxWidth())
            .then(
                Modifier.padding(
                    start = iconLocal.contentLayoutHorizontalMargin,
                    end = iconLocal.contentLayoutHorizontalMargin - 12.dp
                )
            )
            .then(Modifier.clickable(onClick = clickEffect))
    )
}

/**
 * The open flag is held with plain remember, so each row keeps its own dialog state. That state is
 * lost when the row leaves composition, for example when it scrolls out of the lazy list.
 */
@Composable
private fun ItemDialog(
    pressTitle: PressTitleUiModel,
    onDeleteConfirm: (PressTitleUiModel) -> Unit
) {
    val dialogShown = remember { mutableStateOf(false) }
    // Needs no keys because it only writes to the remembered dialogShown state.
    val onIconClick: () -> Unit = remember { { dialogShown.value = true } }
    IconButton(onClick = onIconClick) {
        // The dialog is composed inside the IconButton content, and only while the flag is true.
        if (dialogShown.value) {
            val title = stringResource(id = R.string.common_delete_press_title)
            val confirmText = stringResource(id = android.R.string.ok)
            val dismissText = stringResource(id = android.R.string.cancel)
            // Keyed on callback and title so a reused row confirms deletion of its current title
            // rather than a stale one.
            val confirmClick: () -> Unit = remember(onDeleteConfirm, pressTitle) {
                {
                    onDeleteConfirm(pressTitle)
                    // Cleared after the callback, so the dialog closes once the delete request is
                    // passed on.
                    dialogShown.value = false
                }
            }
            val dismissClick: () -> Unit = remember { { dialogShown.value = false } }
            val actions = DialogActions(
                onConfirm = confirmClick,
                onDismiss = dismissClick
            )
            // As the parameters are named, the delete-title string goes to description, OK to
            // titleSecondary and Cancel to body.
            showDialog(
                description = title,
                titleSecondary = confirmText,
                body = dismissText,
                actions = actions
            )
        }
        val iconSize = Modifier.size(width = 16.dp, height = 18.dp)
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = null,
            modifier = iconSize,
        )
    }
}
