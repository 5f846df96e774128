/*
 * Holds one shared Scaffold content lambda that shows the new_sketch string as UpperText in the
 * theme's onSurface color.
 */
package debug.compose

import fr.quarevan.app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import app.ui.text2.UpperText
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import ui.theme.AppTheme2 as AppTheme

object ComposeLambdas {
    /**
     * The scaffold's inner padding is applied before the theme margins, so the text first clears
     * the top bar and then gets the layout's usual horizontal and vertical insets.
     */
    val contentLambda: @Composable (PaddingValues) -> Unit = { paddingValue: PaddingValues ->
        UpperText(
                text = stringResource(R.string.new_sketch),
                modifier = Modifier
                        .padding(paddingValue)
                        .padding(
                                horizontal = AppTheme.dimensions.contentLayoutHorizontalMargin,
                                vertical = AppTheme.dimensions.contentLayoutVerticalMargin,
                        ),
                color = AppTheme.colorScheme.onSurface,
        )
    }
}
