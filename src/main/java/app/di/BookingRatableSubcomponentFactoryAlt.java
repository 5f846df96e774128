/*
 * Creates the injector for SelectPassengerCountFragment. Each call builds a
 * PassengerCountRepository over the component's appConfig, wraps a PassengerCountPresenterFactory
 * in an InstanceFactory, and stores it on a new RatingMembersInjector. That injector's inject
 * later assigns it as the fragment's view-model factory.
 */
package app.di;

import androidinjection.AndroidInjector;
import java.util.Objects;
import dagger.internal.InstanceFactory;
import passengercount.PassengerCountPresenterFactory;
import passengercount.PassengerCountRepository;
import passengercount.SelectPassengerCountFragment;

public final class BookingRatableSubcomponentFactoryAlt implements AndroidInjector.Factory {
    public final AppComponent component;

    public BookingRatableSubcomponentFactoryAlt(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // Only checks the argument's type and non-nullness; the fragment is not otherwise used.
        Objects.requireNonNull((SelectPassengerCountFragment) o);
        RatingMembersInjector injector = new RatingMembersInjector();
        PassengerCountRepository passengerCountRepository = new PassengerCountRepository(this.component.appConfig);
        injector.bindingProvider = (InstanceFactory) InstanceFactory.create(new PassengerCountPresenterFactory(passengerCountRepository));
        return injector;
    }
}
