package fr.quarevan.app.ordering

import android.view.View
import android.widget.TextView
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
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderSheetLaterTest {
    /**
     * Signed in with a pick-up and a destination in the cart, the order sheet's area check gives
     * the cart its taxi operator and the sheet shows its "order now" and "order later" buttons;
     * pressing "order later" makes the cart a ride for later and opens the trip date sheet; the
     * day and hour picked there in the date and time pickers go into the cart, and the sheet's
     * check of the cart then creates the pre-order and switches home to the recap, which shows the
     * ride's date; its date banner opens the trip date sheet again, and a new date picked there
     * goes into the cart.
     */
    @Test(timeout = 300_000)
    fun orderLaterFromTheSheetReachesTheRecap() = AppLaunch.launchSignedIn { app ->
        val home = app.screenAfterSplash() as HomeFragment
        val orders = app.component.orderRepositoryProvider.get()
        val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        app.pressOrderLater(home)
        val paris = ZoneId.of("Europe/Paris")
        val date = ZonedDateTime.of(ZonedDateTime.now(paris).toLocalDate().plusDays(1), LocalTime.of(10, 0), paris)
        app.pickTripDate(date.toLocalDate(), date.toLocalTime())

        app.waitUntil("the recap") { overlays.childFragmentManager.fragments.any { it is OrderRecapOverlayFragment && it.isResumed } }
        val recap = overlays.childFragmentManager.fragments.filterIsInstance<OrderRecapOverlayFragment>().single().requireView()
        val dateText = DateTimeFormatter.ofPattern(app.activity.getString(R.string.recap_pickup_date_fmt)).format(date)
        app.waitUntil("the ride's date on the recap") { recap.findViewById<TextView>(R.id.orderDateText)!!.text?.toString() == dateText }
        assertEquals(OrderCart.OrderDesiredDate.Later(date), orders.currentState.desiredDate)
        assertEquals("Rue Auber", orders.currentState.dropOffAddress?.address?.street)

        // The recap's date banner opens the trip date sheet again; the new date goes into the cart.
        recap.findViewById<View>(R.id.orderDateSelection)!!.performClick()
        val later = date.plusDays(1).plusHours(1)
        app.pickTripDate(later.toLocalDate(), later.toLocalTime())
        app.waitUntil("the new date in the cart") { orders.currentState.desiredDate == OrderCart.OrderDesiredDate.Later(later) }
    }
}
