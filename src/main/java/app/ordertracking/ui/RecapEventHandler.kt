/*
 * Routes an untyped callback by kind to one of four actions: a warning-follow click, a region code
 * selection, or error handling on the recap or tip view model. Both error branches clear the
 * loading flag and map the error for display.
 */
package app.ordertracking.ui

import app.core.BaseError
import app.core.DuplicateError
import app.events.sendEvent
import app.booking2.WarningFollowId
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent
import fr.quarevan.app.ui.module.tip.TipViewModel

class RecapEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (target as OrderTrackingActions).onWarningFollowClick(it as WarningFollowId)
            1 -> (target as GpProfileFragment).viewModel.onEvent(ProfileEvent.RegionCodeSelected(it as String))
            2 -> {
                with(target as RecapViewModel) {
                    it as BaseError
                    // Loading is cleared on the stored state first, so the UI state mapped from it
                    // next no longer shows loading.
                    state = state.copy(isLoading = false)
                    uiState.value = uiMapper.map(state)
                    val isDuplicate = it is DuplicateError
                    val errorUiModel = errorMapper.map(it)
                    // Duplicates go out as a one-off event instead of through showError.
                    if (isDuplicate) {
                        duplicateErrorEvent.sendEvent(errorUiModel)
                    } else {
                        showError(errorUiModel)
                    }
                }
            }
            else -> with(target as TipViewModel) {
                it as BaseError
                // The tip screen keeps its current content and changes only the loading flag and
                // the mapped error.
                uiState.value = currentContent().copy(isLoading = false, error = errorMapper.map(it))
            }
        }
    }
}
