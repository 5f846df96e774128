/*
 * Builds a fresh BeaconConfig on each get, its customized identifier parsed from a fixed UUID
 * string; one shared provider sits in InstanceHolder.INSTANCE.
 */
package app.di

import org.altbeacon.beacon.Identifier
import app.beacon.BeaconConfig
import dagger.internal.Factory

class BeaconConfigProvider : Factory<BeaconConfig> {
    override fun get(): BeaconConfig =
        BeaconConfig(
            customizedIdentifier = Identifier.parse("E06F95E4-FCFC-42C6-B4F8-F6BAE87EA1A0")
        )

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = BeaconConfigProvider()
        }
    }
}
