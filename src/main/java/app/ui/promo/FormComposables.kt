package app.ui.promo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Empty content shared by layout slots.
 */
object FormComposables {

    /**
     * Placeholder for unused slots: an unsized Spacer takes no space.
     */
    val defaultContent: @Composable () -> Unit = {
        Spacer(Modifier)
    }
}
