/*
 * Loads peak-hour info, service levels and the current user in a coroutine when the view model is
 * created, then builds a ComparisonState from them and publishes a VehicleComparisonUiModel
 * through LiveData. Every change goes through updateState, which applies a transform to a
 * ComparisonState and rebuilds the header, the carousel and the selection event from the result.
 * The carousel shows one entry per service level, keeps at most one family level when several are
 * present, and highlights the selected level.
 */
package app.comparison

import fr.quarevan.app.R
import account.update.CurrentUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleUtils
import app.di.providers.PeakHoursUseCase
import app.di.providers.ServiceLevelLoader
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.vehicle.VehicleUiModel as CarouselVehicle
import coffee.prompt.CoffeeIconMapper
import event.Event
import kotlinx.coroutines.launch
import navigation.DorleNexState

class ComparisonViewModel(
    logger: Logger2,
    args: VehicleComparisonArgs,
    private val uiMapper: VehicleContentMapper,
    private val getServiceLevels: ServiceLevelLoader,
    private val getCurrentUser: CurrentUserUseCase,
    private val getVehicleComparisonInfo: PeakHoursUseCase,
) : BaseNavigationViewModel<VehicleComparisonEvent, DorleNexState>(logger) {

    /**
     * Holds the last published UI model, and state exposes it read-only to observers.
     */
    private val mutableState = MutableLiveData<VehicleComparisonUiModel>()
    val state: LiveData<VehicleComparisonUiModel> = mutableState

    /**
     * The single state that updateState reads and replaces, and that uiState exposes.
     */
    private var latestState = ComparisonState()

    internal val uiState: ComparisonState get() = latestState

    init {
        viewModelScope.launch {
            // A failed call becomes null through rightOrNull, so the mapper receives null hours
            // and loading continues.
            val hours =   getVehicleComparisonInfo.executeSafely(Unit).rightOrNull()
            // A failed load yields an empty list, which gives no vehicles and an empty carousel.
            val serviceLevels = getServiceLevels.executeSafely(Unit).rightOrNull()?.serviceLevels ?: emptyList()
            val vehicles =  serviceLevels
                .filter {
                    // We want only the default values, except in the special G7Zen case
                    it.isDefaultOffer || (args.showG7Zen && it.id == "G7ZEN")
                }
                .let { offers ->


                    //Get the first vehicle of the G7Zen service level
                    val g7Zen = offers.filter { it.id == "G7ZEN" }.lastOrNull()?.vehicles?.firstOrNull()

                    // Get the vehicles from the service levels
                    val vehicles = VehicleUtils.getVehicles(offers)

                    // When the flag is set and a G7ZEN vehicle was found, the list is copied and
                    // that vehicle is moved to the front, so [A, B, Z] becomes [Z, A, B]; remove
                    // drops only its first equal occurrence.
                    if (args.showG7Zen && g7Zen != null) {
                        // Move the G7Zen to the first position
                        vehicles.toMutableList().apply {
                            remove(g7Zen)
                            add(0, g7Zen)
                        }
                    } else {
                        // Leave it as is.
                        vehicles
                    }
                }
            val user = getCurrentUser.executeSafely(Unit).rightOrNull()?.user

            // Runs only after all three loads finish, starting the transform from the default
            // state.
            updateState(latestState, ComparisonMapperFunction(vehicles, args, hours, user))
        }
    }

    /**
     * When the transform returns null, the previous state is kept but a UI model is still
     * published. setValue must run on the main thread, which holds for the viewModelScope launch
     * in init.
     */
    internal fun updateState (state: ComparisonState, transform: (ComparisonState) -> ComparisonState?) {
        latestState = transform(state) ?: state

        // The header comes from the first vehicle returned by filterByGroup and is null when that
        // list is empty.
        val header = with(uiMapper) { latestState.filterByGroup() }.firstOrNull()?.let { vehicle ->
            VehicleComparisonUiModel.SelectedVehicleContent(
                vehicle.description?.shortDescription,
                vehicle.description?.longDescription,
                if (vehicle.isFamilyServiceLevel) {
                    val family = latestState.vehicles.filter { it.serviceLevelId == "G7FAMILLE" }
                    val familyPlus = latestState.vehicles.filter { it.serviceLevelId == "G7FAMILLEPLUS" }

                    // The two-vehicle choice is offered only when both family levels have
                    // vehicles; otherwise a single vehicle is shown, as in the non-family branch.
                    if (family.isNotEmpty() && familyPlus.isNotEmpty()) {
                        VehicleComparisonUiModel.VehicleSelection.TwoVehicles(
                            selectedVehicleContent = with(uiMapper) { ArrayList(family).createVehicleContent() },
                            selectedVehicleLabel = uiMapper.resources.getString(R.string.comparison_noAirConditioning),
                            alternativeVehicleContent = with(uiMapper) { ArrayList(familyPlus).createVehicleContent() },
                            alternativeVehicleLabel =  uiMapper.resources.getString(R.string.comparisonAirConditioning),
                        )
                    } else {
                        VehicleComparisonUiModel.VehicleSelection.SingleVehicle(
                            with(uiMapper) { latestState.filterByGroup().createVehicleContent() }
                        )
                    }
                } else {
                    VehicleComparisonUiModel.VehicleSelection.SingleVehicle(
                        with(uiMapper) { latestState.filterByGroup().createVehicleContent() }
                    )
                },
                latestState.peakHoursMention
            )
        }

        val selectedVehicleServiceLevelId = latestState.selectedVehicleServiceLevelId
        // The selected id is wrapped in an Event even when it is null.
        val selectedVehicle = Event(selectedVehicleServiceLevelId)

        // The family shown in the carousel: the selected one, or G7FAMILLE by default
        val selectedFamily = if(selectedVehicleServiceLevelId == "G7FAMILLE" || selectedVehicleServiceLevelId == "G7FAMILLEPLUS") selectedVehicleServiceLevelId else  "G7FAMILLE"

        // distinctBy keeps the first vehicle of each level, preserving order. For example, with
        // levels [ECO, G7FAMILLE, G7FAMILLEPLUS] and G7FAMILLEPLUS selected, two family levels are
        // counted, so ECO and G7FAMILLEPLUS remain; with ECO selected, ECO and G7FAMILLE remain.
        val vehicle= latestState.vehicles.distinctBy { it.serviceLevelId }.let {  vehicles ->
            // Filter vehicle to display only one Family
            if (vehicles.count { it.isFamilyServiceLevel } > 1) {
                vehicles.filter { !it.isFamilyServiceLevel || it.serviceLevelId == selectedFamily }
            } else {
                vehicles
            }
        }.map { vehicle ->
            CarouselVehicle(
                serviceLevelId = vehicle.serviceLevelId,
                vehicleName = vehicle.label,
                iconRes = CoffeeIconMapper().getIconResId(vehicle.serviceLevelId),
                itemAlpha = if (vehicle.serviceLevelId == selectedVehicleServiceLevelId) 1.0f else 0.5f,
                scaleFactor = if (vehicle.serviceLevelId == selectedVehicleServiceLevelId) 1.4f else 1.0f,
            )
        }

        // Update the UI model with the transformed state
        mutableState.setValue(
            VehicleComparisonUiModel(
                vehicle,
                selectedVehicle,
                header,
            )
        )


    }

    /**
     * Builds a ComparisonViewModel for the given comparison arguments.
     */
    interface Factory {
        fun create(args: VehicleComparisonArgs): ComparisonViewModel
    }

    /**
     * The defaults give an empty state with no selection, which is used before loading completes.
     */
    data class ComparisonState(
        val vehicles:  List<Vehicle2> = emptyList(),
        val selectedVehicleServiceLevelId: String? = null,
        val bookingSummary: User? = null,
        val peakHoursMention: String? = null,
    )

}
