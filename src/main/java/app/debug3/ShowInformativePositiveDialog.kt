package app.debug3

import dialog.AppDialog

class ShowInformativePositiveDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        // Only a positive button; the close control offers the other exit.
        builder.showClose(true)
            .setTitle("Title")
            .setContent("This is a informative message\nIt can fit on multiple lines")
            .setPositiveButton("positive button", PositiveToastClickListener2(fragment))
    }
}
