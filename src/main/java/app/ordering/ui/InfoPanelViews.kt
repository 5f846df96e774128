package app.ordering.ui

import app.ui.binding.InfoPanelBinding

/*
 * The vehicle row's views under the names OrderVehicleAdapter binds, in the order the adapter
 * hands them to InfoPanelBinding's constructor.
 */
internal val InfoPanelBinding.rootLayout get() = rootView
internal val InfoPanelBinding.iconImage get() = imageView
internal val InfoPanelBinding.vehicleDescription get() = textView
internal val InfoPanelBinding.vehicleEta get() = textView2
internal val InfoPanelBinding.vehicleInformativeState get() = textView3
internal val InfoPanelBinding.vehicleMoreInfo get() = imageView2
internal val InfoPanelBinding.vehiclePrice get() = textView4
internal val InfoPanelBinding.footerText get() = textView5
