package fr.quarevan.app.home

import android.widget.EditText
import androidx.core.os.bundleOf
import app.address5.AddressSearchUseCase
import app.address5.GetAddressUseCase
import app.booking2.Favorite
import app.di.module.PanelCompletionAddressResult
import app.geo.DistanceComputer
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import fr.quarevan.app.await
import fr.quarevan.app.component
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import fr.quarevan.app.ui.module.home.map.MapEvent
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.destination.DestinationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class SearchAddressTest {
    /**
     * Signed in, home's map asks to change the pick-up (as the pre-order overlay's pick-up tap does):
     * home's navigation opens the address search for a pick-up, and the words typed there reach the
     * search panels' shared query. The places search's suggestion for them, handed back as the
     * completion panel hands its choice, closes the search and becomes the cart's pick-up.
     */
    @Test(timeout = 300_000)
    fun changingThePickUpOpensTheAddressSearch() = AppLaunch.launchSignedIn { app ->
        val home = app.screenAfterSplash() as HomeFragment
        val existingOnly = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw IllegalStateException("not created yet")
        }
        app.waitUntil("home's map") { home.childFragmentManager.findFragmentById(R.id.homeMapContainer)?.view != null }
        val map = ViewModelProvider(home, existingOnly)[HomeMapViewModel::class.java]
        map.dispatchAction(MapEvent.OnChangePickUpAddress)

        app.waitUntil("the address search") { app.screen is SearchAddressFragment }
        val search = app.screen as SearchAddressFragment
        val args = search.requireArguments().getParcelable<SearchAddressNavArgs>("args")!!
        assertFalse(args.selectionContext.isDropOff)

        search.requireView().findViewById<EditText>(R.id.searchEdit)!!.setText("rue de la paix")
        val panels = ViewModelProvider(search, existingOnly)[DestinationViewModel::class.java]
        assertEquals("rue de la paix", panels.queryUpdates.value)

        // The completion panel (not in the build yet) finds the places search's suggestion and hands it back.
        val place = app.await {
            val component = app.component
            val found = AddressSearchUseCase(component.loggerProvider.get(), component.addressRepositoryProvider.get(), component.poiRepositoryProvider.get(), DistanceComputer())
                .executeSafely(AddressSearchUseCase.Request("rue de la paix", null, AutocompleteSessionToken.newInstance())).rightOrNull()!!
            val prediction = found.addresses.filterIsInstance<AddressSearchUseCase.Response.SearchResult.PredictionSearchResult>().first()
            GetAddressUseCase(component.addressRepositoryProvider.get(), component.loggerProvider.get())
                .executeSafely(GetAddressUseCase.Request(prediction.address.getPlaceId2())).rightOrNull()!!.address
        }
        search.parentFragmentManager.setFragmentResult("panel_completion_address_result", bundleOf("result" to PanelCompletionAddressResult(Favorite.SimpleAddress(place))))

        app.waitUntil("home again") { app.screen is HomeFragment }
        val pickUp = app.await {
            app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress?.address?.street == "Rue de la Paix" }.pickUpAddress
        }
        assertEquals("10", pickUp!!.address.streetNumber)
    }
}
