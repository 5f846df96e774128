/*
 * Returns the AltBeacon BeaconManager for the application of the Context held by contextFactory,
 * which the library keeps as one shared instance.
 */
package app.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import org.altbeacon.beacon.BeaconManager

class LocationServiceProvider(val contextFactory: InstanceFactory<*>) : Factory<BeaconManager> {
    override fun get(): BeaconManager {
        val beaconContext = contextFactory.get() as Context
        return BeaconManager.getInstanceForApplication(beaconContext)
    }
}
