package fr.quarevan.app.ordering

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderSheetWaitingOptionTest {
    /**
     * A station picked as the pick-up in the POI panel, then "order later", a date and one of its
     * meeting points: the sheet's check of the cart then opens the waiting-option sheet, and the
     * option validated there goes into the cart.
     */
    @Test(timeout = 300_000)
    fun aStationPickUpAsksForItsWaitingOption() = AppLaunch.launchSignedIn(
        backendState = BackendState().apply { addStation() },
        firstRun = { it.backend.state.addStation() },
    ) { app ->
        val orders = app.component.orderRepositoryProvider.get()
        app.orderLaterFromStation("Gare Montparnasse", "POI-9")
        app.waitUntil("the picker's meeting points") { "Sortie Hall 1" in shownTexts() }
        tap("Sortie Hall 1")
        tap(app.activity.getString(2132018029))

        app.waitUntil("the waiting-option sheet") {
            app.navHost.childFragmentManager.fragments.any { it is SelectOrderBriroTecDialogFragment } && "Attente 45 min" in shownTexts()
        }
        tap("Attente 45 min")
        tap(app.activity.getString(R.string.validate))
        app.waitUntil("the chosen waiting option in the cart") { orders.currentState.briroTec?.id == "D2" }
    }
}
