/*
 * Factory whose get result depends on kind, building a new object on every call. Kind 0 builds a
 * RangingController from the wrapped provider's BeaconManager and the config from
 * BeaconConfigProvider.InstanceHolder.INSTANCE. Any other kind builds a CaltaLinFragment from the
 * provider itself.
 */
package app.beacon;

import org.altbeacon.beacon.BeaconManager;

import app.di.BeaconConfigProvider;
import app.di.LocationServiceProvider;

import caltalin.CaltaLinFragment;

public final class LifecycleProvider implements dagger.internal.Factory {

    public final int kind;
    public final dagger.internal.Factory provider;

    public LifecycleProvider(dagger.internal.Factory provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0 -> {
                BeaconManager manager = ((LocationServiceProvider) this.provider).get();
                BeaconConfig choice = BeaconConfigProvider.InstanceHolder.INSTANCE.get();
                return new RangingController(manager, choice);
            }
            // Here the provider must be a ServiceFactory, and in case 0 it must be a
            // LocationServiceProvider. Otherwise the cast throws ClassCastException.
            default -> {
                return new CaltaLinFragment((ServiceFactory) this.provider);
            }
        }
    }
}
