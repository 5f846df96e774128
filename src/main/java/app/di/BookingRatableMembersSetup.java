package app.di;

import booking.BookingRatingRepository;
import booking.BookingRatingUseCase;
import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableDialogFragment;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableFactory;
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel;
import navigation.IntentLauncher;
import dagger.internal.InstanceFactory;
import app.ui.rating.RatableDependencies;
import app.ui.rating.RatableResourcesFactory;

public final class BookingRatableMembersSetup implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    /**
     * The rating graph is built once per setup instance, so fragments injected through the same
     * instance share it.
     */
    public BookingRatableMembersSetup(AppComponent appComponent) {
        this.component = appComponent;
        RatableResourcesFactory ratableResourcesFactory = new RatableResourcesFactory(appComponent.walkingGuideFactory, appComponent.resources, appComponent.distanceFormatterProvider, appComponent.durationFormatterProvider);
        BookingRatingRepository bookingRatingRepository = new BookingRatingRepository(appComponent.appConfig, appComponent.bookingRepository);
        // The rating repository and use case are new for each setup, while ratingUseCase,
        // bookingConfirmationUseCase and feedbackRepository come from the component.
        BookingRatingUseCase bookingRatingUseCase = new BookingRatingUseCase(appComponent.appConfig, appComponent.userRepository);
        RatableDependencies ratableDependencies = new RatableDependencies(appComponent.ratingUseCase, appComponent.bookingConfirmationUseCase, appComponent.appConfig, ratableResourcesFactory, appComponent.feedbackRepository, bookingRatingRepository, bookingRatingUseCase);
        this.injectorProvider = InstanceFactory.create(new BookingRatableFactory(ratableDependencies));
    }

    private BookingRatableDialogFragment injectBookingRatableDialogFragment(BookingRatableDialogFragment bookingRatableDialogFragment) {
        bookingRatableDialogFragment.viewModelFactory = (BookingRatableViewModel.Factory) this.injectorProvider.get();
        // intentLauncherFactory.b is read from the component on each inject, not captured in the
        // constructor.
        bookingRatableDialogFragment.notifierFactory = (IntentLauncher.IntentLauncherFactory) this.component.intentLauncherFactory.b;
        return bookingRatableDialogFragment;
    }

    @Override
    public final void inject(Object o) {
        injectBookingRatableDialogFragment((BookingRatableDialogFragment) o);
    }
}
