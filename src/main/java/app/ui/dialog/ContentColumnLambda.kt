/*
 * Lays out a full-width, vertically scrolling column with an icon, a centred fixed string and then
 * the caller's string resource, with spacers between them.
 */
package app.ui.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.nav.G7Icon
import app.ui.spacing.FooterSpacer
import app.ui.text2.StyledText as StringText
import app.ui.text2.UpperText
import ui.theme.AppTheme2 as AppTheme

/**
 * Прокручиваемое содержимое окна подтверждения: иконка, заголовок и текст из [titleResId].
 */
@Composable
internal fun ContentColumnLambda(@StringRes titleResId: Int, paddingValue: PaddingValues) {
    // The scroll state is remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // One full-width modifier is shared by both text items so they span the column equally.
    val itemModifier = Modifier.fillMaxWidth()
    // Scaffold padding comes first, then the theme content padding, and only then verticalScroll,
    // so both insets stay outside the scrolled viewport instead of scrolling away with the
    // content.
    Column(
        Modifier
            .padding(paddingValue)
            .padding(
                horizontal = AppTheme.dimensions.contentHorizontalPadding,
                vertical = AppTheme.dimensions.contentVerticalPadding,
            )
            .verticalScroll(scrollState)
            .fillMaxWidth(),
    ) {
        G7Icon()
        FooterSpacer()
        StringText(
            text = stringResource(2132017500),
            modifier = itemModifier,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
        FooterSpacer()
        // The caller's titleResId is shown last through UpperText, which, unlike the first text,
        // gets no text alignment argument.
        UpperText(
            text = stringResource(titleResId),
            modifier = itemModifier,
            color = AppTheme.colors.onSurface,
        )
    }
}
