package fr.quarevan.app.ordering

import app.booking.preorder.CartProcessor
import app.booking.preorder.CheckoutBookingUseCase
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.booking2.Coordinates
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.Place3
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
 * and the recap run (both screens are left out): a cart for a date and time gets its pre-order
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
            val cart = graph.cartProcessorProvider.get() as CartProcessor
            val orders = graph.orderRepositoryProvider.get()
            fun address(street: String, postalCode: String, latitude: Double, longitude: Double) = Favorite.SimpleAddress(
                Place3(coordinates = Coordinates(latitude, longitude), streetNumber = "1", street = street, city = "Paris", postalCode = postalCode, country = "FR"),
            )
            val date = ZonedDateTime.now(ZoneId.of("Europe/Paris")).plusHours(3)
            runBlocking {
                cart.execute(CartProcessor.Requests(listOf(
                    CartProcessor.Request.UpdatePickUpAddress(address("Rue de Rivoli", "75001", 48.856, 2.35), MapFocus.AddressSelection),
                    CartProcessor.Request.UpdateDropOffAddress(address("Rue Auber", "75009", 48.87, 2.33), MapFocus.AddressSelection),
                    CartProcessor.Request.UpdateDesiredDate(OrderCart.OrderDesiredDate.Later(date)),
                    CartProcessor.Request.UpdateDefaultVehicle,
                )))
                val preOrder = graph.preOrderAvailabilityInteractorProvider.get()
                    .execute(PreOrderAvailabilityInteractor.Request(orders.currentState, false)).rightOrNull()
                val info = (preOrder as PreOrderAvailabilityInteractor.PreOrderResult.Available).info
                assertEquals(13.0, info.ridePrices?.minEstimatedMeteredPrice)
                cart.execute(CartProcessor.Requests(listOf(CartProcessor.Request.OnPreOrder(info))))
                CheckoutBookingUseCase(graph.loggerProvider.get(), graph.appBrand, graph.userRepositoryProvider.get(), graph.userSyncUseCaseProvider.get(), orders)
                    .execute(CheckoutBookingUseCase.Request(orders.currentState)).rightOrNull()!!
            }
            val booking = state.account(BackendState.DEMO_LOGIN)!!.bookings.single()
            assertEquals("BOOKED", booking.status)
            assertEquals(date.toString(), booking.rdvTime)
        }
    }
}
