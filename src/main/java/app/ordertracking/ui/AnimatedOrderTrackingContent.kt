/*
 * Chooses between two layouts for an AnimatedContent Boolean target: true shows a drag handle
 * above one action button per tracking event, and false shows an empty full-width spacer.
 */
package app.ordertracking.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.actionbuttons.ActionButtons
import app.ui.sheet.DragHandle
import ui.theme.AppTheme2.ScaleLocal as LocalGpColors
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract

class AnimatedOrderTrackingContent(
    private val modifier: Modifier,
    private val items: OrderTrackingContract.OrderTrackingState.OrderTrackingActive,
    private val onItemClick: (OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        if (targetState) {
            Column(modifier = modifier.background(LocalGpColors.current.surface, RectangleShape)) {
                DragHandle()
                val labels = items.events.map { it.label }
                // Kind 0 reads the clicked value as an index into items.events, so button i, built
                // from labels[i], sends event i's marker to onItemClick. Keying on both inputs
                // rebuilds the handler when either one changes.
                val onClick = remember(onItemClick, items) { ListItemHandler(0, onItemClick, items) }
                ActionButtons(labels, onClick)
            }
        } else {
            Spacer(modifier.fillMaxWidth())
        }
    }
}
