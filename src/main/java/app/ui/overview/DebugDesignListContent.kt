/*
 * Fills a lazy list with eight TitledButton items, one for each navigation callback in
 * DebugDesignActions, in a fixed order from COLORS to MAP COMPOSE. The class is a Function1 over
 * LazyListScope, so an instance can be passed wherever a LazyListScope.() -> Unit content block is
 * expected and is invoked with the list's scope. Each click goes straight to the matching action,
 * so the buttons hold no state of their own. onChangeTheme has no button here.
 */
package app.ui.overview

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.composable.TitledButton

internal class DebugDesignListContent(
    private val actions: DebugDesignActions,
) : Function1<LazyListScope, Unit> {

    /**
     * with(scope) lets item be called as a member. Each item call adds one entry with no key, so
     * entries are identified by their position.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                TitledButton(
                    title = "COLORS",
                    enabled = false,
                    onClick = actions.onColors,
                )
            }
            item {
                TitledButton(
                    title = "TEXT STYLES",
                    enabled = false,
                    onClick = actions.onTextStyles,
                )
            }
            item {
                TitledButton(
                    title = "BUTTONS",
                    enabled = false,
                    onClick = actions.onButtons,
                )
            }
            item {
                TitledButton(
                    title = "CHECKABLE",
                    enabled = false,
                    onClick = actions.onCheckable,
                )
            }
            item {
                TitledButton(
                    title = "DIALOGS",
                    enabled = false,
                    onClick = actions.onDialogs,
                )
            }
            item {
                TitledButton(
                    title = "FORMS",
                    enabled = false,
                    onClick = actions.onForms,
                )
            }
            item {
                TitledButton(
                    title = "ORDER TRACKING PROGRESS",
                    enabled = false,
                    onClick = actions.onOrderTrackingProgress,
                )
            }
            item {
                TitledButton(
                    title = "MAP COMPOSE",
                    enabled = false,
                    onClick = actions.onMapCompose,
                )
            }
        }
    }
}
