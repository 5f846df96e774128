/*
 * Adds a title, a message and Ok/Cancel buttons, and with null listeners a click on either button
 * only dismisses the dialog.
 */
package app.debug3

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowMaterialOkCancelDialog : Function1<MaterialAlertDialogBuilder, Unit> {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setTitle("Title")
            .setMessage("This is a message")
            .setPositiveButton("Ok", null)
            .setNegativeButton("Cancel", null)
    }
}
