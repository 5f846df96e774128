package app.debug3

import dialog.AppDialog

class ShowInformativeFullDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        // Every element is set; each button gets its own listener instance bound to the fragment.
        builder.showClose(true)
            .setTitle("Title")
            .setContent("This is a informative message\nIt can fit on multiple lines")
            .setPositiveButton("positive button", PositiveToastClickListener1(fragment))
            .setNegativeButton("negative button", NegativeToastClickListener1(fragment))
    }
}
