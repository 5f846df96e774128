/*
 * An icon button around the filled close icon that hands each tap straight to the caller's
 * callback and keeps no state of its own.
 */
package button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

/**
 * A cross that closes the screen it sits on.
 */
@Composable
fun CloseButton(modifier: Modifier, onClose: () -> Unit) {
    IconButton(onClick = onClose, modifier = modifier) {
        // The label is read from resources so that screen readers announce the button.
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close_button))
    }
}
