/*
 * Lays out the design catalogue's overview. A collapsible sheet serves as the top bar: its close
 * calls onBack, and its overflow button opens a menu of the app themes. Below the bar,
 * DebugDesignListContent fills a lazy list. Picking a theme closes the menu and passes the theme
 * to actions.onChangeTheme.
 */
package app.ui.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.composables.CollapsibleSheet
import theme.ThemeConfig.AppTheme

/**
 * The design catalogue's overview: a bar with back and a menu of the themes, over one button per
 * entry.
 */
@Composable
fun OverviewScaffold(actions: DebugDesignActions, onBack: () -> Unit) {
    // Whether the theme menu is open. Remembered so it survives recomposition; dismissing the menu
    // or picking a theme sets it back to false.
    var themesShown by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            CollapsibleSheet(title = "Design", onClose = onBack, content = {
                IconButton(onClick = { themesShown = true }, content = ComposableSingletons.moreVertIconLambda)
                DropdownMenu(expanded = themesShown, onDismissRequest = { themesShown = false }) {
                    // Lists the themes in enum declaration order, labelled by their enum names, so
                    // a new AppTheme constant shows up here with no change to this code.
                    AppTheme.entries.forEach { theme ->
                        DropdownMenuItem(onClick = {
                            themesShown = false
                            actions.onChangeTheme(theme)
                        }) { Text(theme.name) }
                    }
                }
            })
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), content = DebugDesignListContent(actions))
    }
}
