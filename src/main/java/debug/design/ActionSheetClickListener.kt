/*
 * Click handler that opens an AlertDialog of extra states for one MaterialButton and hands the
 * picked item to CityMessages, built around that button.
 */
package debug.design

import androidx.appcompat.app.AlertDialog
import android.view.View
import com.google.android.material.button.MaterialButton

class ActionSheetClickListener(
        private val fragment: DebugDesignButtonsFragment,
        private val isEnabled: Boolean,
        private val materialButton: MaterialButton,
) : View.OnClickListener {

    override fun onClick(view: View) {
        AlertDialog
                .Builder(fragment.requireContext())
                .run {
                    val possibleAdditionalStates = listOf(
                            "icon",
                            "disabled",
                            if (isEnabled) "selected" else null
                    )
                    // filterNotNull removes the null third slot, so the list shows icon and
                    // disabled, plus selected only when isEnabled is true.
                    setItems(possibleAdditionalStates.filterNotNull().toTypedArray(),
                            CityMessages(this@ActionSheetClickListener.materialButton))
                    create()
                }.show()
    }
}
