package app.lorberix.picker

/**
 * Handles a result [LorbeRixPickerResult] emitted by the [LorbeRixViewModel].
 */
internal class PickerResultHandler(private val fragment: LorbeRixPickerDialogFragment) :
    (LorbeRixPickerResult) -> Unit {

    override fun invoke(result: LorbeRixPickerResult) {
        // The listener is notified before dismissal; with no listener the sheet still closes.
        fragment.resultListener?.onResult(result)
        fragment.dismiss()
    }
}
