/*
 * Holds the passenger count chosen in the selection sheet and reports it once confirmed.
 * Selections arrive through onAction, update the private State and republish a fresh
 * SelectPassengerCountUiModel to uiState. Confirm emits the current count as an Event on events,
 * which the fragment turns into a result. Both state and uiState start from the arguments, so the
 * sheet shows the initial count before any action.
 */
package passengercount

import androidx.lifecycle.MutableLiveData
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import event.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import livedata.postEvent
import navigation.DorleNexState

class PassengerCountViewModel @AssistedInject constructor(
    logger: Logger2,
    @Assisted args: SelectPassengerCountArgs,
) : BaseNavigationViewModel<PassengerCountAction, DorleNexState>(logger) {

    private data class State(val passengerCount: Int, val maxPassengerCount: Int)

    private var state = State(args.initialPassengerCount, args.maxPassengerCount)

    private val _uiState = MutableStateFlow(
        SelectPassengerCountUiModel(args.initialPassengerCount, args.maxPassengerCount)
    )
    val uiState: StateFlow<SelectPassengerCountUiModel> = _uiState.asStateFlow()

    private val _events = MutableLiveData<Event<Int>>()
    val events: MutableLiveData<Event<Int>> = _events

    @AssistedFactory
    interface Factory {
        fun create(args: SelectPassengerCountArgs): PassengerCountViewModel
    }

   fun onAction(action: PassengerCountAction) {
        when (action) {
            is PassengerCountAction.OnSelectPassengerCount -> {
                state = state.copy(passengerCount = action.passengerCount)
                // The UI model is rebuilt from state after each change, so the two stay equal; the
                // maximum stays as given in the arguments.
                _uiState.value = SelectPassengerCountUiModel(state.passengerCount, state.maxPassengerCount)
            }
            PassengerCountAction.Confirm -> {
                // Confirm sends whatever count was last selected, or the initial count if none
                // was.
                _events.postEvent(state.passengerCount)
            }
        }
    }
}
