/*
 * Holds the action state, copy, paste, cut and select-all callbacks, and a dismiss callback for a
 * context menu. Static helpers keep a Menu's items matched to which callbacks are set.
 * updateMenuItem adds a missing item when its callback is non-null and removes an existing item
 * when the callback is null.
 */
package app.menu

import android.view.Menu
import android.view.MenuItem
import menu.MenuIds
import state.ActionState

class ContextMenuActions(val onDismiss: () -> Unit) {

    var state: ActionState = ActionState.Empty
    var onCopy: (() -> Unit)? = null
    var onPaste: (() -> Unit)? = null
    var onCut: (() -> Unit)? = null
    var onSelectAll: (() -> Unit)? = null

    companion object {

        @JvmStatic
        fun addMenuItem(id: Int, menu: Menu) {
            val itemId = MenuIds.resolve(id)
            menu.add(
                Menu.NONE,
                itemId,
                MenuIds.resolve(id),
                when (MenuIds.resolve(id)) {
                    0 -> android.R.string.copy
                    1 -> android.R.string.paste
                    2 -> android.R.string.cut
                    3 -> android.R.string.selectAll
                    else -> throw NoWhenBranchMatchedException()
                }
            ).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        @JvmStatic
        fun updateMenuItem(menu: Menu, id: Int, onClick: (() -> Unit)?) {
            when {
                onClick != null && menu.findItem(MenuIds.resolve(id)) == null -> addMenuItem(
                    id,
                    menu
                )
                onClick == null && menu.findItem(MenuIds.resolve(id)) != null -> menu.removeItem(
                    MenuIds.resolve(id)
                )
            }
        }
    }
}
