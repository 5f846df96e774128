package app.home.state

// Removes the observer when the awaiting coroutine is cancelled.
internal class ObserverRemovalOnError(
    private val viewModel: HomeStateViewModel,
    private val observer: HiddenStateObserver,
) : (Throwable?) -> Unit {

    /**
     * This runs on cancellation so that an observeForever registration is not left attached.
     */
    override fun invoke(cause: Throwable?) {
        viewModel.bottomSheetAttributesPublic.removeObserver(observer)
    }
}
