package app.ui.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R

// Default slots of CollapsibleSheet.
object BookingItemMapper {

    /** The icon of the collapsed sheet's close action. */
    @Composable
    fun ActionIconContent() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.menu_close))
    }

    /** The sheet's leading content when the caller gives none: nothing. */
    @Composable
    fun DefaultContent() {
    }
}
