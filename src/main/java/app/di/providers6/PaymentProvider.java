/*
 * Creates an AddressListEvents on each get from a Logger2, a user repository, a local repository
 * and a fixed brand.
 */
package app.di.providers6;

import brand.AppBrand;
import app.logging.Logger2;
import app.repository2.LocalRepository;
import app.repository2.UserRepository;
import app.services.ServiceSwitchProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentProvider implements Factory {
    public final Provider<Logger2> logger;
    public final ServiceSwitchProvider serviceSwitchProvider;
    public final Provider<UserRepository> userRepository;
    public final Provider<LocalRepository> localRepository;

    /**
     * The providers arrive raw and are stored in typed fields; one of the wrong type fails only
     * where its result is assigned in get.
     */
    public PaymentProvider(Provider logger, ServiceSwitchProvider serviceSwitchProvider,
                           Provider userRepository, Provider localRepository) {
        this.logger = logger;
        this.serviceSwitchProvider = serviceSwitchProvider;
        this.userRepository = userRepository;
        this.localRepository = localRepository;
    }

    @Override
    public final Object get() {
        Logger2 logger = this.logger.get();
        serviceSwitchProvider.get();
        // The brand passed on is always AppBrand.GP.
        AppBrand brand = AppBrand.GP;
        UserRepository userRepository = this.userRepository.get();
        LocalRepository localRepository = this.localRepository.get();
        // The constructor order is logger, brand, user repository, local repository.
        return new AddressListEvents(logger, brand, userRepository, localRepository);
    }
}
