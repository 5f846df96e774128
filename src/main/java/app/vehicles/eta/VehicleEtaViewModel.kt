/*
 * Builds the rows of a vehicle picker and turns row taps into results for the screen. On creation
 * a coroutine loads the current user and each vehicle listed in the args, publishes the rows, then
 * asks for ETAs at the pick-up place and publishes them again with availability. Every change goes
 * through updateState, which replaces the single State and rebuilds the whole row list from it.
 * Taps come in through onAction and are posted as events carrying either the chosen vehicle id or
 * comparison args.
 */
package app.vehicles.eta

import fr.quarevan.app.R
import account.update.CurrentUserUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.preorder.VehicleEtaUseCase
import app.booking2.EtaStatus
import app.booking2.Place2
import app.booking2.User
import app.booking2.Vehicle2
import event.Event
import app.comparison.VehicleComparisonArgs
import app.di.providers.VehicleUseCase
import app.adaptation.isZenServiceLevel
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ordering.ui.UiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState
import vehicle.display.VehicleInfoFormatter
import java.time.ZonedDateTime

class VehicleEtaViewModel @AssistedInject @Suppress("LongParameterList") constructor(
    logger: Logger2,
    private val getVehicleInteractor: VehicleUseCase,
    private val getCurrentUserInteractor: CurrentUserUseCase,
    private val getVehiclesEta: VehicleEtaUseCase,
    private val uiMapper: VehiclesPickerUiMapperHolder,
    @Assisted private val args: VehiclesPickerArgs,
) : BaseNavigationViewModel<VehiclesPickerAction, DorleNexState>(logger) {

    /**
     * Each public field is the same object as its private counterpart, so observers of
     * vehicleItems receive every list that updateState sets.
     */
    private val mutableVehicleItems = MutableLiveData<List<UiModel.VehicleUiModel>>()
    val vehicleItems: MutableLiveData<List<UiModel.VehicleUiModel>> = mutableVehicleItems
    private val mutableVehicleSelection = MutableLiveData<Event<VehiclesPickerResult>>()
    val vehicleSelection: MutableLiveData<Event<VehiclesPickerResult>> = mutableVehicleSelection
    private val mutableMessage = MutableLiveData<Event<VehicleComparisonArgs>>()
    val message: MutableLiveData<Event<VehicleComparisonArgs>> = mutableMessage

    /**
     * Assigned in init before the coroutine starts, so updateState always finds a value.
     */
    private lateinit var state: State

    init {
        // Nothing is published from this initial value; rows appear only at the first updateState
        // call.
        state = State(
            user = null,
            args = args,
            vehicles = emptyList(),
            etasStatus = emptyMap(),
            selectedVehicle = null,
        )

        viewModelScope.launch {
            // A failed user lookup gives a null user instead of an error, and icons are then
            // computed without one.
            val user = getCurrentUserInteractor.executeSafely(Unit).rightOrNull()?.user
            // Vehicles whose lookup fails are dropped, so three ids with one failure yield two
            // rows, kept in the order of the ids.
            val vehicles = args.vehicleIds.mapNotNull { fetchVehicle(it) }
            // Stays null when the selected id is missing from the fetched vehicles, so no row is
            // marked selected.
            updateState(state) { it.copy(user = user, vehicles = vehicles, selectedVehicle = vehicles.find { v -> v.id == args.selectedVehicleId }) }
            // ETAs are requested only after the first publish, so rows first show with no
            // ETA-based unavailability.
            val etasStatus = fetchEtas(
                vehicles = vehicles,
                pickUpLocationId = args.pickUpLocationId,
                desiredDate = args.desiredDate,
            )
            // A failed ETA call stores null here, and then no row is made unavailable by its ETA.
            updateState(state) { it.copy(etasStatus = etasStatus) }
        }
    }

    /**
     * Returns null for any failed request, which the caller then skips.
     */
    private suspend fun fetchVehicle(vehicleId: String): Vehicle2? {
        val response = getVehicleInteractor.executeSafely(VehicleUseCase.VehicleRequest(vehicleId))
            .rightOrNull()
        return response?.vehicle
    }

    private suspend fun fetchEtas(
        vehicles: List<Vehicle2>,
        pickUpLocationId: VehiclesPickerArgs.PickUpLocationId,
        desiredDate: ZonedDateTime?,
    ): Map<Vehicle2, State.EtasStatus>? {
        // An address id is unwrapped through its value, while a point-of-interest id is passed as
        // is.
        val place = when (pickUpLocationId) {
            is VehiclesPickerArgs.PickUpLocationId.Address -> {
                Place2.Address(pickUpLocationId.id.value)
            }

            is VehiclesPickerArgs.PickUpLocationId.Poi -> {
                Place2.PointOfInterest(pickUpLocationId.id)
            }
        }
        val response = getVehiclesEta.executeSafely(
            VehicleEtaUseCase.Request(
                vehicles = vehicles,
                shouldGetEtaOfSelectedVehicleFromDispo = false,
                locationParam = place,
                desiredDate = desiredDate,
            ),
        ).rightOrNull()

        // Empty and Eta both become Empty; only Unavailable becomes NotAvailable, which is the
        // only status updateState checks.
        return response?.etas
            ?.mapValues { (_, eta) ->
                when (eta) {
                    is EtaStatus.Empty -> State.EtasStatus.Empty
                    is EtaStatus.Eta -> State.EtasStatus.Empty
                    is EtaStatus.Unavailable -> State.EtasStatus.NotAvailable
                }
            }
    }

    /**
     * A function returning null keeps currentState, but the row list is still rebuilt and set
     * again.
     */
    private fun updateState(
        currentState: State,
        function: (State) -> State?,
    ) {
        state = function(currentState) ?: currentState
        val isG7Available = state.vehicles.any { it.isZenServiceLevel() }
        val isMoreInfoEnabled = state.args.isShowMoreInfoEnabled

        mutableVehicleItems.setValue(
            state.vehicles.mapIndexed { index, vehicle ->
                val isSelected = state.selectedVehicle == vehicle
                // Limits the more-info entry to the first row, and only when the args enable it.
                val isFirstItem = index == 0
                val vehicleDescription = vehicle.description?.shortDescription ?: ""

                // A "G7" vehicle is unavailable as soon as any listed vehicle is of the Zen service level
                val isUnavailable = if (vehicle.serviceLevelId == "G7" && isG7Available) {
                    true
                } else {
                    // The lookup is keyed by the Vehicle2 objects from the same state, so a
                    // vehicle with no entry, or a null map, counts as available.
                    state.etasStatus?.get(vehicle) is State.EtasStatus.NotAvailable
                }

                val isAvailable = !isUnavailable
                val icon = uiMapper.commonVehiclesUiMapper.getVehicleIcon(
                    vehicle = vehicle,
                    user = state.user,
                    isCoffeeActived = state.args.isOperatedInHouse,
                )

                // An unavailable vehicle gets the res_eta_title text inside an Eta label; an
                // available one gets an empty title and the None label.
                val etaTitle = if (isUnavailable) {
                    uiMapper.resources.getString(R.string.res_eta_title)
                } else {
                    ""
                }

                val informativeLabel = if (isUnavailable) {
                    UiModel.VehicleUiModel.InformativeLabel.Eta(etaTitle)
                } else {
                    UiModel.VehicleUiModel.InformativeLabel.None
                }

                // The args' showPrice flag drives showCapacity; a null result becomes an empty
                // string in the content description.
                val ratesAsText = uiMapper.commonVehiclesUiMapper.formatCapacity(
                    vehicle = vehicle,
                    isPeak = state.args.isDuringPeakHour,
                    showCapacity = state.args.showPrice,
                )

                UiModel.VehicleUiModel(
                    id = vehicle.id,
                    serviceLevelId = vehicle.serviceLevelId,
                    serviceLevelCategoryId = vehicle.serviceLevelCategory,
                    iconRes = icon,
                    title = vehicle.label,
                    titleColorAttrRes = null,
                    description = vehicleDescription,
                    descriptionColorAttrRes = if (isSelected) {
                        // The description text is dimmer on unselected rows than on the selected
                        // one.
                        R.attr.textColorSecondary
                    } else {
                        R.attr.textColorHint
                    },
                    informativeLabel = informativeLabel,
                    price = ratesAsText,
                    isSelected = isSelected,
                    isAvailable = isAvailable,
                    shouldShowMoreInfo = isFirstItem && isMoreInfoEnabled,
                    shouldShowVehicleDescription = true,
                    isMoreInfoEnabled = isMoreInfoEnabled,
                    contentDescription = VehicleInfoFormatter.buildInfoText(
                        title = vehicle.label,
                        description = vehicleDescription,
                        price = ratesAsText ?: "",
                        informativeLabel = informativeLabel,
                    ),
                )
            },
        )
    }

    /**
     * Only the model's id or service level id is read from each action.
     */
    fun onAction(action: VehiclesPickerAction) {
        when (action) {
            is VehiclesPickerAction.OnVehicle -> {
                mutableVehicleSelection.postEvent(
                    VehiclesPickerResult(vehicleId = action.model.id),
                )
            }

            is VehiclesPickerAction.OnVehicleMoreInfo -> {
                // The comparison is always opened with showG7Zen set to false from this screen.
                mutableMessage.postEvent(
                    VehicleComparisonArgs(
                        selectedVehicleServiceLevelId = action.model.serviceLevelId,
                        showG7Zen = false,
                    ),
                )
            }
        }
    }

    /**
     * Holds everything the rows are built from; etasStatus starts as an empty map and becomes null
     * if the ETA request fails.
     */
    data class State(
        val user: User?,
        val args: VehiclesPickerArgs,
        val vehicles: List<Vehicle2>,
        val etasStatus: Map<Vehicle2, EtasStatus>?,
        val selectedVehicle: Vehicle2?,
    ) {
        /**
         * Empty covers both a missing ETA and a known one, since only NotAvailable changes a row.
         */
        sealed class EtasStatus {
            data object Empty : EtasStatus()
            data object NotAvailable : EtasStatus()
        }
    }

    /**
     * The args are passed in at creation, while the other constructor values come from the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: VehiclesPickerArgs): VehicleEtaViewModel
    }
}
