/*
 * Holds the map pointer indicator's UI model as LiveData and changes it only by reducing
 * dispatched actions into copies of the current value, so each action replaces just its own fields
 * and keeps the rest.
 */
package app.dordenix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class OrderTrackingViewModel(
    private val logger : Logger2
): BaseNavigationViewModel<PointerIndicatorAction, DorleNexState>(logger) {

    /**
     * Starts non-null, so the safe-call copies below have a value to work on.
     */
    val state = MutableLiveData(MapPointerIndicatorUiModel())
    val uiState : LiveData<MapPointerIndicatorUiModel> get() = state

    /**
     * A null state value stays null in every branch, because copy is reached only through a safe
     * call.
     */
    fun dispatch(action: PointerIndicatorAction) = when (action) {
        is PointerIndicatorAction.SetIsClickable -> {
            state.value = state.value?.copy(isClickable = action.isClickable)
        }
        is PointerIndicatorAction.SetEstimatedTimeArrival -> {
            state.value = state.value?.copy(estimatedTimeArrivalValue = action.time)
        }
        // Clears only the text fields and keeps clickability, arrival time and the animation
        // callback.
        PointerIndicatorAction.ResetContent -> {
            state.value = state.value?.copy(
                title = null,
                description = null,
                contentDescription = null
            )
        }
        is PointerIndicatorAction.SetContent -> {
            // Title and description are turned into Strings with toString, and null inputs stay
            // null.
            state.value = state.value?.copy(
                title = action.title?.toString(),
                description = action.description?.toString(),
                contentDescription = action.contentDescription
            )
        }
        is PointerIndicatorAction.OnFinishedAnimation -> {
            state.value = state.value?.copy(onFinishedAnimation = action.callback)
        }
    }
}
