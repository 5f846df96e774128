/*
 * Builds one of two objects on each get call, chosen by id: id 0 makes a WarningFollowsUseCase
 * from a logger and five repositories, and every other id makes a StreetNumberViewModel from a
 * logger and five collaborators. Both branches take the logger from loggerProvider and the other
 * five values from the remaining providers in field order. No result is kept, so each get returns
 * a new object.
 */
package app.di.providers3;

import app.address5.GetOrderAddressUseCase;
import app.address5.GetOrderAddressUseCaseFactory;
import app.booking.preorder.CartProcessor;
import app.booking.preorder.OrderCartVehicleInjector;
import app.booking.preorder.OrderCartVehicleInjectorFactory;
import app.booking.preorder.SettingsProvider;
import app.logging.Logger2;
import app.repository2.KioskRepository;
import app.repository2.MusicRepository;
import app.repository2.ResourceRepository;
import app.repository2.UserRepository;
import app.repository2.WarningFollowRepository;
import app.streetnumber.StreetNumberHelper;
import app.streetnumber.StreetNumberHelperFactory;
import app.streetnumber.StreetNumberValidator;
import app.streetnumber.StreetNumberValidatorFactory;
import app.streetnumber.StreetNumberViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    /**
     * Only 0 is special; any other value, negative or large, takes the default branch.
     */
    public final int id;
    public final Provider loggerProvider;
    /**
     * What the second to sixth providers must be depends on id: for id 0 they must yield the
     * listed repositories, and for any other id they must themselves be the specific factory
     * classes cast in the default branch.
     */
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;


    public ProviderFactory(
            final Provider loggerProvider,
            final Provider secondProvider,
            final Provider thirdProvider,
            final Provider fourthProvider,
            final Provider fifthProvider,
            final Provider sixthProvider,
            final int id
    ) {
        super();
        this.id = id;
        this.loggerProvider = loggerProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }


    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // Providers are read in field order, so any side effects of their get calls happen
                // with the logger first and sixthProvider last.
                final Logger2 logger = (Logger2) loggerProvider.get();
                final ResourceRepository resourceRepository = (ResourceRepository) secondProvider.get();
                final WarningFollowRepository warningFollowRepository = (WarningFollowRepository) thirdProvider.get();
                final UserRepository userRepository = (UserRepository) fourthProvider.get();
                final MusicRepository musicRepository = (MusicRepository) fifthProvider.get();
                final KioskRepository kioskRepository = (KioskRepository) sixthProvider.get();
                return new WarningFollowsUseCase(logger, resourceRepository, warningFollowRepository, userRepository, musicRepository, kioskRepository);
            }

            default: {
                final Logger2 logger = (Logger2) loggerProvider.get();
                // Here the providers themselves are cast, not only their values, so a Provider of
                // any other class throws ClassCastException before the view model is made.
                final OrderCartVehicleInjector injector = (OrderCartVehicleInjector) ((OrderCartVehicleInjectorFactory) secondProvider).get();
                final StreetNumberValidator validator = (StreetNumberValidator) ((StreetNumberValidatorFactory) thirdProvider).get();
                final CartProcessor cartProcessor = (CartProcessor) ((SettingsProvider) fourthProvider).get();
                final GetOrderAddressUseCase getOrderAddressUseCase = (GetOrderAddressUseCase) ((GetOrderAddressUseCaseFactory) fifthProvider).get();
                final StreetNumberHelper helper = (StreetNumberHelper) ((StreetNumberHelperFactory) sixthProvider).get();
                return new StreetNumberViewModel(logger, injector, validator, cartProcessor, getOrderAddressUseCase, helper);
            }
        }
    }
}
