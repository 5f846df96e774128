/*
 * Sets the close button, a title and both buttons, but no content text. Each button listener holds
 * the fragment, and the positive one is PositiveToastClickListener3, not the full dialog's.
 */
package app.debug3

import dialog.AppDialog

class ShowInformativeNegativeDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        builder.attributes.showClose = true
        builder.attributes.title = "Title"
        builder.setPositiveButton("positive button", PositiveToastClickListener3(fragment))
        builder.attributes.negativeButton = "negative button"
        builder.attributes.negativeButtonListener = NegativeToastClickListener2(fragment)
    }
}
