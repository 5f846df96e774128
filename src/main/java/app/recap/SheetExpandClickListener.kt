/*
 * On each click, calls w on the fragment's bottom-sheet behavior with a new
 * HideOnCollapseCallback, then calls L with STATE_COLLAPSED.
 */
package app.recap

import android.view.View
import ui.sheet.HideOnCollapseCallback
import ui.sheet.NoOpSlideListener
import ui.sheet.ViewOrEntryFunction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

class SheetExpandClickListener(private val fragment: OrderRecapFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        fragment.bottomSheetBehavior.run {
            // The callback is built from ViewOrEntryFunction(0), this same behavior and a
            // NoOpSlideListener; the clicked view is not used.
            w(
                HideOnCollapseCallback(
                    ViewOrEntryFunction(0),
                    this,
                    NoOpSlideListener(),
                ),
            )
            L(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

}
