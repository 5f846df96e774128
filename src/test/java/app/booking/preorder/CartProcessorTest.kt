package app.booking.preorder

import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.Place
import app.booking2.Vehicle2
import app.usecase.Either
import fr.quarevan.app.AppLaunch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartProcessorTest {

    /**
     * A return trip starts where the last trip ended and ends where it started, keeping the vehicle
     * and payment. It runs before any screen starts: home's order sheet checks the area of every new
     * address pair and writes the cart's operator, which replaces the vehicle.
     */
    @Test(timeout = 300_000)
    fun returnTripSwapsPickUpAndDropOff() = AppLaunch.launch(beforeStart = { graph ->
        val cart = graph.orderRepositoryProvider.get()
        val processor = graph.cartProcessorProvider.get() as CartProcessor
        val home = Place(coordinates = Coordinates(48.85, 2.35), label = "home")
        val office = Place(coordinates = Coordinates(48.89, 2.24), label = "office")
        val vehicle = Vehicle2(
            id = "V1", label = "Berline", serviceLevelId = "SL1", vehicleType = "car", optionCanonicalList = "",
            options = emptyList(), minPassengerCount = 1, maxPassengerCount = 4,
            isAvailableForImmediateOrder = true, isAvailableForLaterOrder = true,
        )

        val result = runBlocking {
            cart.updateVehicle(vehicle)
            cart.updatePaymentMethod(OrderCart.PaymentMethod.OnBoard)
            cart.updatePickUpAddress(OrderCart.OrderAddressSelection(Destination.OnAddress(home), MapFocus.AddressSelection))
            cart.updateDropOffAddress(OrderCart.OrderAddressSelection(Destination.OnAddress(office), MapFocus.AddressSelection))
            processor.checkRequest(CartProcessor.Request.ReturnTrip)
        }

        assertTrue(result is Either.Success)
        val swapped = cart.currentState
        assertEquals(office, swapped.pickUpAddress?.address)
        assertEquals(home, swapped.dropOffAddress?.address)
        assertEquals(vehicle, swapped.vehicle)
        assertEquals(OrderCart.PaymentMethod.OnBoard, swapped.paymentMethod)
    }) { }
}
