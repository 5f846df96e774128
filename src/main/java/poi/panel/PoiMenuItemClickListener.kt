/*
 * Passes a platform menu click on to the popup's callback. It reports the option bound at
 * construction, not the MenuItem that was clicked.
 */
package poi.panel

import android.view.MenuItem
import app.menu3.MenuItem2

class PoiMenuItemClickListener(private val menu: PoiPopupMenu, private val option: MenuItem2) :
    MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        menu.onMenuItemClicked.invoke(option)
        // Returning true marks the click as handled.
        return true
    }
}
