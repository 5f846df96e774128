package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2

/** Shown while a remote image loads: the image's area with a progress indicator in its centre. */
@Composable
fun ImageLoadingPlaceholder(modifier: Modifier) {
    Box(modifier.fillMaxSize().background(AppTheme2.colors.surfaceVariant), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme2.colors.outline)
    }
}

/** Shown where a remote image failed to load: the image's area with a warning icon. */
@Composable
fun ImageErrorPlaceholder(modifier: Modifier) {
    Box(modifier.fillMaxSize().background(AppTheme2.colors.surfaceVariant), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = AppTheme2.colors.outline)
    }
}
