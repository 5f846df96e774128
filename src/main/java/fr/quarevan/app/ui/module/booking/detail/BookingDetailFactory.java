package fr.quarevan.app.ui.module.booking.detail;

import navigation.IntentLauncher;

/**
 * Creates a new BookingDetailFragment per get() from two factories read from field b, and keeps no
 * other state.
 */
public final class BookingDetailFactory implements pa.d_2 {
    public final pa.e_2 intentLauncherFactoryInstance;
    public final pa.e_2 viewModelFactoryInstance;

    public BookingDetailFactory(pa.e_2 intentLauncherFactoryInstance, pa.e_2 viewModelFactoryInstance) {
        this.intentLauncherFactoryInstance = intentLauncherFactoryInstance;
        this.viewModelFactoryInstance = viewModelFactoryInstance;
    }

    @Override
    public final Object get() {
        IntentLauncher.Factory intentLauncherFactory = (IntentLauncher.Factory) intentLauncherFactoryInstance.b;
        BookingDetailViewModel.Factory viewModelFactory =
                (BookingDetailViewModel.Factory) viewModelFactoryInstance.b;
        return new BookingDetailFragment(intentLauncherFactory, viewModelFactory);
    }
}
