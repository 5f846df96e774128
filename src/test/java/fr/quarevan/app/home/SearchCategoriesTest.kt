package fr.quarevan.app.home

import android.view.View
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import app.booking2.Destination
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.ui.module.home.HomeFragment
import kotlinx.coroutines.flow.first
import poi.panel.PanelPoiFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class SearchCategoriesTest {
    /**
     * Signed in, the address search opened for the pick-up shows its category tabs, the saved
     * addresses' among them; tapping the airports' tab selects it.
     */
    @Test(timeout = 300_000)
    fun theAddressSearchShowsTheCategories() = AppLaunch.launchSignedIn { app ->
        val search = app.openPickUpSearch()
        val tabs = search.requireView().findViewById<SearchAddressTabLayoutView>(R.id.tabLayout)!!
        app.waitUntil("the category tabs") { tabs.categoryTab("Airport") != null }
        assertEquals(
            listOf("My addresses", "Train station", "Airport", "Business district", "Special places", "Events"),
            tabs.shownTabs().map { it.contentDescription.toString() },
        )

        tabs.categoryTab("Airport")!!.performClick()
        app.waitUntil("the airports' tab selected") { tabs.selectedTab == SearchAddressTabLayoutView.TabType.AIRPORT }
    }

    /**
     * The train stations' tab opens the POI panel on the stand-in's train stations (and no
     * airport); the tapped station closes the search and becomes the cart's pick-up.
     */
    @Test(timeout = 300_000)
    fun aCategoryListsItsPlaces() = AppLaunch.launchSignedIn { app ->
        val search = app.openPickUpSearch()
        val tabs = search.requireView().findViewById<SearchAddressTabLayoutView>(R.id.tabLayout)!!
        app.waitUntil("the category tabs") { tabs.categoryTab("Train station") != null }
        tabs.categoryTab("Train station")!!.performClick()

        val station = app.backend.state.pois.single { it.type == "G" }
        app.waitUntil("the train station in the POI panel") { search.panelRow<PanelPoiFragment>(R.id.list_view, station.street) != null }
        val airport = app.backend.state.pois.single { it.type == "A" }
        assertNull(search.panelRow<PanelPoiFragment>(R.id.list_view, airport.street))

        search.panelRow<PanelPoiFragment>(R.id.list_view, station.street)!!.performClick()
        app.waitUntil("home again") { app.screen is HomeFragment }
        val pickUp = app.await {
            app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress is Destination.OnPoi }.pickUpAddress
        }
        assertEquals(station.id, (pickUp as Destination.OnPoi).poi.id)
    }
}

/** The category tabs the search shows, in their order on screen. */
internal fun SearchAddressTabLayoutView.shownTabs(): List<View> =
    (0 until childCount).map(::getChildAt).filter { it.visibility == View.VISIBLE }

/** The shown category tab named [name]. */
internal fun SearchAddressTabLayoutView.categoryTab(name: String): View? =
    shownTabs().firstOrNull { it.contentDescription == name }
