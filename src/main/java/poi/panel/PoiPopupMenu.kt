package poi.panel

import android.content.Context
import android.view.Gravity
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.forEach
import app.city.MenuOption

class PoiPopupMenu(context: Context, anchor: AppCompatButton, val onMenuItemClicked: (MenuOption) -> Unit) {
    val menu: PopupMenu = PopupMenu(context, anchor, Gravity.BOTTOM)

    /**
     * Every inflated item starts hidden, so callers must make the options they need visible.
     */
    init {
        menu.inflate(R.menu.popup_menu)
        menu.menu.run {
            forEach {
                it.isVisible = false
            }
        }
    }
}
