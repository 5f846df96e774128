package app.tripdate.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The colour of text and icons on the sheet's surface.
 */
internal val ColorScheme.contentColor: Color
    get() = onSurface
