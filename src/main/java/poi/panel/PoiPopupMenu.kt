/*
 * Builds a popup anchored below a button from the popup_menu resource and hides every inflated
 * item. An item shows only after it is set visible again. Chosen options are reported through
 * onMenuItemClicked.
 */
package poi.panel

import android.content.Context
import android.view.Gravity
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.forEach
import app.menu3.MenuItem2
import fr.quarevan.app.R

class PoiPopupMenu(context: Context, anchor: AppCompatButton, val onMenuItemClicked: (MenuItem2) -> Unit) {
    val menu: PopupMenu = PopupMenu(context, anchor, Gravity.BOTTOM)

    init {
        menu.inflate(R.menu.popup_menu)
        menu.menu.run {
            forEach {
                it.isVisible = false
            }
        }
    }
}
