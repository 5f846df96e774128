package ui.components

import androidx.compose.ui.unit.dp

/**
 * Minimum height of a slider track and of its filled part.
 */
val SliderTrackHeight = 4.dp
