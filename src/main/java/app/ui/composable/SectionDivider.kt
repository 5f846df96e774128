package app.ui.composable

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/**
 * The line under a titled section.
 */
@Composable
fun SectionDivider() {
    Divider()
}
