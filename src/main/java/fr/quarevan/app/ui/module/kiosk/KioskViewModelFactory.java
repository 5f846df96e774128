/*
 * Returns a new KioskFragment on each get() call, handing it the KioskViewModel.Factory cast from
 * the single instance holder. A holder of another type fails there with ClassCastException.
 */
package fr.quarevan.app.ui.module.kiosk;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class KioskViewModelFactory implements Factory {
    public final InstanceFactory dependencies;

    public KioskViewModelFactory(InstanceFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        KioskViewModel.Factory costView = (KioskViewModel.Factory) this.dependencies.get();
        return new KioskFragment(costView);
    }
}
