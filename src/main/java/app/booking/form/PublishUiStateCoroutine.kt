/*
 * Posts the view model's current state, mapped through uiMapper.toUiModel, as an event on
 * eventLiveData; a null state posts nothing.
 */
package app.booking.form

import app.booking.form.DriverInstructionsViewModel.State.Abo as DriverFormState
import app.booking.form.DriverInstructionsViewModel.State.Gp as UserFormState
import livedata.postEvent

// Extension function to publish UI state
fun DriverInstructionsViewModel.publishUiState() {
    val currentState = mutableState.value
    when (currentState) {
        is DriverFormState -> {
            eventLiveData.postEvent(
                uiMapper.toUiModel(currentState)
            )
        }
        is UserFormState -> {
            eventLiveData.postEvent(
                uiMapper.toUiModel(currentState)
            )
        }
        // mutableState's value may be null, so this branch keeps the when exhaustive without
        // posting.
        null -> Unit
    }
}
