package fr.quarevan.app.ordering

import app.booking2.OrderCart
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderLaterTooSoonTest {
    /**
     * The trip date sheet that "order later" opens refuses a ride less than 30 minutes ahead (ten
     * minutes from now, picked in its pickers) with its early-scheduling message; the sheet
     * stays open and the cart keeps its ride for later without a date.
     */
    @Test(timeout = 300_000)
    fun aRideTooSoonIsRefusedOnTheTripDateSheet() = AppLaunch.launchSignedIn { app ->
        val home = app.screenAfterSplash() as HomeFragment
        val orders = app.component.orderRepositoryProvider.get()
        app.pressOrderLater(home)

        val paris = ZoneId.of("Europe/Paris")
        val soon = ZonedDateTime.now(paris).plusMinutes(10)
        app.pickTripDate(soon.toLocalDate(), soon.toLocalTime())

        app.waitUntil("the refusal") { app.activity.getString(R.string.scheduled_booking_disabled_early_scheduling) in shownTexts() }
        assertTrue(app.activity.getString(R.string.validate) in shownTexts())
        assertEquals(OrderCart.OrderDesiredDate.Later(null), orders.currentState.desiredDate)
    }
}
