package fr.quarevan.app.ordering

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.home.state.HomeStateViewModel
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Home's recap: with a ride for later prepared in the cart (pick-up, destination, date, pre-order), the
 * order recap command that the order sheet hands to home's state switches home's overlay
 * to the recap, which shows the ride's date; closing it goes back to the order with the pick-up and
 * the destination kept. The recap sheet that books the order (OrderRecapFragment) is OrderConfirmTest's.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRecapTest {

    @Test(timeout = 300_000)
    fun `a prepared ride switches home to its recap and closing the recap goes back to the order`() {
        AppLaunch.launchSignedIn { app ->
            val home = app.screenAfterSplash() as HomeFragment
            val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val date = ZonedDateTime.now(ZoneId.of("Europe/Paris")).plusHours(3)
            app.prepareOrderForLater(date)

            ViewModelProvider(home)[HomeStateViewModel::class.java].handleCommand(HomeStateViewModel.HomeCommand.OrderRecapCommand)
            app.waitUntil("the recap") { overlays.childFragmentManager.fragments.any { it is OrderRecapOverlayFragment && it.isResumed } }
            val recap = overlays.childFragmentManager.fragments.filterIsInstance<OrderRecapOverlayFragment>().single().requireView()
            fun format(pattern: Int) = DateTimeFormatter.ofPattern(app.activity.getString(pattern)).format(date)
            app.waitUntil("the ride's date") { recap.findViewById<TextView>(R.id.orderDateText)!!.text?.toString() == format(R.string.recap_pickup_date_fmt) }
            assertEquals(
                app.activity.getString(R.string.recap_pickup_desc_fmt, format(R.string.recap_pickup_time_fmt)),
                recap.findViewById<View>(R.id.orderDateSelection)!!.contentDescription,
            )

            recap.findViewById<View>(R.id.closeButton)!!.performClick()
            app.waitUntil("the order again") { overlays.childFragmentManager.fragments.any { it is PreOrderOverlayFragment && it.isResumed } }
            val cart = app.component.orderRepositoryProvider.get().currentState
            assertEquals("Rue de Rivoli", cart.pickUpAddress?.address?.street)
            assertEquals("Rue Auber", cart.dropOffAddress?.address?.street)
        }
    }
}
