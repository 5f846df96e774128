package fr.quarevan.app.services

import app.di.AppComponent
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.data.net.entity.resources.RestResources
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {
    /**
     * Signed in, home's menu loyalty banner opens the subscription promotion screen; its first offer's
     * button opens the business pass link of the served resources.
     */
    @Test(timeout = 300_000)
    fun menuLoyaltyBannerOpensTheOffers() {
        val state = BackendState()
        // Between the run that signed in and this start, the server published resources with the offers' links.
        val beforeStart = { _: AppComponent ->
            state.publishResources(
                state.resources.copy(
                    subscriptionPromotion = RestResources.RestSubscriptionPromotion(
                        "https://offers.example.com/le-club", "https://offers.example.com/business-pass",
                    ),
                ),
            )
        }
        AppLaunch.launchSignedIn(backendState = state, beforeStart = beforeStart) { app -> opensTheBusinessPassLink(app) }
    }

    private fun opensTheBusinessPassLink(app: AppLaunch.LaunchedApp) {
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val banner = app.activity.getString(R.string.banner_subtitle)
        app.waitUntil(banner) { banner in shownTexts() }
        tap(banner)
        assertEquals(SubscriptionPromotionFragment::class.java, app.screen?.javaClass)
        val offer = app.activity.getString(R.string.function_title)
        app.waitUntil(offer) { offer in shownTexts() }
        val started = shadowOf(app.activity)
        started.clearNextStartedActivities()
        tap(app.activity.getString(R.string.button_text))
        app.waitUntil("the offer's link") { started.peekNextStartedActivity() != null }
        assertEquals("https://offers.example.com/business-pass", started.nextStartedActivity?.data?.toString())
    }
}
