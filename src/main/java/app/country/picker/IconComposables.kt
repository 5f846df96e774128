/*
 * Holds a shared arrow icon composable: a 22 dp decorative icon, tinted with the theme's onSurface
 * colour and padded at its end by the theme's sizing1.
 */
package app.country.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2
import fr.quarevan.app.R

object IconComposables {
    /**
     * Padding follows size, so it falls inside the 22 dp box and shrinks the drawn arrow; the null
     * contentDescription makes it decorative for accessibility.
     */
    val ARROW_ICON: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(22.dp)
                .padding(end = AppTheme2.IconLocal.current.sizing1),
            tint = AppTheme2.ScaleLocal.current.onSurface,
        )
    }
}
