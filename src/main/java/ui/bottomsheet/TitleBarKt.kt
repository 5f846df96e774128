/*
 * Draws the title row of an option card: a primary-tinted icon, a fixed gap and the title text,
 * centred vertically.
 */
package ui.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import app.ui.text2.UpperText
import ui.theme.AppTheme2

@Composable
internal fun TitleBar(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes the icon and the text one accessibility node, so the row is
    // announced as its title.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is no content description because the icon is decorative and the title next to it
        // already carries the meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = AppTheme2.ScaleLocal.current.primary,
        )

        // The gap uses the same sizing1 token as the spacer above the validate button.
        Spacer(
            modifier = Modifier.width(width = AppTheme2.IconLocal.current.sizing1)
        )

        UpperText(
            text = title,
            color = AppTheme2.ScaleLocal.current.onSurface
        )
    }
}
