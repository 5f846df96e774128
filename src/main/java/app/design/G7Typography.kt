/*
 * Groups the named text styles of the design system into one value with no defaults, so every
 * style must be supplied.
 */
package app.design

import androidx.compose.ui.text.TextStyle

data class G7Typography(
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val headline: TextStyle,
    val subHeadline: TextStyle,
    val body: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
    val footnote: TextStyle,
    val largeTitle: TextStyle,
)
