/*
 * Loads the vehicle named in the args once at creation, picks the initial option and publishes a
 * UI model. Each user action then updates the selection and rebuilds the model. vehicle and
 * selectedOption hold the only state, and every UI model is rebuilt from them in full. Validate
 * emits the selected id as a one-shot event, which the fragment forwards to its listener.
 */
package app.optionspicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import app.booking2.Vehicle2 as Vehicle
import app.booking2.VehicleOption
import app.di.providers.VehicleUseCase
import app.logging.Logger2
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel
import app.usecase.onSuccessSuspend
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import livedata.postEvent

class OptionsPickerViewModel
@AssistedInject constructor(
    getVehicle: VehicleUseCase,
    logger: Logger2,
    private val uiMapper: OptionsPickerUiMapper,
    @Assisted private val args: OptionsPickerArgs
) : BaseNavigationViewModel<OptionsPickerAction, DorleNexState>(logger) {

    // Dagger assisted factory: the args come from the caller, and the other constructor parameters
    // come from the graph.
    @AssistedFactory
    interface OptionsPickerViewModelFactory {
        fun createViewModel(args: OptionsPickerArgs): OptionsPickerViewModel
    }

    private val uiModelState = MutableLiveData<OptionsPickerUiModel>()
    val uiModel: LiveData<OptionsPickerUiModel> = uiModelState

    private val resultEvents = MutableLiveData<Event<OptionsPickerResult>>()
    val results: LiveData<Event<OptionsPickerResult>> = resultEvents

    // Both fields stay null until the load's success block runs.
    private var vehicle: Vehicle? = null
    private var selectedOption: VehicleOption? = null

    init {
        viewModelScope.launch {
            getVehicle.executeSafely(VehicleUseCase.VehicleRequest(args.vehicleId)).onSuccessSuspend { vehicleEvent ->
                this@OptionsPickerViewModel.vehicle = vehicleEvent.vehicle
                // Uses the option that matches args.selectedOptionId, otherwise the first option.
                // For example, a stale id falls back to the first option, and an empty option list
                // leaves the selection null.
                this@OptionsPickerViewModel.selectedOption = vehicleEvent.vehicle.options
                    .firstOrNull { it.id == args.selectedOptionId }
                    ?: vehicleEvent.vehicle.options.firstOrNull()
                rebuildUiModel()
            }
        }
    }

    fun handleAction(action: OptionsPickerAction) {
        when (action) {
            is OptionsPickerAction.OnSelectOption -> {
                val option = action.optionId
                // An id that is not among the loaded options is ignored, as is a tap that arrives
                // before loading finishes.
                val optionId = vehicle?.options?.firstOrNull { it.id == option } ?: return
                selectedOption = optionId
                // Passing true shows the newly selected option's info text.
                rebuildUiModel(true)
            }

            OptionsPickerAction.OnDismissOptionInfo -> rebuildUiModel()
            OptionsPickerAction.Validate -> {
                // Without a selection, nothing is emitted.
                val id = selectedOption?.id ?: return
                resultEvents.postEvent(OptionsPickerResult(id))
            }
        }
    }


    private fun rebuildUiModel(showInfo: Boolean = false) {
        val vehicle = vehicle
        val selectedOption = selectedOption
        val uiModel = OptionsPickerUiModel(
            info = if (showInfo && selectedOption != null) selectedOption.info else null,
            items = vehicle?.options?.map {
                OptionsPickerUiModel.OptionItemUiModel(
                    optionId = it.id,
                    // Drawable per option type, keyed by the type's declaration order
                    iconRes = when (it.optionType?.ordinal ?: 0) {
                        0, 1, 11 -> 2131232459
                        2 -> 2131232454
                        3 -> 2131232453
                        4 -> 2131232451
                        5 -> 2131232452
                        6 -> 2131232456
                        7 -> 2131232455
                        8, 9 -> 2131232457
                        10 -> 2131232458
                        else -> throw NoWhenBranchMatchedException()
                    },
                    title = it.label,
                    isSelected = selectedOption?.id == it.id
                )
            } ?: emptyList()
        )
        // The value is set synchronously, so callers must run on the main thread; the init
        // coroutine and the Compose callbacks both do.
        uiModelState.value = uiModel
    }
}
