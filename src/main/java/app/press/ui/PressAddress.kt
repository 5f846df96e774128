/*
 * Renders an address as a list row with the placeholder icon in front. The headline splits the
 * address into two styled spans: the first maxLength characters use the subheadline style and any
 * remainder uses the body2 style. Both spans take their font size through scaleByDensity, and the
 * whole text uses the theme's primary colour.
 */
package app.press.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import ui.theme.AppTheme2 as AppTheme
import app.unit.scaleByDensity

/**
 * onClick is attached to the headline Text's modifier, not to the modifier passed to ListItem.
 */
@Composable
internal fun PressAddress(
    address: String,
    maxLength: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    ListItem(
        modifier = modifier,
        leading = IconSingletons.iconLambda,
        headline = {
            val mediumStyle = AppTheme.typography.subHeadline
            val textStyle = AppTheme.typography.body2
            // The first maxLength characters use the first style, the rest the second one
            val annotatedString = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = mediumStyle.fontSize.scaleByDensity(),
                        fontWeight = mediumStyle.fontWeight,
                        fontStyle = mediumStyle.fontStyle,
                    ),
                ) {
                    when {
                        // Example: "12 Rue X" (8 characters) with maxLength 2 puts "12" in this
                        // span and " Rue X" in the next one, while an address of length maxLength
                        // or less goes here whole.
                        address.length > maxLength -> append(address.substring(0, maxLength))
                        else -> append(address)
                    }
                }
                withStyle(
                    SpanStyle(
                        fontSize = textStyle.fontSize.scaleByDensity(),
                        fontWeight = textStyle.fontWeight,
                        fontStyle = textStyle.fontStyle,
                    ),
                ) {
                    when {
                        // There is no else branch, so when the address fits within maxLength this
                        // second span stays empty.
                        address.length > maxLength -> append(address.substring(maxLength))
                    }
                }
            }
            Text(
                text = annotatedString,
                modifier = Modifier.clickable(onClick = onClick),
                color = AppTheme.scale.primary,
                textAlign = TextAlign.Start,
            )
        },
    )
}
