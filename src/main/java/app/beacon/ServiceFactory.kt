/*
 * Builds one of two objects from a provider, chosen by an integer id.
 */
package app.beacon

import app.logging.Logger2
import caltalin.OverlayViewModel
import dagger.internal.Factory

class ServiceFactory(
    private val provider: javax.inject.Provider<*>,
    private val id: Int
) : Factory<Any> {
    override fun get(): Any {

        // With id 0, a ScannerHolder is built from the RangingController the provider returns. Any
        // other id yields an OverlayViewModel built from the provider's Logger2. A provider of the
        // wrong type throws ClassCastException at the cast.
        return when (id) {
            0 -> {
                val scanner = (provider as LifecycleProvider).get() as RangingController
                ScannerHolder(
                    beaconScanner = scanner
                )
            }
            else -> {
                val logger = provider.get() as Logger2
                OverlayViewModel(
                    logger = logger
                )
            }
        }
    }
}
