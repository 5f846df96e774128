/*
 * Sets the close button, a title, the two-line content and a positive button whose listener holds
 * the fragment, with no negative button configured.
 */
package app.debug3

import dialog.AppDialog

class ShowInformativePositiveDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        builder.attributes.showClose = true
        builder.attributes.title = "Title"
        builder.setContent("This is a informative message\nIt can fit on multiple lines")
        builder.setPositiveButton("positive button", PositiveToastClickListener2(fragment))
    }
}
