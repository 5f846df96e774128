package fr.quarevan.app.ui.module.booking.edit

import account.update.GetReferentUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.viewModelScope
import app.account.NetworkMonitor
import app.adaptation.EditBookingInteractor
import app.booking.GetBookingInfoUseCase
import app.booking.GetVehiclesUseCase
import app.booking.UpdateBookingUseCase
import app.booking.edit.SelectDefaultOptionLambda
import app.booking.edit.VehiclesFailureHandler
import app.booking.edit.updateMandatoryIxdeLix
import app.booking2.AddressId
import app.di.providers.VanSelector
import app.di.providers.VehicleUseCase
import app.lorberix.picker.LorbeRixPickerArgsMapper
import app.vehicles.eta.VehiclesPickerArgs
import app.booking.edit.ClearDialogUpdate
import app.booking.edit.FetchBookingLambda
import app.booking.edit.FlagStateUpdater
import app.booking.edit.HandleResultLambda
import app.booking.edit.OptionStateUpdater
import app.booking.edit.SummaryStateUpdater
import app.booking.edit.ToPaymentChoiceAction
import app.booking.edit.ToSearchAddressAction
import app.booking.edit.ToSearchTripDateAction
import app.address5.AddressByIdUseCase
import app.booking2.Favorite
import app.injection.viewmodels.PoiFetchUseCase
import dropoff.DropOffInfoArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import ui.destination.RoutePoint
import app.booking.form.DriverInstructionsArgs
import app.booking.form.DriverInstructionsForm
import app.elraro.ElraRoArgs
import app.booking2.Booking
import app.booking2.BookingDetail
import app.booking2.Poi
import app.booking2.Destination
import app.booking2.Partner
import app.meetingpoint.MeetingPointPickerArgs
import order.OrderType
import app.booking2.Vehicle2
import app.booking2.SemanticVersion
import app.terms.ShouldAcceptTermsUseCase
import app.ui.navigation2.ResultHandler
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import app.brirotec.BriroTecViewModel
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import app.factory.repository.FilterOptionsByPoiUseCase
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.optionspicker.OptionsPickerArgs
import brand.AppBrand
import fr.quarevan.app.R
import com.google.i18n.phonenumbers.PhoneNumberUtil
import event.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import livedata.postEvent
import java.time.ZonedDateTime

/**
 * Edits a booking that is already placed. The private [State] is published to the screen as a
 * [BookingEditionState] built by [bookingEditMapper], only when an update asks for it.
 */
class BookingEditViewModel internal constructor(
    @JvmField val appBrand: AppBrand,
    internal val getBookingDetail: GetBookingInfoUseCase,
    private val updateBooking: UpdateBookingUseCase,
    private val getPoi: PoiFetchUseCase,
    private val getAddressById: AddressByIdUseCase,
    internal val estimateTrip: EditBookingInteractor,
    private val getVehicles: GetVehiclesUseCase,
    internal val getVanSizesForOrderInteractor: VanSelector,
    private val getVehicle: VehicleUseCase,
    private val getReferent: GetReferentUseCase,
    private val shouldAcceptTerms: ShouldAcceptTermsUseCase,
    internal val getWaitingOptions: FilterOptionsByPoiUseCase,
    private val bookingEditMapper: BookingEditMapper,
    internal val errorUiMapper: ErrorMessageMapper,
    internal val monitor: NetworkMonitor,
    internal val logger: Logger2,
    private val bookingId: String,
    private val briroTecViewModel: BriroTecViewModel,
) : BaseNavigationViewModel<BookingEditEvent, EditNavigator.Destination>(logger) {

    interface Factory {
        fun create(bookingId: String, briroTecViewModel: BriroTecViewModel): BookingEditViewModel
    }

    data class State(
        val booking: Booking? = null,
        val partner: Partner? = null,
        /** The POI the booking is picked up at, with its meeting points (none for a street address). */
        val departurePoi: Poi? = null,
        val pickupTime: ZonedDateTime? = null,
        val selectedServiceLevelId: String? = null,
        val availableVehicles: List<Vehicle2> = emptyList(),
        val editedProperties: Booking.BookingDetailInput = Booking.BookingDetailInput(),
        val pendingPoi: Destination.OnPoi? = null,
        val pendingPickUpWaitingForBriroTec: ZonedDateTime? = null,
        val priceState: PriceState = PriceState.None,
        val isEditing: Boolean = false,
        val isValidating: Boolean = false,
        val vehicleIdToConfirm: String? = null,
        val savingError: GenericErrorUiModel? = null,
        val dialog: GenericErrorUiModel? = null,
        val confirmRecategorizationDialog: GenericErrorUiModel? = null,
        /** The current terms of use, sent as accepted with the edit; shown for acceptance when the user has not accepted them yet. */
        val termsOfUse: SemanticVersion? = null,
        val showTermsOfUse: Boolean = false,
    ) {
        sealed class PriceState {
            data object None : PriceState()
            data object Loading : PriceState()
            data class EstimatedPrice(
                val tripDuration: Int,
                val showPrice: Boolean,
                val minTotal: Double,
                val maxTotal: Double,
                val maxEstimatedMeteredPrice: Double,
                val minEstimatedMeteredPrice: Double,
                val optionPrice: Double,
                val briroTecPrice: Double?,
            ) : PriceState()
        }
    }

    @JvmField var currentState = State()

    internal val showUiState = MutableStateFlow<BookingEditionState>(BookingEditionState.Loading)
    val uiState: StateFlow<BookingEditionState> = showUiState

    internal val mutableViewEffects = MutableLiveData<Event<BookingEditionUiModel.BookingEditionArgs2>>()
    val viewEffects: LiveData<Event<BookingEditionUiModel.BookingEditionArgs2>> = mutableViewEffects

    /** Asks the screen to confirm a vehicle change (vehicleIdToConfirm) that drops the booking's option. */
    val finishEvents = MutableLiveData<Event<Unit>>()

    internal val lorbeRixPickerArgsMapper = LorbeRixPickerArgsMapper

    init {
        viewModelScope.launch { load() }
        viewModelScope.launch {
            briroTecViewModel.effects.collect { effect ->
                if (effect is BriroTecViewModel.Effect.Selected) BookingEditStepHandler(this@BookingEditViewModel)(effect.briroTec)
            }
        }
    }

    /**
     * With isReducedState false the screen keeps its old model until a later update publishes.
     */
    fun updateState(state: State, isReducedState: Boolean, update: (State) -> State) {
        currentState = update(state)
        if (isReducedState) {
            showUiState.value = BookingEditionState.Content(bookingEditMapper.map(currentState))
        }
    }

    fun onAction(event: BookingEditEvent) {
        when (event) {
            BookingEditEvent.OnDate -> viewModelScope.launch { BookingEditDateSelector(this@BookingEditViewModel).emit(Unit) }
            // The passenger sheet opens on the edited passenger (or the booking's); the phone row opens it on the phone field.
            BookingEditEvent.OnPassenger, BookingEditEvent.OnPassengerPhone -> (currentState.editedProperties.passenger ?: currentState.booking?.passenger)?.let { passenger ->
                val phone = passenger.phone?.let { runCatching { PhoneNumberUtil.getInstance().parse(it, "FR") }.getOrNull() }
                val args = ElraRoArgs(passenger.name, phone, false, event == BookingEditEvent.OnPassengerPhone)
                mutableViewEffects.postEvent(BookingEditionUiModel.BookingEditionArgs2.Passenger(args))
            }
            is BookingEditEvent.OnPassengerResult -> {
                updateState(currentState, true, SummaryStateUpdater(event.result))
                requestEstimate()
            }
            is BookingEditEvent.OnDriverInstructionsResult -> updateState(currentState, true) {
                it.copy(editedProperties = it.editedProperties.copy(driverInstruction = when (val form = event.result.resultForm) {
                    is DriverInstructionsForm.EstimateSuccess -> form.driverComment
                    is DriverInstructionsForm.EstimateFailure -> form.driverComment
                }))
            }
            BookingEditEvent.OnCoffee -> updateState(currentState, true) {
                val coffee = it.editedProperties.coffeeOnBoard ?: it.booking?.isCoffeeRequested ?: false
                it.copy(editedProperties = it.editedProperties.copy(coffeeOnBoard = !coffee))
            }
            // The vehicle card opens the vehicle picker on the partner's vehicles, the edited (or booked) one selected.
            BookingEditEvent.OnVehicle -> currentState.booking?.let { booking ->
                val pickUp = currentState.departurePoi?.let { VehiclesPickerArgs.PickUpLocationId.Poi(it.id) }
                    ?: VehiclesPickerArgs.PickUpLocationId.Address(AddressId(booking.pickUpAddress.id))
                val selected = (currentState.editedProperties.vehicle ?: booking.vehicle)?.id
                val args = VehiclesPickerArgs(
                    ArrayList(currentState.availableVehicles.map { it.id }), selected, false, false, false,
                    booking.partner is Booking.BookingPartner.Unknown, pickUp, currentState.editedProperties.pickupTime ?: currentState.pickupTime,
                )
                mutableViewEffects.postEvent(BookingEditionUiModel.BookingEditionArgs2.Vehicle(args))
            }
            // The vehicle picked, or the van size, is checked against the booking's option before it becomes the edited one.
            is BookingEditEvent.OnVehicleResult -> viewModelScope.launch { SelectDefaultOptionLambda(this@BookingEditViewModel, event.result.vehicleId).invoke() }
            is BookingEditEvent.OnLorbeRixResult -> viewModelScope.launch { SelectDefaultOptionLambda(this@BookingEditViewModel, event.result.selectedVehicleId).invoke() }
            // The change that drops the booking's option, once confirmed.
            BookingEditEvent.OnConfirmVehicleChange -> currentState.vehicleIdToConfirm?.let { vehicleId ->
                updateState(currentState, false, ::updateMandatoryIxdeLix)
                viewModelScope.launch { findVehicleById(vehicleId)?.let { SelectVehicleLambda(it, this@BookingEditViewModel).invoke() } }
            }
            BookingEditEvent.OnBriroTec -> currentState.booking?.departureBookingAddress?.let { address ->
                val poiType = Poi.PoiType.entries.firstOrNull { it.name == address.addressType.name } ?: Poi.PoiType.OTHER
                viewModelScope.launch { bookingEditBriroTecSelector(poiType) }
            }
            BookingEditEvent.OnPriceAndDuration -> (currentState.priceState as? State.PriceState.EstimatedPrice)?.let {
                showScreen(EditNavigator.Destination.TripDurationPrice(bookingEditMapper.priceDetails(it)))
            }
            BookingEditEvent.OnContactReferent -> viewModelScope.launch {
                getReferent.executeSafely(Unit).rightOrNull()?.referent?.email?.let { email ->
                    showScreen(EditNavigator.Destination.Referent(email, bookingEditMapper.referentSubject(currentState), ""))
                }
            }
            BookingEditEvent.OnOption -> (currentState.editedProperties.vehicle ?: currentState.booking?.vehicle)?.let { vehicle ->
                val args = OptionsPickerArgs(vehicle.id, currentState.editedProperties.option ?: currentState.booking?.additionalOptions?.firstOrNull()?.id)
                mutableViewEffects.postEvent(BookingEditionUiModel.BookingEditionArgs2.Options(args))
            }
            // The picked option goes with the edit, estimated again.
            is BookingEditEvent.OnOptionResult -> {
                updateState(currentState, true) { it.copy(editedProperties = it.editedProperties.copy(option = event.result.selectedOptionId)) }
                requestEstimate()
            }
            // The payment item's terms link opens the terms of use, as the menu's does.
            BookingEditEvent.OnTermsOfUse -> navigate(ActionOnlyNavDirections(R.id.termsOfUseFragment), null)
            BookingEditEvent.OnDriverInstructions -> {
                val comment = currentState.editedProperties.driverInstruction ?: currentState.booking?.comment
                // A subscriber's form holds the comment alone; the other brand's also holds the ride's passenger.
                val form = if (appBrand == AppBrand.ABO) {
                    DriverInstructionsForm.EstimateSuccess(comment, null, null, null, null)
                } else {
                    val passenger = currentState.editedProperties.passenger ?: currentState.booking?.passenger
                    val names = passenger?.name?.trim()?.split(' ', limit = 2).orEmpty()
                    val phone = passenger?.phone?.let { runCatching { PhoneNumberUtil.getInstance().parse(it, "FR") }.getOrNull() }
                    DriverInstructionsForm.EstimateFailure(comment, null, null, names.getOrNull(0), names.getOrNull(1), phone)
                }
                mutableViewEffects.postEvent(BookingEditionUiModel.BookingEditionArgs2.DriverInstructions(DriverInstructionsArgs(form)))
            }
            // The sheet opens on the booking's own card (or paying in the vehicle); its answer comes back to the result handler.
            BookingEditEvent.OnPaymentChoice -> currentState.booking?.let { booking ->
                val promoCode = currentState.editedProperties.promoCode ?: booking.discountCode?.code
                val selected = booking.payment?.cardId?.let { PaymentChoiceArgs.PaymentMethod.G7App(it, null, promoCode, null) }
                navigate(ToPaymentChoiceAction(PaymentChoiceArgs(selected ?: PaymentChoiceArgs.PaymentMethod.OnBoard, false, emptyList(), true, false, promoCodeContext(booking))), null)
            }
            is BookingEditEvent.Validate -> viewModelScope.launch { bookingEditSuspendLoader(event) }
            // At a POI with meeting points the pick-up row opens the meeting point picker, on the chosen (or booked) one.
            BookingEditEvent.OnPickUpAddress -> currentState.departurePoi?.takeIf { it.meetingPoints.isNotEmpty() }?.let { poi ->
                val selected = (currentState.editedProperties.pickUp as? Destination.OnPoi)?.meetingPoint?.id
                    ?: currentState.booking?.departureBookingAddress?.meetingPoint?.id
                val args = MeetingPointPickerArgs(poi.id, OrderType.LATER, selectedMeetingPointId = selected, isAddressEditingEnabled = true)
                mutableViewEffects.postEvent(BookingEditionUiModel.BookingEditionArgs2.PickMeetingPoint(args))
            }
            // The chosen meeting point becomes the edited pick-up, estimated again and sent with the edit.
            is BookingEditEvent.OnSelectMeetingPointResult -> currentState.departurePoi?.let { poi ->
                val meetingPoint = poi.meetingPoints.firstOrNull { it.id == event.result.id } ?: return@let
                updateState(currentState, true) { it.copy(editedProperties = it.editedProperties.copy(pickUp = Destination.OnPoi(poi, meetingPoint, null))) }
                requestEstimate()
            }
            // The drop-off card shows the drop-off sheet: the drop-off, and the arrival the ride's estimate gives.
            BookingEditEvent.OnDropOffAddress -> (currentState.priceState as? State.PriceState.EstimatedPrice)?.let { price ->
                val dropOff = bookingEditMapper.map(currentState).dropOffAddressTitle ?: return@let
                val pickupTime = currentState.editedProperties.pickupTime ?: currentState.pickupTime ?: return@let
                val args = DropOffInfoArgs(dropOff, pickupTime.plusMinutes(price.tripDuration.toLong()))
                mutableViewEffects.postEvent(BookingEditionUiModel.BookingEditionArgs2.DropOff(args))
            }
            // The drop-off sheet's change button and the meeting point picker's address button open the address search.
            BookingEditEvent.OnChangeDropOffAddress -> searchAddress(true)
            BookingEditEvent.OnChangePickUpAddress -> searchAddress(false)
            else -> Unit
        }
    }

    /** The address search for the ride's drop-off or pick-up; the place chosen comes back to the result handler. */
    private fun searchAddress(isDropOff: Boolean) {
        val booked = currentState.booking?.let { if (isDropOff) it.destinationBookingAddress else it.departureBookingAddress }
        val selection = SearchAddressNavArgs.SelectionContext(isDropOff, isBookingUpdate = true, canJalnoFen = true, isLaterOrder = true)
        navigate(ToSearchAddressAction(SearchAddressNavArgs(null, selection, SearchAddressNavArgs.LocationContext(booked?.location, null))), null)
    }

    /** The address search's place as a place of the ride: an address, a saved address, or a POI at its meeting point. */
    internal suspend fun resolveAddress(favorite: Favorite): Destination = when (favorite) {
        is Favorite.SimpleAddress -> Destination.OnAddress(favorite.value)
        is Favorite.FavoriteId -> Destination.OnUserAddress(getAddressById(AddressByIdUseCase.Request(favorite.value)).getOrThrow().address)
        is Favorite.PoiId -> getPoi(PoiFetchUseCase.Request(favorite.poiId)).getOrThrow().poi.let { poi ->
            Destination.OnPoi(poi, poi.meetingPoints.firstOrNull { it.id == favorite.meetingPointId }, favorite.transportInformation)
        }
    }

    /** A drop-off at another POI waits ([State.pendingPoi]) for the ride's time, chosen again on the trip date sheet. */
    internal fun openDateTimePicker(poi: Destination.OnPoi, isImmediate: Boolean) =
        navigate(ToSearchTripDateAction(SelectTripDateArgs(currentState.editedProperties.pickupTime ?: currentState.pickupTime, poi.isTransportHub)), null)

    internal suspend fun load() {
        loadBookingForEdit(bookingId)
        getBookingDetail.executeSafely(GetBookingInfoUseCase.Request(bookingId)).foldSuspend(
            { bookingEditEventCollector(it) },
            { info ->
                updateState(currentState, false) {
                    it.copy(
                        booking = info.bookingDetail.booking,
                        partner = info.partner,
                        departurePoi = info.bookingDetail.departurePoi,
                        pickupTime = info.bookingDetail.booking.tripDate,
                        selectedServiceLevelId = info.bookingDetail.booking.vehicle?.serviceLevelId,
                    )
                }
                shouldAcceptTerms.executeSafely(Unit).rightOrNull()?.let { terms ->
                    updateState(currentState, false) { it.copy(termsOfUse = terms.requiredTermsOfUse, showTermsOfUse = terms.shouldAcceptTerms) }
                }
                bookingEditOptionsLoader(info)
                requestEstimate()
            },
        )
    }

    internal suspend fun fetchAvailableVehicles(detail: BookingDetail): List<Vehicle2> =
        getVehicles.executeSafely(GetVehiclesUseCase.Request(detail.booking.partnerDetails, detail.booking.vehicle))
            .rightOrNull()?.vehicles.orEmpty()

    /** A vehicle offered for the edit, else one of the service levels' (a van of another size). */
    internal suspend fun findVehicleById(vehicleId: String): Vehicle2? =
        currentState.availableVehicles.firstOrNull { it.id == vehicleId }
            ?: getVehicle.executeSafely(VehicleUseCase.VehicleRequest(vehicleId)).rightOrNull()?.vehicle

    /** The partner's vehicles once [vehicle] is chosen, it first. */
    internal suspend fun loadVehicleOptions(vehicle: Vehicle2): List<Vehicle2> =
        getVehicles.executeSafely(GetVehiclesUseCase.Request(currentState.booking?.partnerDetails ?: Booking.BookingPartner.Unknown, vehicle))
            .fold(VehiclesFailureHandler(this)) { it.vehicles }

    internal fun requestEstimate() {
        val booking = currentState.booking ?: return
        viewModelScope.launch { bookingEditLoader(booking, currentState.editedProperties) }
    }

    internal suspend fun validateReferent(event: BookingEditEvent.Validate) {
        val booking = currentState.booking ?: return
        updateState(currentState, true, FlagStateUpdater(true))
        updateBooking.executeSafely(UpdateBookingUseCase.Request(booking, currentState.editedProperties, currentState.termsOfUse.takeIf { event.gpAcceptTermsOfUse })).foldSuspend(
            { error -> updateState(currentState, true) { it.copy(isEditing = false, savingError = errorUiMapper.toErrorUiModel(error)) } },
            { updateState(currentState, true, FlagStateUpdater(false)); showScreen(EditNavigator.Destination.Back) },
        )
    }

    /**
     * The trip date sheet's answer: a date chosen there becomes the booking's new pick-up time, estimated again
     * (with the drop-off POI that waited for it). The payment sheet's card choice brings its promo code into the edit.
     * The address search's place becomes the edited drop-off or pick-up.
     */
    private val resultHandler = object : ResultHandler {
        override fun onResult(result: Any?) {
            if (result is PaymentSelection.ByCard) viewModelScope.launch { bookingEditPaymentChoiceHandler(result) }
            if (result is RoutePoint.DropOff) viewModelScope.launch { HandleResultLambda(this@BookingEditViewModel, result.address).invoke() }
            if (result is RoutePoint.PickUp) viewModelScope.launch { FetchBookingLambda(this@BookingEditViewModel, result.address).invoke() }
            if (result is SelectTripDateResult.SelectedTripDate) {
                currentState.pendingPoi?.let { updateState(currentState, false, OptionStateUpdater(it)) }
                updateState(currentState, true) { it.copy(editedProperties = it.editedProperties.copy(pickupTime = result.date)) }
                requestEstimate()
            }
        }
    }

    override fun getNavigator(): ResultHandler = resultHandler

    internal fun emitVehicleInfo() {
        updateState(currentState, true, ClearDialogUpdate())
    }
}
