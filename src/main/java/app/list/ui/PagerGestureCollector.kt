package app.list.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Invokes [onDragStart] when a press begins and [onDragEnd] when that press is released
 * rather than cancelled.
 */
suspend fun PointerInputScope.PagerGestureCollector(
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit
) {
    detectTapGestures(
        onPress = {
            onDragStart()
            if (tryAwaitRelease()) {
                // A cancelled press calls onDragStart without a matching onDragEnd.
                onDragEnd()
            }
        }
    )
}
