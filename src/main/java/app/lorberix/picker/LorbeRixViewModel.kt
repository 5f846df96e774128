/*
 * Keeps the van picker's state (the list of vans and the selected vehicle id) and republishes a UI
 * model built by uiMapper whenever that state changes. Validate turns the current selection into a
 * one-shot result event.
 */
package app.lorberix.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import event.Event
import livedata.postEvent
import navigation.DorleNexState

/**
 * 选择车型 VM
 *
 */
internal class LorbeRixViewModel(
	logger: Logger2,
	private val uiMapper: LorbeRixPickerUiMapper,
	args: LorbeRixPickerArgs
) : BaseNavigationViewModel<LorbeRixAction, DorleNexState>(logger) {

	private val mutableUiState = MutableLiveData<LorbeRixUiModel>()
	val uiState: LiveData<LorbeRixUiModel> = mutableUiState

	private val mutableEvents = MutableLiveData<Event<LorbeRixPickerResult>>()
	val events: LiveData<Event<LorbeRixPickerResult>> = mutableEvents

	internal data class State(
		val vans: List<LorbeRixPickerArgs.VanCharacteristics>,
		val selectedVehicleId: String
	)

	/**
	 * The initial state comes straight from the args, so the selected id is not checked against
	 * the van list here.
	 */
	private var state = State(args.availableVehiclesIds, args.selectedVehicleId)

	init {
		/**
		 * Setting the value in init means observers get a model as soon as they subscribe, before
		 * any action arrives.
		 */
		mutableUiState.value = uiMapper.toUiModel(state)
	}

	fun onAction(action: LorbeRixAction) {
		when (action) {
			is LorbeRixAction.SelectVan -> {
				// The selection is replaced without checking that the id exists among the vans.
				state = State(state.vans, action.vehicleId)
				mutableUiState.value = uiMapper.toUiModel(state)
			}
			is LorbeRixAction.Validate -> {
				// The lookup only confirms that the id is in the list. If no van matches, first
				// throws NoSuchElementException.
				val selectedVehicleId = state.vans.first { it.vehicleId == state.selectedVehicleId }.vehicleId
				mutableEvents.postEvent(LorbeRixPickerResult(selectedVehicleId))
			}
		}
	}

	interface Factory {
		fun create(args: LorbeRixPickerArgs): LorbeRixViewModel
	}
}
