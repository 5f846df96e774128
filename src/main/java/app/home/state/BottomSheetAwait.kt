package app.home.state

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A null value, meaning nothing has been posted yet, counts as not visible and suspends.
 */
suspend fun HomeStateViewModel.awaitBottomSheetHidden() {
    // If the bottom sheet is already visible, there is nothing to wait for.
    if (bottomSheetAttributesPublic.value?.bottomSheetState is HomeStateViewModel.BottomSheetAttributes.BottomSheetState.VisibleState) return
    // Otherwise suspend until the bottom sheet state becomes 'Visible'.
    suspendCancellableCoroutine<Unit> { cont ->
        val observer = HiddenStateObserver(this, cont)
        // observeForever immediately delivers any current value, so a change made after the check
        // still resumes.
        bottomSheetAttributesPublic.observeForever(observer)
        cont.invokeOnCancellation(ObserverRemovalOnError(this, observer))
    }
}
