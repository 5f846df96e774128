/*
 * Suspending action that sets a field validity map as the view model's error attributes after a
 * wait.
 */
package app.profile

import app.ui2.FieldValidator
import kotlinx.coroutines.delay

class DelayedStateUpdate(
    private val viewModel: ProfileEditViewModel,
    private val attributes: LinkedHashMap<FieldValidator.FieldKind, Boolean>
) {
    suspend operator fun invoke() {
        // Cancelling the calling coroutine during this delay skips both the state write and the
        // publish.
        delay(viewModel.timeoutMillis)
        viewModel.internalState = viewModel.internalState.copy(
            errorAttributes = attributes
        )
        viewModel.publishState()
    }
}
