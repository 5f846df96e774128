/*
 * View model for a bottom sheet that picks a trip date and time. It keeps one State in a
 * MutableStateFlow and maps every change through the UI mapper into uiState. Date and time picks
 * go into a DateTimePickerState, whose callbacks copy them back into State. Two init blocks fill
 * State in the background: one sets the information label and booking limit, the other keeps the
 * partner in step with the order cart. onAction handles each UI event, and Validate either
 * navigates with a zoned date-time or sets an error message.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import brand.AppBrand
import fr.quarevan.app.R
import navigation.DorleNexState
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.booking.preorder.LaterOrderPeriodUseCase
import app.booking.preorder.OrderCartVehicleInjector
import app.booking2.Partner
import app.booking2.OrderCart
import app.picker.DateTimePickerState
import app.picker.DateVisibility
import app.picker.TimeVisibility
import app.timezone.ZoneIdResolver
import app.tripdate.ui.SelectTripDateUiModel

class SelectTripDateViewModel(
    getOrderLaterRules: LaterOrderPeriodUseCase,
    logger: Logger2,
    private val appBrand: AppBrand,
    private val uiMapper: SelectTripDateUiMapper,
    private val resources: Resources,
    private val getOrderCartStateInteractor: OrderCartVehicleInjector,
    private val timeZoneDisplayMapper: ZoneIdResolver,
    private val args: SelectTripDateArgs
    ) : BaseNavigationViewModel<SelectTripDateAction, DorleNexState>(logger) {

    companion object {
        /**
         * Fallback booking window, used when the later-order rules cannot be read or give no
         * period.
         */
        private val DEFAULT_BOOKING_LIMIT_PERIOD = Period.ofDays(15)
        /**
         * Validate rejects any pick less than 30 minutes after the current time in the resolved
         * zone.
         */
        private val MIN_LEAD_DURATION = Duration.ofMinutes(30)
    }

    interface SelectTripDateViewModelFactory {
        fun create(args : SelectTripDateArgs ) : SelectTripDateViewModel
    }

    /**
     * Seeded with the device's current date and time at construction, so the pickers open on
     * "now". The partner stays null until the cart flow emits.
     */
    private val stateFlow = MutableStateFlow(
        State(
            currentDate = LocalDate.now(),
            currentTime = LocalTime.now(),
            partner = null,
            informationLabel = null,
            pendingResultWaitingForCalendarPermission = null,
            bookingLimitPeriod = DEFAULT_BOOKING_LIMIT_PERIOD,
            errorMessage = null,
        )
    )

    /**
     * Eager sharing with an initial value mapped right away means the UI has a model before the
     * first emission, and every State copy is mapped again.
     */
    val uiState: StateFlow<SelectTripDateUiModel> = stateFlow.map { state ->
        uiMapper.map(state)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        uiMapper.map(stateFlow.value),
    )

    /**
     * The two callbacks write the chosen date or time into State. onAction triggers them through
     * onDateSubmitted and onTimeSubmitted.
     */
    internal val dateTimeSelector = DateTimePickerState(viewModelScope, {
        // Handle selection of date
        stateFlow.value = stateFlow.value.copy(currentDate = it)
    }, {
        // Handle selection of time
        stateFlow.value = stateFlow.value.copy(currentTime = it)
    })

    internal val dateFlow =
        dateTimeSelector.dateVisibility
    internal val timeFlow =
        dateTimeSelector.timeVisibility

    data class State(
        val currentDate : LocalDate,
        val currentTime : LocalTime,
        val partner : Partner?,
        val informationLabel : String?,
        val pendingResultWaitingForCalendarPermission : SelectTripDateResult?,
        val bookingLimitPeriod : Period,
        val errorMessage : String?
    )
    init {


        viewModelScope.launch {
            // rightOrNull turns a failed use case into null, and the line below then falls back to
            // DEFAULT_BOOKING_LIMIT_PERIOD.
            val periodToOrderLater = getOrderLaterRules.executeSafely(Unit).rightOrNull()?.availablePeriodToOrderLater
            // State update
            stateFlow.value = stateFlow.value.copy(
                informationLabel = when(appBrand.ordinal){
                    // Only the first brand shows the station/airport notice
                    0 -> {if(args.isTrainStationOrAirportPoi == true) resources.getString(R.string.select_date_airport_information) else null}
                    // The second brand never shows a label, whatever the point of interest is.
                    1 -> null
                    else -> throw NoWhenBranchMatchedException()
                },
                bookingLimitPeriod = periodToOrderLater ?: DEFAULT_BOOKING_LIMIT_PERIOD
            )
        }
    }

    private var cartStateJob: Job? = null

    init {
        cartStateJob?.cancel()
        // Collects for the life of viewModelScope. The partner is set only when the cart's
        // operator is a Partner and is null otherwise, which changes the zone that Validate
        // resolves.
        cartStateJob = viewModelScope.launch {
            // Keep the partner in sync with the order cart
            getOrderCartStateInteractor.orderFlow.collect { cartState ->
                stateFlow.value = stateFlow.value.copy(partner = (cartState.taxiOperator as? OrderCart.TaxiOperator.Partner)?.partner)
            }
        }
    }

    private fun isDateValid(utcSetDate: ZonedDateTime?, zoneId: ZoneId) : Boolean {
        // Duration.between(now, chosen) is negative for past times. For example, with now at
        // 10:00, a pick of 10:20 gives 20 minutes and fails, while 10:30 gives exactly 30 minutes
        // and passes, because the check is >=.
        return Duration.between(ZonedDateTime.now(zoneId), utcSetDate) >= MIN_LEAD_DURATION
    }


    fun onAction(action: SelectTripDateAction) {
        when(action){
            is SelectTripDateAction.Cancel -> {
                navigate(result = SelectTripDateResult.Cancel)
            }
            is SelectTripDateAction.Validate -> {

                // The zone comes from the current partner, so the same wall-clock pick can mean
                // different instants for different partners.
                val zoneId = timeZoneDisplayMapper.resolveZoneId(stateFlow.value.partner)
                // The picked local date and time are read as wall-clock values in that zone.
                // During a daylight-saving gap, java.time shifts the time forward.
                val utcSetDate : ZonedDateTime? = ZonedDateTime.of(stateFlow.value.currentDate, stateFlow.value.currentTime, zoneId)
                // Check if the date/time is allowed
                if (!isDateValid(utcSetDate, zoneId)) {
                    // The error stays in State until the UI reports it shown with
                    // OnErrorMessageShown.
                    stateFlow.value = stateFlow.value.copy(
                        errorMessage = resources.getString(R.string.scheduled_booking_disabled_early_scheduling)
                    )
                } else {

                    utcSetDate?.let { navigate(
                        result = SelectTripDateResult.SelectedTripDate(
                            utcSetDate
                        ),
                    )
                    }
                }
            }

            is SelectTripDateAction.OnSelectTripDate ->{
                val currentDate = stateFlow.value.currentDate
                val bookingLimitPeriod = stateFlow.value.bookingLimitPeriod
                // The picker is seeded with the stored date so it opens on it. The booking limit
                // period goes into Visible to bound how far ahead a date can be picked.
                dateTimeSelector.selectedDate = currentDate
                dateTimeSelector.dateVisibilityFlow.value = DateVisibility.Visible(currentDate, bookingLimitPeriod)
            }

            is SelectTripDateAction.OnSelectTripTime -> {
                val currentTime = stateFlow.value.currentTime
                dateTimeSelector.selectedTime = currentTime
                dateTimeSelector.timeVisibilityFlow.value = TimeVisibility.Visible(currentTime)
            }
            is SelectTripDateAction.OnSelectTripDateDismissed -> {
                dateTimeSelector.dateVisibilityFlow.value = DateVisibility.Gone
            }
            is SelectTripDateAction.OnSelectTripDateSelected -> {
                // Hides the dialog first, then stores the pick. The submit callback runs in the
                // picker's own scope and copies the date into State through the constructor
                // callback.
                dateTimeSelector.dateVisibilityFlow.value = DateVisibility.Gone
                dateTimeSelector.selectedDate = action.date
                // Notify the date selection callback
                dateTimeSelector.scope.launch {
                    dateTimeSelector.selectedDate?.let { dateTimeSelector.onDateSubmitted(it) }
                }
            }
            is SelectTripDateAction.OnSelectTripTimeDismissed -> {
                dateTimeSelector.timeVisibilityFlow.value = TimeVisibility.Gone
            }
            is SelectTripDateAction.OnSelectTripTimeSelected -> {
                // Same order as for the date: hide, store, then launch the time callback, which
                // updates currentTime in State.
                dateTimeSelector.timeVisibilityFlow.value = TimeVisibility.Gone
                dateTimeSelector.selectedTime = action.time
                // Notify the time selection callback
                dateTimeSelector.scope.launch {
                    dateTimeSelector.selectedTime?.let { dateTimeSelector.onTimeSubmitted(it) }
                }
            }
            is SelectTripDateAction.OnErrorMessageShown -> {
                // Remove the error / message
                stateFlow.value = stateFlow.value.copy(
                    errorMessage = null)

            }
        }


    }
}
