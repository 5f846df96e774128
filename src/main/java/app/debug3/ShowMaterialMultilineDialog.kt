/*
 * Sets a title and a message containing a newline, so the message shows over two lines.
 */
package app.debug3

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowMaterialMultilineDialog : Function1<MaterialAlertDialogBuilder, Unit> {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setTitle("Title")
            .setMessage("This is a message.\nIt can be displayed on multiple lines.")
    }
}
