package app.lorberix.picker

/**
 * Notified of the outcome of a van size selection.
 */
internal interface LorbeRixPickerResultListener {

    /**
     * Called when the van size picker is closed.
     * @param result The result from the picker; holds the initially selected vehicle if the picker was cancelled.
     */
    fun onResult(result: LorbeRixPickerResult)
}
