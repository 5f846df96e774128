/*
 * Configures an AppDialog with only the two-line content text and changes no other attributes.
 */
package app.debug3

import dialog.AppDialog

class ShowInformativeMessageDialog : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        builder.setContent("This is a informative message\nIt can fit on multiple lines")
    }
}
