package fr.quarevan.app.ordering

import app.booking2.OrderCart
import app.bookingconfirmation.BookingConfirmationDialogFragment
import app.injection.singletons.CurrencyFormatter
import app.ordertracking.callbacks.BundleArgsReader
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderConfirmTest {
    /**
     * After "order now" on home's order sheet, the recap sheet shows the cart's vehicle with the
     * pre-order's estimate; its order button books the ride on the server (the stand-in assigns it a
     * taxi) and home opens the booking's tracking, with the booking confirmation over it; its "see my
     * bookings" closes it and, back on home, opens the booked ride's detail.
     */
    @Test(timeout = 300_000)
    fun `the recap sheet books the ride and opens its tracking under its confirmation`() {
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val home = app.screenAfterSplash() as HomeFragment
            val orders = app.component.orderRepositoryProvider.get()
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            val cart = orders.currentState
            val prices = (cart.orderInfo as OrderCart.TaxiAvailability.TaxiAvailable).preOrderInfo!!.ridePrices!!
            val formatter = CurrencyFormatter()
            val estimate = app.activity.getString(
                R.string.bo_theme_v2_order_summary_estimated_price_subtitle_range_pluralized,
                formatter.formatPrice(prices.minEstimatedMeteredPrice!!.toFloat()),
                formatter.formatPrice(prices.maxEstimatedMeteredPrice!!.toFloat()),
            )
            val texts = { app.visibleTexts(recap.requireView()) }
            app.waitUntil("the cart's vehicle with its estimate") { estimate in texts() }

            recap.binding.btnOrder.performClick()
            app.waitUntil("the booking's tracking") { app.screen is OrderTrackingFragment }
            fun confirmation() = app.activity.supportFragmentManager.fragments.filterIsInstance<BookingConfirmationDialogFragment>().firstOrNull()
            val title = app.activity.getString(R.string.booking_confirmation_title)
            app.waitUntil("the booking confirmation over it") { confirmation()?.isResumed == true && title in shownTexts() }
            val seeBookings = app.activity.getString(R.string.choice_modal_see_your_bookings)
            app.waitUntil("the booking's confirmation loaded") { seeBookings in shownTexts() }
            tap(seeBookings)
            app.waitUntil("the confirmation closed on the tracking") { confirmation() == null && app.screen is OrderTrackingFragment }
            val booking = state.account(BackendState.DEMO_LOGIN)!!.bookings.single()
            // An immediate ride is booked and given the nearest free taxi at once.
            assertEquals("ASSIGNED", booking.status)
            val args = BundleArgsReader.readOrderTrackingArgs(app.screen!!.requireArguments()) as OrderTrackingArgs
            assertEquals(booking.id, args.bookingId)
            // "See my bookings" asked home for the booking's detail: home opens it once it shows again.
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil("the booked ride's detail") { app.screen is BookingDetailFragment && booking.reference in shownTexts() }
        }
    }
}
