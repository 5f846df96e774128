/*
 * Checks that FindRatableBookingUseCase, given six bookings and a connected user, returns the one
 * booking it may ask to rate. Its repositories and logger are dynamic proxies that answer only the
 * calls the use case makes, so the result depends only on the bookings and on the user's dismissed
 * list.
 */
package app.booking

import app.booking2.Booking
import app.booking2.BookingRating
import app.booking2.ConnectionState
import app.booking2.Passenger
import app.booking2.User
import app.logging.Logger2
import app.repository2.BookingRepository
import app.repository2.UserRepository
import app.usecase.Either
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ratable booking the home screen offers: the earliest finished, rated-able booking the user has not dismissed. */
class FindRatableBookingUseCaseTest {
    /**
     * Answers each interface call by method name alone and ignores the arguments; any name that is
     * not matched gets null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * A finished booking with a rating; booking() changes only its id and trip date.
     */
    private val template = Booking(
        id = "", departureBookingAddress = Booking.BookingAddress(null, null, null, null, null, null, null, null, null, Booking.BookingAddress.AddressType.STREET_ADDRESS, null),
        destinationBookingAddress = null, vehicle = null, additionalOptions = null, briroTec = null, taxi = null,
        passenger = Passenger("P", null), eta = 0, tripDate = null, prebookedDate = Booking.BookingPrice.Unknown, commandDate = null,
        status = Booking.BookingStatus.FINISHED, payementLabel = null, tripId = null, isEditable = false, isCancellable = false,
        comment = null, note = null, reference = null, clientServicePhone = null, driverPhone = null, rating = BookingRating("u", "k"),
        paiment = null, isConnect = false, discountCode = null, partnerDetails = Booking.BookingPartner.Unknown,
        isCoffeeRequested = false, billReference = null, cptUrl = null, cptAmount = null, transportInfo = null,
    )

    /**
     * The day fills the two-digit day field, so day 9 gives 09 and the bookings order by day.
     */
    private fun booking(id: String, day: Int) = template.copy(id = id, tripDate = ZonedDateTime.parse("2026-03-%02dT10:00:00Z".format(day)))

    @Test(timeout = 30_000)
    fun earliestRatableBookingNotDismissedIsChosen() {
        val user = User("u1").apply { bookingsToNotRatableDialog = listOf("dismissed") }
        val useCase = FindRatableBookingUseCase(
            proxy<BookingRepository> { if (it == "isInMemoryDataLoaded") true else null },
            proxy<UserRepository> { if (it == "getUserState") MutableStateFlow(ConnectionState.Connected(user)) else null },
            proxy<Logger2> { null },
        )
        // Traced: unrated (day 1) has no rating, dismissed (day 2) is on the user's list and
        // cancelled (day 3) is not finished. That leaves expected and sameDay, both on day 9, and
        // the test expects expected, the earlier of the two in the list.
        val bookings = listOf(
            booking("late", 20),
            booking("dismissed", 2),
            booking("expected", 9),
            booking("unrated", 1).copy(rating = null),
            booking("cancelled", 3).copy(status = Booking.BookingStatus.CANCELLED),
            booking("sameDay", 9),
        )

        val result = runBlocking { useCase.executeSafely(FindRatableBookingUseCase.Request(bookings)) }

        assertEquals(
            Either.Success<Any, Any>(FindRatableBookingUseCase.FindRatableBookingResult.RatableBooking(bookings[2])),
            result,
        )
    }
}
