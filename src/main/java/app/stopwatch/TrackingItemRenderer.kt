/*
 * Renders one entry of the shared item list, chosen by index, as centered UpperText colored with
 * the theme's textColor.
 */
package app.stopwatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.UpperText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

internal class TrackingItemRenderer(
    private val items: MutableState<List<String>>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        UpperText(
            text = items.value[index],
            color = LocalAppColors.current.textColor,
            textAlign = TextAlign.Center,
        )
    }
}
