package poi.panel

import android.view.View
import app.ordertracking.callbacks.ArgsOrMenuLambda

internal fun PanelPoiFragment.headerButtonClickListener() = View.OnClickListener {
    cityPicker.apply {
        // A new dismiss listener replaces the previous one on every click, before the menu shows.
        menu.setOnDismissListener(DismissListenerAdapter(ArgsOrMenuLambda(this@headerButtonClickListener, 1)))
        menu.show()
    }
    // Swap the button's end drawable while the menu is open
    binding.panelPoiHeaderButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232265, 0)
}
