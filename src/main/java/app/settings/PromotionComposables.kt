/*
 * Holds reusable composable lambdas for a promotion list: a header item, a divider item, and a
 * text label in the theme's primary color.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.divider.SectionDivider
import app.ui.text2.UpperText
import fr.quarevan.app.R
import ui.theme.AppTheme2

object PromotionComposables {
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        HeaderText()
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        SectionDivider()
    }

    /**
     * Typed for RowScope rather than LazyItemScope, so it serves as row content, unlike the two
     * list items above.
     */
    val textButtonItem: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.subscription_and_discount_return)
        val colorScheme = AppTheme2.ScaleLocal.current
        UpperText(text = text, color = colorScheme.primary)
    }
}
