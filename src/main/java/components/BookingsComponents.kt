/*
 * Two small Compose wrappers for the bookings screens: a pull-to-refresh container and a top bar
 * with a back arrow. Both forward their arguments to library or app composables and keep no state.
 * The caller owns the refreshing flag and reacts to the callbacks.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import ui.theme.AppTheme2

/** Content that the user refreshes by pulling it down. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClickableContent(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // isRefreshing is only read here: the box shows its indicator while the flag is true and calls
    // onRefresh on a pull, so the caller must set it back to false. fillMaxSize is chained after
    // the caller's modifier.
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier.fillMaxSize(), content = content)
}

/** A screen's top bar: its title and a back button. */
@Composable
fun TopBar(title: String, modifier: Modifier = Modifier, onBack: () -> Unit = {}) {
    // The bar's height comes from the theme's composition local, so every screen that uses it gets
    // the same height.
    ui.components.TopBar(
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The auto-mirrored arrow flips for right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.bookings_back))
            }
        },
        title = { Text(title) },
        actions = {},
        height = AppTheme2.IconLocal.current.barHeight,
        modifier = modifier,
    )
}
