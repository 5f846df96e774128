package fr.quarevan.app.ordering

import app.booking.preorder.CheckoutBookingUseCase
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Order later's server side, through the cart, pre-order and checkout use cases that the order sheet
 * and the recap run (OrderConfirmTest runs them from the screens): a cart for a date and time gets its pre-order
 * (estimate and token) from the server, and checking it out books the ride for that time.
 */
@RunWith(RobolectricTestRunner::class)
class PreOrderTest {

    @Test
    fun `a cart for later is pre-ordered and booked for its date and time`() {
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { launched ->
            launched.screenAfterSplash()
            val graph = launched.component
            val orders = graph.orderRepositoryProvider.get()
            val date = ZonedDateTime.now(ZoneId.of("Europe/Paris")).plusHours(3)
            val info = launched.prepareOrderForLater(date)
            assertEquals(13.0, info.ridePrices?.minEstimatedMeteredPrice)
            runBlocking {
                CheckoutBookingUseCase(graph.loggerProvider.get(), graph.appBrand, graph.userRepositoryProvider.get(), graph.userSyncUseCaseProvider.get(), orders)
                    .execute(CheckoutBookingUseCase.Request(orders.currentState)).rightOrNull()!!
            }
            val booking = state.account(BackendState.DEMO_LOGIN)!!.bookings.single()
            assertEquals("BOOKED", booking.status)
            assertEquals(date.toString(), booking.rdvTime)
        }
    }
}
