package app.ui.overview

import androidx.compose.foundation.lazy.LazyListScope
import composable.TitledButton

/**
 * As a Function1, an instance fits wherever a LazyListScope content block is expected. It adds one
 * button per overview entry, mapped to the matching action.
 */
internal class DebugDesignListContent(
    private val actions: DebugDesignActions,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Items have no keys, so the order of these calls is the display order and each item's
            // identity.
            item {
                TitledButton(
                    label = "COLORS",
                    selected = false,
                    onClick = actions.onColors,
                )
            }
            item {
                TitledButton(
                    label = "TEXT STYLES",
                    selected = false,
                    onClick = actions.onTextStyles,
                )
            }
            item {
                TitledButton(
                    label = "BUTTONS",
                    selected = false,
                    onClick = actions.onButtons,
                )
            }
            item {
                TitledButton(
                    label = "CHECKABLE",
                    selected = false,
                    onClick = actions.onCheckable,
                )
            }
            item {
                TitledButton(
                    label = "DIALOGS",
                    selected = false,
                    onClick = actions.onDialogs,
                )
            }
            item {
                TitledButton(
                    label = "FORMS",
                    selected = false,
                    onClick = actions.onForms,
                )
            }
            item {
                TitledButton(
                    label = "ORDER TRACKING PROGRESS",
                    selected = false,
                    onClick = actions.onOrderTrackingProgress,
                )
            }
            item {
                TitledButton(
                    label = "MAP COMPOSE",
                    selected = false,
                    onClick = actions.onMapCompose,
                )
            }
        }
    }
}
