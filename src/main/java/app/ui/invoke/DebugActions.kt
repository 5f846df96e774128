/*
 * Groups a close button whose X icon takes the caller's tint; the IconButton wrappers of this
 * package route their calls to it.
 */
package app.ui.invoke

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

object DebugActions {

    /** A close button whose icon takes tintColor. */
    @Composable
    fun TintedActionButton(onClose: () -> Unit, tintColor: Color) {
        IconButton(onClick = onClose) {
            // The menu_close string labels the icon for screen readers.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.menu_close), tint = tintColor)
        }
    }
}
