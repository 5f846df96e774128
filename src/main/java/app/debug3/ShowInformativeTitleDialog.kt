/*
 * Shows the close button, a title and the two-line content, with no buttons configured.
 */
package app.debug3

import dialog.AppDialog

class ShowInformativeTitleDialog : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        builder.attributes.showClose = true
        builder.attributes.title = "Title"
        builder.setContent("This is a informative message\nIt can fit on multiple lines")
    }
}
