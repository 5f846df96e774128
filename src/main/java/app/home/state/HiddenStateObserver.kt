package app.home.state

import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation once the bottom sheet becomes visible.
internal class HiddenStateObserver(
    private val viewModel: HomeStateViewModel,
    private val continuation: CancellableContinuation<Unit>,
) : Observer<HomeStateViewModel.BottomSheetAttributes> {
    override fun onChanged(value: HomeStateViewModel.BottomSheetAttributes) {
        // Once the state is a VisibleState, stop listening and resume the continuation.
        if (value.bottomSheetState is HomeStateViewModel.BottomSheetAttributes.BottomSheetState.VisibleState) {
            // The observer is removed before resuming, so a later emission cannot resume the same
            // continuation a second time.
            viewModel.bottomSheetAttributesPublic.removeObserver(this)
            // After cancellation isActive is false, so a cancelled wait is never resumed.
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
}
