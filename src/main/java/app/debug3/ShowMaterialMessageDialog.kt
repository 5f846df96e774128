/*
 * Configures a Material alert dialog with only a one-line message, and no title or buttons.
 */
package app.debug3

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowMaterialMessageDialog : Function1<MaterialAlertDialogBuilder, Unit> {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage("This is a message.")
    }
}
