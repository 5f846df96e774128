package fr.quarevan.app.home

import app.useraddress.UserAddressFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class SavedAddressesPanelTest {
    /**
     * Signed in, the address search opened for the pick-up shows the saved addresses panel before
     * anything is typed: among its suggestions it lists the account's home address under the label
     * the backend stand-in keeps for it. Tapping it closes the search, and it becomes the cart's pick-up.
     */
    @Test(timeout = 300_000)
    fun theAddressSearchOpensOnTheSavedAddresses() = AppLaunch.launchSignedIn { app ->
        val search = app.openPickUpSearch()
        app.waitUntil("the saved home address in the saved addresses panel") {
            search.panelRow<UserAddressFragment>(R.id.recyclerView, "Maison") != null
        }
        search.panelRow<UserAddressFragment>(R.id.recyclerView, "Maison")!!.performClick()
        app.waitUntil("home again") { app.screen is HomeFragment }
        val pickUp = app.await {
            app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress?.address?.street == "Rue de Rivoli" }.pickUpAddress
        }
        assertEquals("12", pickUp!!.address.streetNumber)
    }
}
