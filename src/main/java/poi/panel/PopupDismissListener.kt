/*
 * Passes the popup's dismiss event, with the dismissed menu, to a lambda.
 */
package poi.panel

import android.widget.PopupMenu

class PopupDismissListener(private val callback: (PopupMenu) -> Unit) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        callback.invoke(menu)
    }
}
