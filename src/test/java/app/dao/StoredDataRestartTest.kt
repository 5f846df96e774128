/*
 * Launches the app twice on the same files. The first run signs in against a served backend and,
 * in stored(), keeps a rating, a warning that was shown and dismissed, and the fetched data. The
 * second run, against a backend in maintenance, must read all of it back from local storage. The
 * user returned by the first run links the two runs by id.
 */
package app.dao

import app.address5.FilterAddressesUseCase
import app.address5.FilterAddressesUseCase.Request.AddressFilter.HistoryFilter
import app.booking.RateBookingUseCase
import app.booking2.ConnectionState
import app.booking2.User
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.data.net.entity.resources.RestResources.RestWarningMessage
import fr.quarevan.app.signIn
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the app stores while signed in (account, a rated booking, favourite and recent addresses,
 * configuration, resources, service levels, tutorials, how often a warning was shown) is read back by the app started again
 * on the same files, while the server answers nothing.
 */
@RunWith(RobolectricTestRunner::class)
class StoredDataRestartTest {
    private val served = BackendState().apply {
        // The warning runs from one day before now to one day after, so it is current whenever the
        // test runs.
        val now = ZonedDateTime.now()
        resources = resources.copy(
            warningMessageList = listOf(
                RestWarningMessage(
                    7, "GP", "Travaux", "Gare fermée", now.minusDays(1).format(BackendState.DATE_FORMAT),
                    now.plusDays(1).format(BackendState.DATE_FORMAT), true, false, 0, null, null, 3, 24, null,
                ),
            ),
        )
        // A recent address (the account's history), which the login answer lists beside the favourites.
        account(BackendState.DEMO_LOGIN)!!.addresses +=
            BackendState.Address(nextId("U"), null, "20", "Boulevard Diderot", "Paris", "75012", 48.8443, 2.3744, null, history = true)
    }

    @Test(timeout = 300_000)
    fun storedDataIsReadBackAfterARestart() {
        // Keeps the signed-in user so that the second run can compare its id.
        val user = AppLaunch.launch(backendState = served) { app -> stored(app) }
        // Started again with a server that answers nothing but its maintenance error.
        AppLaunch.launch(backendState = BackendState().apply { maintenance = true }) { app ->
            val restarted = app.component
            // Every check runs inside one bounded wait, so data that is never restored fails
            // within 30 seconds instead of hanging.
            app.await {
                withTimeout(30_000) {
                    // Skips Initializing and waits for the state read back from storage.
                    val state = restarted.userRepositoryProvider.get().userState.first { it !is ConnectionState.Initializing }
                    assertEquals(user.id, (state as ConnectionState.Connected).user.id)
                    // B7 is the booking rated in stored().
                    assertEquals(listOf("B7"), state.user.bookingsToNotRatableDialog)
                    assertEquals(listOf("Maison"), restarted.userAddressesUseCaseProvider.get().loadAddresses().allUserAddresses.map { it.label })
                    // Read as the recent addresses screen reads them (RecentAddressesViewModel's history filter), which shows each place's label.
                    val recent = FilterAddressesUseCase(restarted.addressRepositoryProvider.get(), restarted.loggerProvider.get())
                        .invoke(FilterAddressesUseCase.Request(setOf(HistoryFilter))).getOrThrow().addresses
                    // The label joins the number, street, postcode and city of the history address
                    // added above.
                    assertEquals(listOf("20 Boulevard Diderot, 75012 Paris"), recent.map { it.place.label })
                    assertEquals("Travail", restarted.configurationRepositoryProvider.get().configurationFlow.first().address.labelWork)
                    val resources = restarted.resourceRepositoryProvider.get().resourcesFlow().first { it != null }
                    assertEquals("Tarif majoré aux heures de pointe.", resources?.peakHoursInfo)
                    val levels = restarted.serviceLevelRepositoryProvider.get().getServiceLevels().first { !it.isNullOrEmpty() }
                    assertEquals(listOf("G7", "G7GREEN", "G7VAN"), levels?.map { it.id })
                    val tutorials = restarted.tutorialRepositoryProvider.get().observeAllSections().first()
                    assertEquals(listOf("Commander un taxi"), tutorials.map { it.title })
                    val warning = restarted.adRepositoryProvider.get().getWarningsForDisplay().single()
                    // One recordShow and one dismissWarning in the first run give a count of 1 and
                    // a skipped flag of true.
                    assertEquals(listOf(1, true), listOf(warning.displayState.displayCount, warning.displayState.wasSkippedByUser))
                }
            }
        }
    }

    /**
     * Signs in, waits for the tutorials to arrive, marks the single served warning as shown and
     * dismissed, and rates booking B7. All of this happens before the first run ends, so each item
     * is stored for the restart.
     */
    private fun stored(app: AppLaunch.LaunchedApp): User {
        val user = app.signIn(BackendState.DEMO_LOGIN, BackendState.DEMO_PASSWORD)
        app.await {
            withTimeout(30_000) {
                app.component.tutorialRepositoryProvider.get().observeAllSections().first { it.isNotEmpty() }
                val warnings = app.component.adRepositoryProvider.get()
                // single() fails unless exactly one warning is up for display, which is the one
                // served above.
                val shown = warnings.getWarningsForDisplay().single()
                warnings.recordShow(shown.id, ZonedDateTime.now())
                warnings.dismissWarning(shown.id)
                // The rating is kept on the user, and the restart reads it back as
                // bookingsToNotRatableDialog.
                RateBookingUseCase(app.component.loggerProvider.get(), app.component.userRepositoryProvider.get())
                    .execute(RateBookingUseCase.Request("B7"))
            }
        }
        return user
    }
}
