package fr.quarevan.app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.Place3
import app.brirotec.BriroTecViewModel
import app.home.state.HomeStateViewModel
import booking.viewmodel.BookingsNavigationViewModel
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickUpServiceAreaTest {
    /**
     * An address chosen on home's map becomes the pick-up only inside Ile-de-France, as the server's
     * address check says: a Paris street is taken (and checked with the server), a Lyon street is
     * refused with the service-area warning and the Paris pick-up stays.
     */
    @Test(timeout = 300_000)
    fun onlyAnAddressInsideTheServiceAreaBecomesThePickUp() = AppLaunch.launchSignedIn { app ->
        val home = app.screenAfterSplash() as HomeFragment
        val existingOnly = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw IllegalStateException("not created yet")
        }
        val homeMap = app.component.homeMapViewModelFactory.create(
            ViewModelProvider(home, existingOnly)[HomeStateViewModel::class.java],
            ViewModelProvider(home, existingOnly)[BookingsNavigationViewModel::class.java],
            BriroTecViewModel(),
        )
        fun pickUp() = app.await { app.component.orderCartVehicleInjectorProvider.get().orderFlow.first().pickUpAddress }
        fun street(number: String, street: String, zipCode: String, city: String, at: Coordinates) =
            Favorite.SimpleAddress(Place3(coordinates = at, street = street, city = city, postalCode = zipCode, streetNumber = number))

        val paris = street("99", "Rue de Rivoli", "75001", "Paris", Coordinates(48.8606, 2.3376))
        // The map takes addresses once it holds the cart (a later choice would cancel one underway).
        app.waitUntil("the Paris pick-up") {
            if (homeMap.updatingAddress.value != true) homeMap.dispatchAction(MapEvent.UpdateOrderPickUpAddress(paris))
            (pickUp() as? Destination.OnAddress)?.address?.street == "Rue de Rivoli"
        }

        homeMap.dispatchAction(MapEvent.UpdateOrderPickUpAddress(street("10", "Rue de la République", "69002", "Lyon", Coordinates(45.7640, 4.8357))))
        app.waitUntil("the service-area warning") { homeMap.warningMessage.value != null }
        assertEquals(app.activity.getString(R.string.warning_pickup_outside_service_area), homeMap.warningMessage.value!!.getContentIfNotHandled())
        assertEquals("Rue de Rivoli", (pickUp() as Destination.OnAddress).address.street)
    }
}
