package fr.quarevan.app.ordering

import app.comparison.VehicleComparisonSheet
import app.ordering.ui.OrderVehicleAdapter
import app.ordering.ui.OrderViewHolder
import app.ordering.ui.UiModel
import app.ordering.ui.iconImage
import app.vehicle.VehicleAdapter
import app.vehicle.VehicleUiModel
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import fr.quarevan.app.await
import fr.quarevan.app.component
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class VehicleComparisonTest {
    /**
     * With the berline and the van offered, tapping the icon of the recap's berline row opens the
     * vehicle comparison on the berline (the server's 4 passengers at most); tapping the van in its
     * carousel selects the van and shows its 7 passengers instead.
     */
    @Test(timeout = 300_000)
    fun `the recap's vehicle icon opens the comparison, where another vehicle is selected`() {
        val state = BackendState().apply { defaultOffers += "G7VAN" }
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val home = app.screenAfterSplash() as HomeFragment
            // The service levels were stored by the sign-in's run, before the van was offered.
            app.await { app.component.serviceLevelRepositoryProvider.get().loadServiceLevels() }
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            val rows = recap.binding.vehicleList
            val adapter = rows.adapter as OrderVehicleAdapter
            val berline = { adapter.currentList.indexOfFirst { it is UiModel.VehicleUiModel && it.serviceLevelId == "G7" } }
            app.waitUntil("the recap's berline row") { berline() >= 0 }
            // The row's icon, as the recap's adapter binds it, tapped.
            val row = (adapter.createViewHolder(rows, 1) as OrderViewHolder.VehicleViewHolder).also { adapter.bindViewHolder(it, berline()) }
            assertTrue(row.binding.iconImage.isEnabled)
            row.binding.iconImage.performClick()

            fun sheet() = recap.childFragmentManager.findFragmentByTag("vehicle-comparison") as VehicleComparisonSheet?
            val maxPassengers = app.activity.getString(R.string.vehicle_popup_item_max_pax)
            fun shown(label: String, value: String) = shownTexts().let { it.indexOf(label).let { i -> i >= 0 && it.getOrNull(i + 1) == value } }
            app.waitUntil("the comparison of the berline") { sheet()?.isResumed == true && shown(maxPassengers, "4") }
            val sheet = sheet()!!
            assertEquals("G7", sheet.viewModel.uiState.selectedVehicleServiceLevelId)

            val carousel = sheet.binding.rootView
            val van = { sheet.vehicleAdapter.currentList.indexOfFirst { it.serviceLevelId == "G7VAN" } }
            app.waitUntil("the van in the carousel") { van() >= 0 }
            // The van's item as the carousel's adapter binds it (it lies past the carousel's first
            // screen), tapped.
            val item = sheet.vehicleAdapter.createViewHolder(carousel, 0).also { sheet.vehicleAdapter.bindViewHolder(it, van()) }
            item.itemView.performClick()
            app.waitUntil("the comparison of the van") { shown(maxPassengers, "7") }
            assertEquals("G7VAN", sheet.viewModel.uiState.selectedVehicleServiceLevelId)
        }
    }

    /** A row whose selection and name change together is bound again in full, not only animated. */
    @Test
    fun `a selection change that comes with a new name rebinds the row`() {
        val old = VehicleUiModel("G7", "Berline", 0, 0.5f, 0.8f)
        val callback = VehicleAdapter.VehicleDiffCallback()
        assertEquals(VehicleUiModel.SelectedStateChanged(1f, 1f), callback.getChangePayload(old, old.copy(itemAlpha = 1f, scaleFactor = 1f)))
        assertEquals(null, callback.getChangePayload(old, old.copy(vehicleName = "Berline Zen", itemAlpha = 1f, scaleFactor = 1f)))
    }
}
