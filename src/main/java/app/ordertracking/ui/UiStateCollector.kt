/*
 * Stores the warning-follow model in shared state, then launches a coroutine on the given scope to
 * show the modal sheet, because show() suspends. The returned Job tracks that call.
 */
package app.ordertracking.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.ui.lists.WarningFollowUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class UiStateCollector(
    private val scope: CoroutineScope,
    private val state: MutableState<WarningFollowUiModel>,
    private val viewModel: ModalBottomSheetState,
) : (WarningFollowUiModel) -> Job {
    override fun invoke(uiModel: WarningFollowUiModel): Job {
        // Set before launching, so the state already holds the new model when showing begins.
        state.value = uiModel
        return scope.launch {
            viewModel.show()
        }
    }
}
