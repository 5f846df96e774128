/*
 * Draws the support button's label from textAction as caption upper-case text, colored onPrimary
 * from the local theme scale.
 */
package support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.support.SupportItemUiModel
import ui.theme.AppTheme2
import app.ui.text2.CaptionUpperText

@Composable
fun RowScope.SupportItemButtonContent(item:SupportItemUiModel){
    CaptionUpperText(item.textAction, color = AppTheme2.ScaleLocal.current.onPrimary)
}
