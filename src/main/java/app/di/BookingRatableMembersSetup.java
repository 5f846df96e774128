/*
 * Builds one view-model factory for BookingRatableDialogFragment from the app component's
 * providers and then fills that fragment's fields when inject is called. The constructor assembles
 * RatableResourcesFactory and RatableDependencies and wraps a BookingRatableFactory in an
 * InstanceFactory. inject casts its argument, then sets viewModelFactory from that InstanceFactory
 * and notifierFactory from the component.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableFactory;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel;
import navigation.IntentLauncher;
import dagger.internal.InstanceFactory;
import app.ui.rating.RatableDependencies;
import app.ui.rating.RatableResourcesFactory;
import app.ui.booking.WalkingGuideFactory;

public final class BookingRatableMembersSetup implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    public BookingRatableMembersSetup(AppComponent appComponent) {
        this.component = appComponent;
        RatableResourcesFactory ratableResourcesFactory = new RatableResourcesFactory(new WalkingGuideFactory(appComponent.resources), appComponent.resources, new ShortDateFormatterProvider(), new ShortTimeFormatterProvider());
        // The resources factory is new for each setup, while the view model's use cases come from
        // the component's providers.
        RatableDependencies ratableDependencies = new RatableDependencies(appComponent.getObserveUsersUseCaseProvider(), appComponent.getBookingInfoUseCaseProvider(), appComponent.loggerProvider, ratableResourcesFactory, appComponent.getDeleteAddressProvider(), appComponent.getBookingRefreshUseCaseProvider(), appComponent.getRateBookingUseCaseProvider());
        // InstanceFactory.create holds the already-built factory, so every get() on
        // injectorProvider returns this same BookingRatableFactory instance for all injections
        // done by this setup.
        this.injectorProvider = (InstanceFactory) InstanceFactory.create(new BookingRatableFactory(ratableDependencies));
    }

    private BookingRatableDialogFragment injectBookingRatableDialogFragment(BookingRatableDialogFragment bookingRatableDialogFragment) {
        // The cast requires BookingRatableFactory to implement BookingRatableViewModel.Factory;
        // otherwise injection throws ClassCastException here.
        bookingRatableDialogFragment.viewModelFactory = (BookingRatableViewModel.Factory) this.injectorProvider.get();
        bookingRatableDialogFragment.notifierFactory = this.component.getIntentLauncherFactory();
        return bookingRatableDialogFragment;
    }

    @Override
    public final void inject(Object o) {
        // An argument that is not a BookingRatableDialogFragment throws ClassCastException before
        // any field is set.
        injectBookingRatableDialogFragment((BookingRatableDialogFragment) o);
    }
}
