package app.debug3

import dialog.AppDialog

class ShowInformativeNegativeDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        // Unlike the full variant, no content is set: title and two buttons only.
        builder.showClose(true)
            .setTitle("Title")
            .setPositiveButton("positive button", PositiveToastClickListener3(fragment))
            .setNegativeButton("negative button", NegativeToastClickListener2(fragment))
    }
}
