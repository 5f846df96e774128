/*
 * Fills all three AlertDialog button slots (positive Yes, neutral Idk, negative No), each with a
 * null listener, so a click only dismisses.
 */
package app.debug3

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowMaterialYesDialog : Function1<MaterialAlertDialogBuilder, Unit> {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder
            .setTitle("Title")
            .setMessage("This is a message")
            .setPositiveButton("Yes", null)
            .setNeutralButton("Idk", null)
            .setNegativeButton("No", null)
    }
}
