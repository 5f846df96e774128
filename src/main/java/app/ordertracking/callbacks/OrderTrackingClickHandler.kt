/*
 * Dispatches a one-argument callback by classId. Branch 0 turns a marker event into a call intent
 * on the order tracking view model. The other branch builds a view model for a PanelPoiFragment
 * from its factory. Both branches read the fragment's state when invoke runs, not when the handler
 * is constructed.
 */
package app.ordertracking.callbacks

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import poi.panel.PanelPoiFragment
import poi.panel.PoiMode
import ui.base.ViewModelDialog

/**
 * One class serves two callers. classId 0 needs an OrderTrackingMarker and an
 * OrderTrackingFragment. Any other value needs a SavedStateHandle and a PanelPoiFragment. A mismatched `other`
 * throws ClassCastException.
 */
class OrderTrackingClickHandler(
    @JvmField val other: ViewModelDialog, @JvmField val classId: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0 -> {
                val it = p1 as OrderTrackingMarker
                val fragment = other as OrderTrackingFragment
                // Each marker kind maps to a different intent: tapped markers carry a driverId,
                // and other markers carry an assistanceId.
                when (it) {
                    is OrderTrackingMarker.OrderTrackingTappedMarker -> {
                        fragment.viewModel.onIntent(OrderTrackingIntents.OnCallDriver(it.driverId))
                    }

                    is OrderTrackingMarker.OrderTrackingOtherMarker -> {
                        fragment.viewModel.onIntent(OrderTrackingIntents.OnCallAssistance(it.assistanceId))
                    }
                }
                return Unit
            }

            else -> {
                val it = p1 as SavedStateHandle
                val fragment = other as PanelPoiFragment
                // The two holder values are cast to PoiMode and SearchAddressNavArgs. If a holder
                // contains another type, the cast throws ClassCastException before create runs.
                return fragment.viewModelFactory.create(
                    fragment.menuDropdownHolder.value as PoiMode,
                    fragment.navArgsHolder.value as SearchAddressNavArgs
                )
            }
        }
    }
}
