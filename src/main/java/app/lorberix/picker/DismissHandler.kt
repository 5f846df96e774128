package app.lorberix.picker

/**
 * Closes the van size picker from its close button.
 */
internal class DismissHandler(
    private val fragment: LorbeRixPickerDialogFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.dismiss()
    }
}
