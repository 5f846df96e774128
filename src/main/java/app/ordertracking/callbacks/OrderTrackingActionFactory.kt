/*
 * Wraps two unrelated zero-argument actions in one Function0, chosen by classId. The caller must
 * pass an `other` whose runtime type matches that branch, or the cast throws ClassCastException.
 */
package app.ordertracking.callbacks

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingIntents
import poi.panel.PanelPoiFragment
import poi.panel.PoiPopupMenu
import ui.base.ViewModelDialog

class OrderTrackingActionFactory(
    @JvmField val other: ViewModelDialog, @JvmField val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val fragment = other as OrderTrackingFragment
                fragment.viewModel.onIntent(OrderTrackingIntents.WalkingGuide)
                return Unit
            }

            else -> {
                val fragment = other as PanelPoiFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs. The built popup is returned to the caller instead of Unit.
                return PoiPopupMenu(
                    fragment.requireContext(),
                    fragment.binding.panelPoiHeaderButton,
                    CityMessages(fragment, 2)
                )
            }
        }
    }
}
