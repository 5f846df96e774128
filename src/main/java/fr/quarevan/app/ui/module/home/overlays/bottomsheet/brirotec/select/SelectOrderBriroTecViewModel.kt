/*
 * Drives a bottom sheet where the user picks one of two waiting options for an airport or
 * train-station pickup. The init block checks the args and builds the first State. Every change
 * then goes through updateState, which stores the new state and publishes a complete UI model
 * built with BriroTecMapper. onAction either changes the selection or, on Validate, passes the
 * chosen option to the shared result view model and closes the sheet.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select

import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.booking2.Poi
import app.booking2.BriroTec
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.brirotec.BriroTecViewModel

/**
 * View Model for the selection of an order waiting option at an airport or a train station.
 */
class SelectOrderBriroTecViewModel @AssistedInject constructor(
    logger: Logger2,
    private val mapper: BriroTecMapper,

    @Assisted args: SelectOrderBriroTecArgs,
    @Assisted private val resultSharedViewModel: BriroTecViewModel,
) : BaseNavigationViewModel<SelectAction, HomeMapNavigator.MapAction>(logger) {
    private data class State(
        val isFirstOptionSelected: Boolean,
        val firstOption: BriroTec,
        val secondOption: BriroTec,
        val poiType: Poi.PoiType,
    )

    private val mutableUiModel = MutableLiveData<SelectOrderBriroTecUiModel>()
    val uiModel: MutableLiveData<SelectOrderBriroTecUiModel> = mutableUiModel

    /**
     * Null until init calls updateState, and onAction skips its work while it is null.
     */
    private var state: State? = null

    init {
        when (args.poiType) {
            Poi.PoiType.AIRPORT -> {}
            Poi.PoiType.TRAIN_STATION -> {}
            else -> error("Select Order Waiting Option does not accept other Poi than Airport & TrainStation")
        }

        if (args.waitingOptions.size != 2) {
            TODO("display error and  quit the SelectOrderDelayFragment && add assertion for price and label")
        }

        val firstOption = args.waitingOptions[0]
        val secondOption = args.waitingOptions[1]

        // indexOf returns -1 when the default option is absent and 0 when it is the first option,
        // so both cases select the first option. Only index 1 selects the second: if the default
        // equals waitingOptions[1], the test is 1 <= 0, which is false.
        val isFirstOptionSelected = args.waitingOptions.indexOf(args.defaultSelectedBriroTec) <= 0

        updateState(
            State(
                isFirstOptionSelected = isFirstOptionSelected,
                poiType = args.poiType,
                firstOption = firstOption,
                secondOption = secondOption,
            )
        )
    }

    private fun updateState(
        newState: State?,
        action: ((State?) -> State?)? = null,
    ) {
        // When a transform is given, it receives newState and its result is stored; otherwise
        // newState is stored unchanged.
        state = if (action != null) action(newState) else newState
        // Throws IllegalStateException if the stored state, including the result of a transform,
        // is null.
        val currentState = checkNotNull(state) { "State should not be null" }

        val resources = mapper.resources

        // The else branch cannot be reached after init's check, because copies made in onAction
        // keep poiType.
        val locationName: String? = when (currentState.poiType) {
            Poi.PoiType.AIRPORT -> resources.getString(R.string.common_airport)
            Poi.PoiType.TRAIN_STATION -> resources.getString(R.string.common_train_station_address)
            else -> null
        }

        val description: String? = when (currentState.poiType) {
            Poi.PoiType.AIRPORT -> resources.getString(R.string.select_order_waiting_option_description_airport)
            Poi.PoiType.TRAIN_STATION -> resources.getString(R.string.select_order_waiting_option_description_station)
            else -> null
        }

        val firstOption = currentState.firstOption
        // A missing price is shown as a dash inside the formatted price string.
        val firstOptionUiModel = mapper.createOption(
            firstOption.label,
            resources.getString(
                R.string.select_order_waiting_option_estimated_price_value,
                firstOption.price ?: "-"
            ),
            currentState.isFirstOptionSelected
        )

        val secondOption = currentState.secondOption
        // The second option is marked selected exactly when the first is not, so one row is always
        // highlighted.
        val secondOptionUiModel = mapper.createOption(
            secondOption.label,
            resources.getString(
                R.string.select_order_waiting_option_estimated_price_value,
                secondOption.price ?: "-"
            ),
            !currentState.isFirstOptionSelected
        )

        // setValue is used here, so updateState must run on the main thread.
        mutableUiModel.setValue(
            SelectOrderBriroTecUiModel(
                title = locationName,
                description = description,
                firstOption = firstOptionUiModel,
                secondOption = secondOptionUiModel
            )
        )
    }

    fun onAction(action: SelectAction) {
        when (action) {
            is SelectAction.OnOptionSelected -> {

                // Tapping the option that is already selected requests the panel to close, and the
                // update below still runs but leaves the selection unchanged.
                if (state?.isFirstOptionSelected == action.isFirstOptionSelected) {
                    navigate(ActionOnlyNavDirections(R.id.action_global_close_panel), null)
                }

                val currentState = state
                if (currentState != null) {
                    // The transform copies the current state and changes only the selection flag.
                    updateState(currentState) {
                        it?.copy(isFirstOptionSelected = action.isFirstOptionSelected)
                    }
                }

            }

            is SelectAction.Validate -> {

                val currentState = state
                if (currentState != null) {

                    val briroTec = if (currentState.isFirstOptionSelected) {
                        currentState.firstOption
                    } else {
                        currentState.secondOption
                    }

                    // The result is handed over before close() is called, and nothing happens at
                    // all while the state is null.
                    resultSharedViewModel.selectBriroTec(briroTec)

                    close()
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Callers supply the args and the shared result view model, and the logger and mapper are
         * injected.
         */
        fun create(
            args: SelectOrderBriroTecArgs,
            fixedTariffSharedViewModel: BriroTecViewModel,
        ): SelectOrderBriroTecViewModel
    }
}
