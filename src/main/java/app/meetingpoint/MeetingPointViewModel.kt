/*
 * Loads a point of interest by the id in the picker arguments, turns its meeting points into
 * selectable UI models filtered by order type, and lets the user pick one and enter transport
 * details before confirming. Every state change goes through the private updateState. It replaces
 * the single MeetingPointState and, unless told not to, rebuilds the MeetingPointUiState pushed on
 * uiStateFlow. The screen sees Loading until the fetch finishes, then Content. One-off outcomes
 * (the confirmed point, toast texts and the close request) travel on separate LiveData streams,
 * and onAction routes each MeetingPointEvent to a state change or one of these posts.
 */
package app.meetingpoint

import account.update.CurrentUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.Poi
import app.callback.Listener
import app.injection.viewmodels.PoiFetchUseCase
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind
import app.usecase.Either
import app.usecase.onSuccessSuspend
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event
import fr.quarevan.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState
import order.OrderType

internal class MeetingPointViewModel
@AssistedInject
constructor(
    @Assisted private val args: MeetingPointPickerArgs,
    getPoi: PoiFetchUseCase,
    getCurrentUser: CurrentUserUseCase,
    logger: Logger2,
    private val uiMapper: MeetingPointResources,
    private val crashHelper: Listener,
    private val formValidator: FieldValidator,
) : BaseNavigationViewModel<MeetingPointEvent, DorleNexState>(logger) {

    // Dagger builds the view model through this factory: the caller of create supplies args, and
    // every other constructor parameter is injected.
    @AssistedFactory
    interface Factory {
        fun create(args: MeetingPointPickerArgs): MeetingPointViewModel
    }

    // Internal model kept in state; selectedMeetingPointIsValid holds one flag per transport field
    // for the selected point and stays empty when that point needs no transport check.
    data class MeetingPointState(
        val poi: Poi?,
        val meetingPointsUiModels: List<MeetingPoint>,
        val selectedMeetingPointIsValid: Map<FieldKind, Boolean>,
        val transportNumber: String?,
        val transportOrigin: String?,
        val isLoading: Boolean,
    )

    // Assigned once in init, then replaced only by updateState; its transport fields hold the
    // user's current entries and override those stored in each WithTransport model when the UI is
    // built.
    private var state: MeetingPointState
    // Starts as Loading with the same cancellable rule that updateState applies: back is allowed
    // only when a meeting point isn't mandatory.
    private val uiState: MutableStateFlow<MeetingPointUiState> =
        MutableStateFlow(MeetingPointUiState.Loading(isCancellable = !args.isMeetingPointMandatory))
    val uiStateFlow: StateFlow<MeetingPointUiState> = uiState.asStateFlow()

    private val mutablePointSelected = MutableLiveData<Event<MeetingPoint>>()
    val pointSelected: LiveData<Event<MeetingPoint>> = mutablePointSelected

    private val mutableToastMessages: MutableLiveData<Event<String>> = MutableLiveData()
    val toastMessages: LiveData<Event<String>> = mutableToastMessages

    private val mutableCloseEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    val closeEvents: LiveData<Event<Unit>> = mutableCloseEvents

    init {
        // Transport fields start from the arguments, and isLoading stays true until the fetch
        // result has been handled.
        state = MeetingPointState(
            poi = null,
            meetingPointsUiModels = emptyList(),
            selectedMeetingPointIsValid = emptyMap(),
            transportNumber = args.transportNumber,
            transportOrigin = args.transportOrigin,
            isLoading = true,
        )
        viewModelScope.launch {
            getCurrentUser.executeSafely(Unit).getOrNull()
            getPoi.executeSafely(PoiFetchUseCase.Request(args.poiId))
                .onSuccessSuspend {
                    // A POI with no meeting points logs a warning and leaves the list empty
                    // without a toast; the isLoading step after the chain still runs, so the
                    // screen turns to Content with no points.
                    if (it.poi.meetingPoints.isEmpty()) {
                        crashHelper.onWarning("No meeting point id=${args.poiId}, name=${it.poi.label}")
                        return@onSuccessSuspend
                    }

                    // Each DTO is kept only if it is available for the requested order type and
                    // has display text, taken from pickupPoint first, then label; otherwise
                    // mapNotNull drops it.
                    var meetingPoints = it.poi.meetingPoints.mapNotNull { meetingPointsDto ->
                        val isAvailableForOrder = when (args.orderType) {
                            OrderType.NOW -> meetingPointsDto.isAvailableForImmediateOrder
                            OrderType.LATER -> meetingPointsDto.isAvailableForLaterOrder
                        }
                        if (!isAvailableForOrder) {
                            return@mapNotNull null
                        }
                        val pickupPoint = meetingPointsDto.pickupPoint ?: meetingPointsDto.label ?: return@mapNotNull null

                        // A point starts selected when its id equals args.selectedMeetingPointId.
                        val isSelected = meetingPointsDto.id == args.selectedMeetingPointId
                        val isTransportNeeded = when (args.orderType) {
                            OrderType.NOW -> meetingPointsDto.isTransportInformationNeededToOrderNow
                            else -> meetingPointsDto.isTransportInformationNeededToOrderLater
                        }
                        // Only airports and train stations map to a transport type. For example, a
                        // point at a TRAIN_STATION that needs transport info becomes WithTransport
                        // of type TRAIN, while the same point at any other POI type becomes
                        // Standard.
                        val transportType = when (it.poi.type) {
                            Poi.PoiType.AIRPORT -> MeetingPoint.WithTransport.TransportType.AIRPORT
                            Poi.PoiType.TRAIN_STATION -> MeetingPoint.WithTransport.TransportType.TRAIN
                            else -> null
                        }
                        val reducedMobilityMeetingPoint = meetingPointsDto.isPersonWithReducedMobilityCompliant
                        if (isTransportNeeded && transportType != null) {
                            MeetingPoint.WithTransport(
                                meetingPointsDto.id,
                                pickupPoint,
                                isSelected,
                                reducedMobilityMeetingPoint,
                                transportType,
                                args.transportOrigin,
                                args.transportNumber
                            )
                        } else {
                            MeetingPoint.Standard(meetingPointsDto.id, pickupPoint, isSelected, reducedMobilityMeetingPoint)
                        }
                    }
                    // without a selection, the first meeting point is selected by default
                    if (meetingPoints.none { it.isSelected } && meetingPoints.isNotEmpty()) {
                        // The list is copied so its first element can be swapped for a selected
                        // copy. Inside apply, meetingPoints.first() still reads the old list,
                        // because the var is reassigned only after apply returns. Example: [A, B,
                        // C] with none selected becomes [A selected, B, C].
                        meetingPoints = meetingPoints.toMutableList().apply {
                            removeAt(DEFAULT_INDEX)
                            add(DEFAULT_INDEX, meetingPoints.first().withSelection(true))
                        }
                    }

                    // A selected point always exists here because of the default selection above,
                    // so validity is computed for it.
                    if (meetingPoints.isNotEmpty()) {
                        state.updateState {
                            this.copy(
                                poi = it.poi,
                                meetingPointsUiModels = meetingPoints,
                                selectedMeetingPointIsValid = computeValidity(meetingPoints.firstOrNull { it.isSelected }),
                            )
                        }
                    } else {
                        // When filtering leaves nothing, the toast text is chosen from two string
                        // resource ids by whether the brand's ordinal is 0, and the state list
                        // stays empty.
                        val text = when (uiMapper.appBrand.ordinal) {
                            0 -> 2132017383
                            else -> 2132017382
                        }.let { id -> uiMapper.resources.getString(id) }
                        postEvent(mutableToastMessages, text)
                    }
                }
                // A failed fetch shows the loading error, whose OK leaves the picker.
                .also { if (it is Either.Failure) postEvent(mutableToastMessages, uiMapper.resources.getString(R.string.error_generic_message)) }
                .also { state.updateState { copy(isLoading = false) } }
        }
    }

    fun onAction(action: MeetingPointEvent) {
        when (action) {
            is MeetingPointEvent.OnMeetingPointPicked -> {
                // Marks the picked point selected and clears every other one; validity comes from
                // the transport fields carried by the picked model, not from state.
                val pickedMeetingPoint = action.meetingPoint
                val updatedMeetingPoints = state.meetingPointsUiModels.map {
                    if (it.id == pickedMeetingPoint.id) pickedMeetingPoint.withSelection(true) else it.withSelection(isSelected = false)
                }

                state.updateState {
                    copy(
                        meetingPointsUiModels = updatedMeetingPoints,
                        selectedMeetingPointIsValid = computeValidity(pickedMeetingPoint),
                    )
                }
            }
            is MeetingPointEvent.OnMeetingPointTransportUpdated -> {
                // The new entries are stored first without notifying, so the UI is never emitted
                // with the new text but the old validity; the second updateState below publishes
                // both together.
                state.updateState(notifyUi = false) {
                    this.copy(transportOrigin = action.transportOrigin, transportNumber = action.transportNumber)
                }

                // Validity is rechecked on a copy of the selected WithTransport point holding the
                // new entries; a Standard selection or no selection gives an empty map, which
                // allows validation.
                val selectedPickUpPoint = state.meetingPointsUiModels.firstOrNull { it.isSelected }
                val validatedState = if (selectedPickUpPoint is MeetingPoint.WithTransport) {
                    computeValidity(
                        selectedPickUpPoint.copy(
                            transportOrigin = state.transportOrigin,
                            transportNumber = state.transportNumber
                        )
                    )
                } else emptyMap()

                state.updateState(notifyUi = true) {
                    this.copy(
                        selectedMeetingPointIsValid = validatedState
                    )
                }
            }
            is MeetingPointEvent.Validate -> {
                // update transport informations
                state.meetingPointsUiModels.firstOrNull { it.isSelected }?.let {
                    // The confirmed point carries the latest transport entries from state; when
                    // nothing is selected, no event is posted.
                    val meetingPoint = if (it is MeetingPoint.WithTransport) {
                        it.copy(
                            transportOrigin = state.transportOrigin,
                            transportNumber = state.transportNumber,
                        )
                    } else {
                        it
                    }
                    postEvent(mutablePointSelected, meetingPoint)
                }
            }
            is MeetingPointEvent.LoadingMeetingPointFailAcknowledge -> {
                // This branch is the only place that posts to closeEvents.
                postEvent(mutableCloseEvents, Unit)
            }
        }
    }

    // Sets state to the update's result, or keeps the receiver when the update returns null; every
    // caller passes the current state as receiver. With notifyUi, it emits Loading while isLoading
    // is true, otherwise Content with each WithTransport model refreshed from the state's
    // transport fields.
    private fun MeetingPointState.updateState(notifyUi: Boolean = true, update: MeetingPointState.() -> MeetingPointState?) {
        state = update() ?: this

        // notify ui
        if (notifyUi) {
            val listMeetingPoint = state.meetingPointsUiModels.map {
                if (it is MeetingPoint.WithTransport) {
                    it.copy(
                        transportOrigin = state.transportOrigin,
                        transportNumber = state.transportNumber,
                    )
                } else it
            }
            val isBackAllowed = !args.isMeetingPointMandatory
            val meetingPointUiState = when {
                state.isLoading -> MeetingPointUiState.Loading(isCancellable = isBackAllowed)
                else -> {
                    // canValidate is true when the validity map is empty or all its values are
                    // true. For example, {TransportNumber=true, TransportFrom=false} disables
                    // validation, while a Standard point's empty map enables it.
                    MeetingPointUiState.Content(
                        meetingPoints = ArrayList(listMeetingPoint),
                        orderType = args.orderType,
                        canValidate = state.selectedMeetingPointIsValid.isEmpty() ||
                            state.selectedMeetingPointIsValid.values.all { it },
                        isAddressEditingEnabled = args.isAddressEditingEnabled,
                        addressCanonicalName = state.poi?.label,
                        isCancellable = isBackAllowed
                    )
                }
            }
            uiState.value = meetingPointUiState
        }
    }

    // Only a WithTransport point of type TRAIN or AIRPORT is checked, and each of its two fields
    // counts as valid when FieldValidator.validateText yields no first result for it. Any other
    // point, or null, gives an empty map.
    private fun computeValidity(meetingPointsDto: MeetingPoint?): Map<FieldKind, Boolean> {
        return if (meetingPointsDto is MeetingPoint.WithTransport && meetingPointsDto.transportType in listOf(
                MeetingPoint.WithTransport.TransportType.TRAIN,
                MeetingPoint.WithTransport.TransportType.AIRPORT
            )
        ) {
            val transportNumberFieldKind = FieldKind.TextFieldKind.TransportNumber
            val resultTransportNumber = FieldValidator.validateText(meetingPointsDto.transportNumber, transportNumberFieldKind).firstOrNull()

            val transportFromFieldKind = FieldKind.TextFieldKind.TransportFrom
            val resultTransportOrigin = FieldValidator.validateText(meetingPointsDto.transportOrigin, transportFromFieldKind).firstOrNull()

            mapOf(
                transportNumberFieldKind to (resultTransportNumber == null),
                transportFromFieldKind to (resultTransportOrigin == null)
            )
        } else {
            emptyMap()
        }
    }

    // Copies a model with the given selection flag, keeping its concrete subtype.
    private fun MeetingPoint.withSelection(isSelected: Boolean): MeetingPoint = when (this) {
        is MeetingPoint.Standard -> copy(isSelected = isSelected)
        is MeetingPoint.WithTransport -> copy(isSelected = isSelected)
    }

    companion object {
        /**
         * Position in the list that receives the default selection.
         */
        private const val DEFAULT_INDEX: Int = 0
    }
}
