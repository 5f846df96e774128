package fr.quarevan.app.ordering

import app.home.ActionHomeToSelectTripDate
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The order-later rule of the trip date sheet, opened from home with the directions its callers use
 * (the recap's date banner and the order sheet's check of a ride for later): a date in the past is
 * refused with the sheet's message, a date two hours ahead is handed back to home as the chosen
 * trip date.
 */
@RunWith(RobolectricTestRunner::class)
class TripDateTest {

    @Test
    fun `a past trip date is refused and a later one goes back to home`() = AppLaunch.launch { app ->
        fun text(id: Int) = app.activity.getString(id)
        app.screenAfterSplash()
        val home = app.navHost.navController
        home.navigate(ActionHomeToSelectTripDate(SelectTripDateArgs(null, false)))
        app.waitUntil("the trip date sheet") { text(R.string.validate) in shownTexts() }
        val sheet = app.navHost.childFragmentManager.fragments.filterIsInstance<SelectTripDateDialogFragment>().single()
        // The pickers hand their picks to the sheet's view model as these actions.
        fun pick(date: ZonedDateTime) {
            sheet.viewModel.onAction(SelectTripDateAction.OnSelectTripDateSelected(date.toLocalDate()))
            sheet.viewModel.onAction(SelectTripDateAction.OnSelectTripTimeSelected(date.toLocalTime()))
        }
        val paris = ZoneId.of("Europe/Paris")

        pick(ZonedDateTime.now(paris).minusDays(1))
        tap(text(R.string.validate))
        app.waitUntil("the refusal") { text(R.string.scheduled_booking_disabled_early_scheduling) in shownTexts() }

        val later = ZonedDateTime.now(paris).plusHours(2)
        pick(later)
        tap(text(R.string.validate))
        app.waitUntil("home again") { home.currentDestination?.id != R.id.selectTripDateDialog }
        assertEquals(
            SelectTripDateResult.SelectedTripDate(later),
            home.currentBackStackEntry!!.savedStateHandle.get<SelectTripDateResult>("result"),
        )
    }
}
