/*
 * Shows a tip badge with the euro drawable, tinting its content with the colour passed in as a
 * Long.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import fr.quarevan.app.R

@Composable
internal fun TipIconContent(color: Long) {
    TipBadge(
        icon = painterResource(R.drawable.ic_euro),
        contentColor = color
    )
}
