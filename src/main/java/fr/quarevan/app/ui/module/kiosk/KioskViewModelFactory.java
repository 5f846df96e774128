package fr.quarevan.app.ui.module.kiosk;

/**
 * Creates a KioskFragment on each get(), handing it the KioskViewModel.Factory read from field b
 * of dependencies.
 */
public final class KioskViewModelFactory implements pa.d_2 {
    public final pa.e_2 dependencies;

    public KioskViewModelFactory(pa.e_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        KioskViewModel.Factory costView = (KioskViewModel.Factory) this.dependencies.b;
        return new KioskFragment(costView);
    }
}
