package app.ui.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.composable.TitledButton

class OrderTrackingSectionItem(private val holder: DebugDesignActions) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Rendered with enabled = false while holder.onOrderTrackingProgress is still wired as the
        // click handler.
        TitledButton(
            "ORDER TRACKING PROGRESS",
            enabled = false,
            onClick = holder.onOrderTrackingProgress
        )
    }

}
