/*
 * Draws a top-bar back button: a Material IconButton holding the auto-mirrored back arrow, which
 * flips in right-to-left layouts, tinted by the caller.
 */
package app.ui.icon

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

/**
 * The back arrow of a top bar, in the bar's content colour.
 */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier, tint: Color) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The string resource gives screen readers a label, since the icon alone has none.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.content_description_back), tint = tint)
    }
}
