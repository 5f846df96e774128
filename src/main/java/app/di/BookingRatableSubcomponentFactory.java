/*
 * Creates the injector for BookingConfirmationDialogFragment. Each create call builds a fresh
 * booking-confirmation object graph from the app component and stores its pieces on a new
 * SelectTripDateProvider, whose inject later copies them onto the fragment. Repositories feed
 * BookingInfoProvider and BookingInfoFactory, which feed BookingConfirmationUseCase. Resources
 * feed the walking-guide factory, text formatter and date formatter, which feed the mapper
 * delegate and BookingConfirmationMapper. The use cases and the mapper meet in the view-model
 * delegate factory.
 */
package app.di;

import booking.BookingConfirmationUseCase;
import booking.BookingInfoFactory;
import booking.BookingInfoProvider;
import app.bookingconfirmation.BookingConfirmationDialogFragment;
import bookingconfirmation.BookingConfirmationMapper;
import bookingconfirmation.BookingConfirmationNavigatorFactoryImpl;
import bookingconfirmation.BookingConfirmationViewModelDelegateFactory;
import bookingconfirmation.BookingConfirmationViewModelFactoryImpl;
import androidinjection.AndroidInjector;
import datetime.DateLabelFormatter;
import domain.AccountUpdateUseCase;
import java.util.Objects;
import dagger.internal.InstanceFactory;
import time.TimeZoneProvider;
import app.ui.booking.WalkingGuideFactory;
import walkingguide.WalkingGuideMapperDelegateFactory;
import walkingguide.WalkingGuideMapperFactoryImpl;
import walkingguide.WalkingGuideTextFormatter;

public final class BookingRatableSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BookingRatableSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // The fragment is not otherwise used; the cast and requireNonNull only reject null, with
        // NullPointerException, or a different type, with ClassCastException.
        Objects.requireNonNull((BookingConfirmationDialogFragment) o);
        SelectTripDateProvider injector = new SelectTripDateProvider();
        injector.bindingProvider = InstanceFactory.create(new BookingConfirmationNavigatorFactoryImpl());
        AppComponent component = this.component;
        BookingInfoProvider bookingInfoProvider = new BookingInfoProvider(component.partnerRepository, component.pricingProvider, component.optionsProvider);
        BookingInfoFactory bookingInfoFactory = new BookingInfoFactory(component.orderRepository, component.placeRepository, component.userRepository, bookingInfoProvider, 0);
        // Both use cases are stored on the injector and read back from it when the delegate
        // factory is built below, so these assignments must come first.
        injector.bookingConfirmationUseCase = new BookingConfirmationUseCase(component.appConfig, component.bookingRepository, bookingInfoFactory);
        injector.accountUpdateUseCase = new AccountUpdateUseCase(component.appConfig, component.userRepository);
        // This one resources factory is shared by the walking-guide factory, the text formatter,
        // the date label formatter, the mapper delegate and BookingConfirmationMapper.
        InstanceFactory resources = component.resources;
        WalkingGuideFactory walkingGuideFactory = new WalkingGuideFactory(resources);
        WalkingGuideTextFormatter walkingGuideTextFormatter = new WalkingGuideTextFormatter(resources);
        TimeZoneProvider timeZoneProvider = new TimeZoneProvider(0);
        DateLabelFormatter dateLabelFormatter = new DateLabelFormatter(resources, timeZoneProvider);
        WalkingGuideMapperDelegateFactory walkingGuideMapperDelegateFactory = new WalkingGuideMapperDelegateFactory(resources, walkingGuideFactory, walkingGuideTextFormatter, component.serviceSwitchProvider, dateLabelFormatter, component.distanceFormatterProvider, component.durationFormatterProvider);
        // The mapper receives an InstanceFactory, so each get() it makes returns this same
        // WalkingGuideMapperFactoryImpl.
        InstanceFactory walkingGuideMapperFactory = InstanceFactory.create(new WalkingGuideMapperFactoryImpl(walkingGuideMapperDelegateFactory));
        BookingConfirmationMapper bookingConfirmationMapper = new BookingConfirmationMapper(walkingGuideMapperFactory, component.resources);
        BookingConfirmationViewModelDelegateFactory viewModelDelegateFactory = new BookingConfirmationViewModelDelegateFactory(injector.bookingConfirmationUseCase, component.appConfig, injector.accountUpdateUseCase, bookingConfirmationMapper);
        injector.viewModelFactory = InstanceFactory.create(new BookingConfirmationViewModelFactoryImpl(viewModelDelegateFactory));
        // Each create call returns a new injector with a new graph; nothing is cached between
        // fragments.
        return injector;
    }
}
