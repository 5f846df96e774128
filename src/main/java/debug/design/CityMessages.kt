package debug.design

import android.content.DialogInterface
import com.google.android.material.button.MaterialButton
import fr.quarevan.app.R

/**
 * Applies the state picked in a design button's action sheet to that button: "icon" toggles its
 * icon, "disabled" toggles whether it is enabled, "selected" toggles its selected state.
 */
class CityMessages(private val button: MaterialButton) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> button.setIconResource(if (button.icon == null) R.drawable.common_arrowright else 0)
            1 -> button.isEnabled = !button.isEnabled
            else -> button.isSelected = !button.isSelected
        }
    }
}
