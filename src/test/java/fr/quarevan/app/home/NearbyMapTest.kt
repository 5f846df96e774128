package fr.quarevan.app.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.useraddress.UserAddressFragment
import com.google.android.gms.maps.MapView
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class NearbyMapTest {
    /**
     * Signed in, the address search for the pick-up offers the "Nearby" row; tapping it opens the
     * nearby map at the position, which pins the stand-in's POIs (the station and the airport) and
     * finds the address the backend knows there; confirming it makes that address the pick-up, back on home.
     */
    @Test(timeout = 300_000)
    fun theNearbyRowOpensTheMapOfThePlacesAround() = AppLaunch.launchSignedIn { app ->
        val search = app.openPickUpSearch()
        app.waitUntil("the nearby row") { nearbyRow(search) != null }
        nearbyRow(search)!!.performClick()
        app.waitUntil("the nearby map") { app.screen is JalnoFenFragment }

        val nearby = app.screen as JalnoFenFragment
        val mapView = nearby.requireView().findViewById<MapView>(R.id.map)!!
        for (poi in app.backend.state.pois) {
            app.waitUntil("${poi.street} pinned on the map") {
                mapView.shownMarkers.any { it.position.latitude == poi.lat && it.position.longitude == poi.lon }
            }
        }
        val confirm = nearby.requireView().findViewById<TextView>(R.id.actionButton)!!
        app.waitUntil("the address at the position found") { confirm.isEnabled }

        confirm.performClick()
        app.waitUntil("home again") { app.screen is HomeFragment }
        val pickUp = app.await {
            app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress?.address?.street == "Rue de Rivoli" }.pickUpAddress
        }
        assertEquals("12", pickUp!!.address.streetNumber)
    }

    /** The saved addresses panel's "Nearby" row, once the panel lists it. */
    private fun nearbyRow(search: SearchAddressFragment) =
        search.childFragmentManager.fragments.filterIsInstance<UserAddressFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.label)?.text == "Nearby" }
}
