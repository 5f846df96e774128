/*
 * Immutable pointer indicator state; with all defaults it shows the placeholder icon and no
 * labels, and ignores clicks.
 */
package app.dordenix

import java.time.Duration

data class MapPointerIndicatorUiModel(
    val estimatedTimeArrivalValue: Duration? = null,
    val title: String? = null,
    val description: String? = null,
    val contentDescription: String? = null,
    val isClickable: Boolean = false,
    val onFinishedAnimation: () -> Unit = {}
)
