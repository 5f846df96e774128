package app.di

import Oj.k_2
import app.beacon.BeaconConfig
import dagger.internal.Factory

class BeaconConfigProvider : Factory<BeaconConfig> {
    /**
     * Every call builds a config from the same fixed identifier string.
     */
    override fun get(): BeaconConfig =
        BeaconConfig(
            customizedIdentifier = k_2.b("E06F95E4-FCFC-42C6-B4F8-F6BAE87EA1A0")
        )

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = BeaconConfigProvider()
        }
    }
}
