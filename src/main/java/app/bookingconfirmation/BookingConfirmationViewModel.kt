/*
 * Loads one booking by id for the confirmation screen and exposes it as a StateFlow that moves
 * from Loading to Content or Error. The loaded booking is cached for handleAction, which turns
 * screen events into navigation: closing, opening booking detail through the shared bookings
 * navigation view model, or adding a calendar event. Factory supplies the args and the shared
 * navigation view model, and Dagger injects the rest.
 */
package app.bookingconfirmation

import account.update.CurrentUserUseCase
import androidx.lifecycle.viewModelScope
import app.booking.GetBookingInfoUseCase
import app.booking2.BookingInfo as Booking
import app.bookingconfirmation.BookingConfirmationEvent.AddToCalendar as AddToCalendarEvent
import app.bookingconfirmation.BookingConfirmationEvent.Close as CloseEvent
import app.bookingconfirmation.BookingConfirmationEvent.SeeBooking as SeeBookingEvent
import app.home.HomeToBookingDetailAction
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import booking.viewmodel.BookingsNavigationViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.detail.BookingDetailArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookingConfirmationViewModel @AssistedInject constructor(
    @Assisted private val args: BookingConfirmationArgs,
    @Assisted private val homeNavigationSharedViewModel: BookingsNavigationViewModel,
    getBookingDetail: GetBookingInfoUseCase,
    logger: Logger2,
    private val getCurrentUser: CurrentUserUseCase,
    private val uiMapper: BookingConfirmationMapper,
) : BaseNavigationViewModel<BookingConfirmationEvent, BookingConfirmationNavigator.Destination>(logger) {

    /**
     * Set only when loading succeeds; until then, and after a failure, AddToCalendar does nothing.
     */
    private var booking: Booking? = null

    private val mutableState = MutableStateFlow<BookingConfirmationUiState>(BookingConfirmationUiState.Loading)

    val state: StateFlow<BookingConfirmationUiState> = mutableState
        .asStateFlow()

    init {
        mutableState.value = BookingConfirmationUiState.Loading
        // Runs on viewModelScope, so loading is cancelled when the view model is cleared; the
        // state is then set once, to Error with the failure message (empty when null) or to
        // Content.
        viewModelScope.launch {
            // The booking is loaded even when no current user is available
            val user = getCurrentUser(Unit).getOrNull()?.user
            // The mapper is told whether a user was found, so a failed user lookup still shows
            // Content, with false.
            getBookingDetail(
                GetBookingInfoUseCase.Request(
                    bookingId = args.bookingId
                )
            ).fold(
                onFailure = { mutableState.value = BookingConfirmationUiState.Error(it.message.orEmpty()) },
                onSuccess = { booking ->
                    this@BookingConfirmationViewModel.booking = booking
                    mutableState.value = BookingConfirmationUiState.Content(
                        uiMapper.map(booking, user != null)
                    )
                }
            )
        }
    }

    fun handleAction(action: BookingConfirmationEvent) {
        when (action) {
            is SeeBookingEvent -> {
                // Closes this screen, then asks the shared navigation view model to open the
                // booking detail for the same id.
                HomeToBookingDetailAction(BookingDetailArgs(args.bookingId)).apply {
                    showScreen(BookingConfirmationNavigator.Destination.Close)
                    homeNavigationSharedViewModel.navigate(this)
                }
            }
            is CloseEvent -> {
                showScreen(BookingConfirmationNavigator.Destination.Close)
            }
            is AddToCalendarEvent -> {
                // Without a loaded booking this does nothing; a loaded booking with no trip date
                // throws IllegalArgumentException inside handleAction.
                booking
                    ?.let { booking ->
                        val startTime = booking.bookingDetail.booking.tripDate
                            ?: throw IllegalArgumentException("booking must have a start date")
                        // The event ends DEFAULT_DURATION after the trip start, and its title uses
                        // the booking reference from args.
                        val endTime = startTime.plus(BookingConfirmationMapper.DEFAULT_DURATION)
                        BookingConfirmationNavigator.Destination.AddToCalendar.CalendarEvent(
                            title = uiMapper.resources.getString(R.string.add_to_calendar_event_title, args.bookingReference),
                            location = null,
                            startDate = startTime,
                            endDate = endTime,
                        ).let {
                            showScreen(BookingConfirmationNavigator.Destination.AddToCalendar(it))
                        }
                    }
            }
        }
    }

    /**
     * Callers pass the screen args and the shared navigation view model; Dagger supplies the other
     * constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            args: BookingConfirmationArgs,
            homeNavigationSharedViewModel: BookingsNavigationViewModel
        ): BookingConfirmationViewModel
    }
}
