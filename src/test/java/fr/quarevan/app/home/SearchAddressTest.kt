package fr.quarevan.app.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.module.CompletionAddressFragment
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
import fr.quarevan.app.ordering.orderSheet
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
     * Signed in, a tap on the order sheet's pick-up card opens the address search for a pick-up, and the words typed there reach the
     * search panels' shared query and open the completion panel, which lists the places search's
     * suggestion for them. Tapping it closes the search, and the suggested place becomes the cart's
     * pick-up.
     */
    @Test(timeout = 300_000)
    fun changingThePickUpOpensTheAddressSearch() = AppLaunch.launchSignedIn { app ->
        val search = app.openPickUpSearch()
        val args = search.requireArguments().getParcelable<SearchAddressNavArgs>("args")!!
        assertFalse(args.selectionContext.isDropOff)

        search.requireView().findViewById<EditText>(R.id.searchEdit)!!.setText("rue de la paix")
        val panels = ViewModelProvider(search, existingOnly)[DestinationViewModel::class.java]
        assertEquals("rue de la paix", panels.queryUpdates.value)

        app.waitUntil("the places search's suggestion in the completion list") { suggestion(search) != null }
        suggestion(search)!!.performClick()

        app.waitUntil("home again") { app.screen is HomeFragment }
        val pickUp = app.await {
            app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress?.address?.street == "Rue de la Paix" }.pickUpAddress
        }
        assertEquals("10", pickUp!!.address.streetNumber)
    }

    /** The completion panel's row that shows the street typed, once the panel lists it. */
    private fun suggestion(search: SearchAddressFragment): View? =
        search.panelRow<CompletionAddressFragment>(R.id.completionRecycler, "Rue de la Paix")
}

/** View models that already exist, read without creating any. */
internal val existingOnly = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = throw IllegalStateException("not created yet")
}

/** From home: a tap on the order sheet's pick-up card opens the address search. */
internal fun AppLaunch.LaunchedApp.openPickUpSearch(): SearchAddressFragment {
    val home = screenAfterSplash() as HomeFragment
    orderSheet(home).requireView().findViewById<View>(R.id.secondCard)!!.performClick()
    waitUntil("the address search") { screen is SearchAddressFragment }
    return screen as SearchAddressFragment
}

/** The row of the search's panel [P] (its list [listId]) whose title holds [text], once the panel lists it. */
internal inline fun <reified P : Fragment> SearchAddressFragment.panelRow(listId: Int, text: String): View? {
    val panel = childFragmentManager.fragments.filterIsInstance<P>().firstOrNull() ?: return null
    val list = panel.view?.findViewById<RecyclerView>(listId) ?: return null
    return (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
        row.findViewById<TextView>(R.id.title)?.text?.contains(text, ignoreCase = true) == true
    }
}
