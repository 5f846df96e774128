/*
 * Shows an indeterminate circular spinner centred in a box that fills the available width, padded
 * on every side.
 */
package ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2

/**
 * A progress spinner centred in the full width, padded by the theme's sizing2.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    val iconSizing = AppTheme2.IconLocal.current
    // The caller's modifier comes first, then full width, then the padding. With the default
    // Dimensions, sizing2 puts 12.dp around the spinner.
    Box(modifier = modifier.fillMaxWidth().padding(iconSizing.sizing2)) {
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
