/*
 * Dagger factory for the booking detail screen, holding two InstanceFactory holders and casting
 * what each returns to the type the fragment constructor expects.
 */
package fr.quarevan.app.ui.module.booking.detail;

import navigation.IntentLauncher;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Creates a new BookingDetailFragment per get() from two factories read through get(), and keeps no
 * other state.
 */
public final class BookingDetailFactory implements Factory {
    public final InstanceFactory intentLauncherFactoryInstance;
    public final InstanceFactory viewModelFactoryInstance;

    public BookingDetailFactory(InstanceFactory intentLauncherFactoryInstance, InstanceFactory viewModelFactoryInstance) {
        this.intentLauncherFactoryInstance = intentLauncherFactoryInstance;
        this.viewModelFactoryInstance = viewModelFactoryInstance;
    }

    @Override
    public final Object get() {
        // Both casts are unchecked, so a holder that stores another type makes get() throw
        // ClassCastException here.
        IntentLauncher.IntentLauncherFactory intentLauncherFactory = (IntentLauncher.IntentLauncherFactory) intentLauncherFactoryInstance.get();
        BookingDetailViewModel.Factory viewModelFactory =
                (BookingDetailViewModel.Factory) viewModelFactoryInstance.get();
        // Launcher factory first and view-model factory second, matching the BookingDetailFragment
        // constructor.
        return new BookingDetailFragment(intentLauncherFactory, viewModelFactory);
    }
}
