package fr.quarevan.app.home

import app.useraddress.UserAddressFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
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
     * the backend stand-in keeps for it.
     */
    @Test(timeout = 300_000)
    fun theAddressSearchOpensOnTheSavedAddresses() = AppLaunch.launchSignedIn { app ->
        val search = app.openPickUpSearch()
        app.waitUntil("the saved home address in the saved addresses panel") {
            search.panelRow<UserAddressFragment>(R.id.recyclerView, "Maison") != null
        }
    }
}
