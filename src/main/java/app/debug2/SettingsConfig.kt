/*
 * Holds resources, brand, default base URL and the order-tracking stub holder that
 * FetchOrderTrackingStubs reads.
 */
package app.debug2

import android.content.res.Resources
import brand.AppBrand
import app.repository2.OrderTrackingStubsHolder

class SettingsConfig(
    val resources: Resources,
    val appBrand: AppBrand,
    val defaultTwsBaseUrl: String,
    val orderTrackingStubsHolder: OrderTrackingStubsHolder
)
