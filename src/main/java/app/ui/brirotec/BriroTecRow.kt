/*
 * Draws one clickable option as two stacked rows, a title and a hint value. Both rows share one
 * text color chosen from isOptionSelected. A selected option also gets spacing and a trailing icon
 * in each row, while an unselected one shows text only.
 */
package app.ui.brirotec

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecUiModel.BriroTec as BriroTecUiModel
import app.ui.text2.StyledText as TextWithDefaults
import app.ui.text2.TertiaryUpperText as HintText

@Composable
fun BriroTecRow(
    uiModel: BriroTecUiModel,
    onOptionSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is applied to the caller's modifier, so the whole column, including both rows, is
    // the touch target.
    Column(
        modifier = modifier.clickable(onClick = onOptionSelected),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Computed once and reused by both rows, so title and value always change color together.
        val textColor = if (uiModel.isOptionSelected) {
            AppTheme2.colors.selectedText
        } else {
            AppTheme2.colors.defaultText
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextWithDefaults(
                text = uiModel.title,
                color = textColor
            )
            // The spacer sits inside the condition, so an unselected row leaves no gap where the
            // icon would be.
            if (uiModel.isOptionSelected) {
                Spacer(modifier = Modifier.size(AppTheme2.dimensions.iconSpacing))
                // This icon is forced to 16dp, while the second row's icon keeps its painter's own
                // size.
                Icon(
                    painter = painterResource(id = R.drawable.ic_file_upload),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).wrapContentSize(),
                    tint = AppTheme2.colors.selectedIcon
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HintText(
                text = uiModel.value,
                color = textColor
            )
            // Same pattern as the title row, but this icon is tinted with the selected text color
            // instead of the icon color.
            if (uiModel.isOptionSelected) {
                Spacer(modifier = Modifier.size(AppTheme2.dimensions.iconSpacing))
                Icon(
                    painter = painterResource(id = 2131232293),
                    contentDescription = null,
                    tint = AppTheme2.colors.selectedText
                )
            }
        }
    }
}
