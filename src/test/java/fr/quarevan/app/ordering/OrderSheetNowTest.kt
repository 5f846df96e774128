/*
 * Runs one immediate order end to end. The test fills the cart's addresses, then polls the order
 * sheet's view model until the area check has given the cart the Cabco operator and a vehicle. It
 * then presses "order now" and waits for home's recap overlay. Finally it reads the cart's desired
 * date and drop-off street.
 */
package fr.quarevan.app.ordering

import androidx.navigation.fragment.NavHostFragment
import app.booking2.OrderCart
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric instruments the com.google.android.gms.common package so that the
 * PlayServicesInstalled shadow can apply to its classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderSheetNowTest {
    /**
     * Signed in with a pick-up and a destination in the cart, pressing the order sheet's
     * "order now" creates the pre-order of an immediate ride and switches home to the recap.
     */
    @Test(timeout = 300_000)
    fun orderNowFromTheSheetReachesTheRecap() = AppLaunch.launchSignedIn { app ->
        val home = app.screenAfterSplash() as HomeFragment
        val orders = app.component.orderRepositoryProvider.get()
        app.fillOrderAddresses()

        val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val sheet = app.orderSheet(home)
        app.waitUntil("the sheet's cart with its taxi operator and a vehicle") {
            // This wait is required because pressOrderButton only waits for an enabled later
            // button and the two labels, not for the operator or the vehicle.
            sheet.viewModel.state.orderCart.let { it?.taxiOperator is OrderCart.TaxiOperator.Cabco && it.vehicle != null }
        }
        app.pressOrderButton(sheet, R.string.overlay_bottom_order_launcher_now)

        // The recap fragment must be resumed, not only present in the overlays' fragment manager.
        app.waitUntil("the recap") { overlays.childFragmentManager.fragments.any { it is OrderRecapOverlayFragment && it.isResumed } }
        assertEquals(OrderCart.OrderDesiredDate.Immediate, orders.currentState.desiredDate)
        // Rue Auber is the drop-off street that fillOrderAddresses puts in the cart.
        assertEquals("Rue Auber", orders.currentState.dropOffAddress?.address?.street)
    }
}
