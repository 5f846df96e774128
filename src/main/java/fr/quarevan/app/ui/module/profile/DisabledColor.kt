package fr.quarevan.app.ui.module.profile

import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme

/** The colour of a disabled control: the content colour, faded. */
internal val ColorScheme.disabled: Color get() = onSurface.copy(alpha = 0.38f)
