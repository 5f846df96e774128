/*
 * Renders a press issue as one clickable list row built from a UserAddressCheckboxUiModel, with
 * its isChecked flag read as "downloaded". That flag selects both the accessibility description,
 * which is set on the row's modifier, and the trailing status icon. The leading icon comes from
 * iconRes, and the title is drawn through UpperText.
 */
package app.press.ui

import fr.quarevan.app.R
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.address.lambda.UserAddressCheckboxUiModel
import ui.theme.AppTheme2 as AppTheme
import app.ui.text2.UpperText

@Composable
internal fun PressTitleItem(
    uiModel: UserAddressCheckboxUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDownloaded = uiModel.isChecked
    // The description names the title and whether it is downloaded. Both icons pass a null
    // contentDescription, so they add no text of their own.
    val altText = when (isDownloaded) {
        true -> stringResource(id = R.string.press_press_issue_downloaded, uiModel.title)
        false -> stringResource(id = R.string.press_press_issue_not_downloaded, uiModel.title)
    }
    ListItem(
        modifier = modifier
            .semantics { contentDescription = altText }
            .clickable(onClick = onClick),
        leading = {
            Icon(
                painter = painterResource(id = uiModel.iconRes),
                contentDescription = null,
                tint = AppTheme.scale.onSurface,
            )
        },
        headline = {
            UpperText(
                text = uiModel.title,
                color = AppTheme.scale.onSurface,
            )
        },
        trailing = {
            val painter = when (uiModel.isChecked) {
                true -> painterResource(id = R.drawable.ic_cloud_solid)
                false -> painterResource(id = R.drawable.ic_arrow_down_to_bracket_solid)
            }
            Icon(
                painter = painter,
                contentDescription = null,
                tint = AppTheme.scale.onSurface,
            )
        },
    )
}
