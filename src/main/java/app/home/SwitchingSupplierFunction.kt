/*
 * Kind 0 ignores the handle and returns the HomeStateViewModel from target used as a provider.
 * Other kinds return a copy of the vehicle ETA state with etasStatus replaced by target.
 */
package app.home

import app.home.state.HomeStateViewModel
import app.vehicles.eta.VehicleEtaViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider

class SwitchingSupplierFunction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            p1 as SavedStateHandle
            (target as Provider<HomeStateViewModel>).get()
        }

        else -> {
            val state = p1 as VehicleEtaViewModel.VehicleEtaState
            // The map cast is unchecked, so wrong key or value types surface only when the map's
            // entries are read.
            state.copy(etasStatus = target as Map<String, Any>)
        }
    }
}
