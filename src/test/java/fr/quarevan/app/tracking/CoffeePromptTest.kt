package fr.quarevan.app.tracking

import app.di.AppComponent
import app.usecase.Either
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import loyalty.ShouldShowLoyaltyAlertInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home's coffee prompt (its loyalty alert): when the server's resources hold the prompt's title and
 * hint, a signed-in start opens it over home, marks it shown on the device (so the check no longer
 * calls for it) and closes it after its five seconds.
 */
@RunWith(RobolectricTestRunner::class)
class CoffeePromptTest {

    @Test(timeout = 300_000)
    fun `the server's coffee prompt opens on a signed-in start, is marked shown and closes`() {
        val state = BackendState()
        // Between the run that signed in and this start, the server published resources with the prompt's texts.
        val beforeStart = { _: AppComponent ->
            state.publishResources(state.resources.copy(espressoText1 = "Un café vous attend", espressoText2 = "Demandez-le à votre chauffeur"))
        }
        AppLaunch.launchSignedIn(backendState = state, beforeStart = beforeStart) { app ->
            app.screenAfterSplash()
            app.waitUntil("the coffee prompt") { "Un café vous attend" in shownTexts() }
            assertTrue("Demandez-le à votre chauffeur" in shownTexts())
            assertEquals(R.id.loyaltyAlertDialog, app.navHost.navController.currentDestination?.id)

            // The prompt's view model stored that it was shown: home's check no longer calls for it.
            val check = ShouldShowLoyaltyAlertInteractor(app.component.loggerProvider.get(), app.component.repositoryProvider.get())
            val result = app.await { check.executeSafely(Unit) }
            assertEquals(false, (result as Either.Success).value.shouldShow)

            app.waitUntil("the prompt to close") { "Un café vous attend" !in shownTexts() }
            assertEquals(R.id.destination_home, app.navHost.navController.currentDestination?.id)
        }
    }
}
