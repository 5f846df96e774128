/*
 * Handles two unrelated callbacks chosen by type: 0 builds the order tracking view model from the
 * fragment's arguments, and any other value switches the POI panel header icon to a down arrow and
 * returns Unit.
 */
package app.ordertracking.callbacks

import android.os.Build
import base.BaseFragment
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import poi.panel.PanelPoiFragment

class ArgsOrMenuLambda(private val parameter: BaseFragment, private val type: Int) : Function1<Any, Any?> {

    override fun invoke(params: Any): Any? {

        // parameter is cast to the fragment class that matches type, so a mismatch throws
        // ClassCastException.
        return when (this.type) {
            0 -> {

                val track = this.parameter as OrderTrackingFragment
                val callLegacyMenuResolver = track.viewModelFactory

                val requiredBundleArgs = track.requireArguments()

                // requireNotNull throws IllegalArgumentException when the "args" entry is missing;
                // API 33 and later use the class-typed getParcelable, older levels the untyped
                // one.
                val orderTrackingArgs = requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        requiredBundleArgs.getParcelable("args", OrderTrackingArgs::class.java)
                    } else {
                        requiredBundleArgs.getParcelable<OrderTrackingArgs>("args")
                    }
                )
                callLegacyMenuResolver.create(orderTrackingArgs, track.legacyTaxiMarkerViewModel)
            }
            else -> {
                (this.parameter as PanelPoiFragment).binding
                    .panelPoiHeaderButton
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down2_24, 0)
                Unit
            }
        }
    }
}
