package fr.quarevan.app.home

import android.widget.EditText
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
     * search panels' shared query.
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

        search.requireView().findViewById<EditText>(R.id.searchEdit)!!.setText("champs elysees")
        val panels = ViewModelProvider(search, existingOnly)[DestinationViewModel::class.java]
        assertEquals("champs elysees", panels.queryUpdates.value)
    }
}
