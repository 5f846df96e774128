/*
 * Sets every AppDialog.Builder field that the informative configurators use: close button, title,
 * two-line content, and positive and negative buttons whose listeners hold the fragment. The
 * positive button goes through setPositiveButton, while the negative one is written straight to
 * attributes.
 */
package app.debug3

import dialog.AppDialog

class ShowInformativeFullDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        builder.attributes.showClose = true
        builder.attributes.title = "Title"
        builder.setContent("This is a informative message\nIt can fit on multiple lines")
        builder.setPositiveButton("positive button", PositiveToastClickListener1(fragment))
        builder.attributes.negativeButton = "negative button"
        builder.attributes.negativeButtonListener = NegativeToastClickListener1(fragment)
    }
}
