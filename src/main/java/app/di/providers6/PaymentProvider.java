package app.di.providers6;

import brand.AppBrand;
import app.logging.Logger2;
import app.repository2.LocalRepository;
import app.repository2.UserRepository;
import app.services.ServiceSwitchProvider;

/**
 * Builds a new AddressListEvents on each get(), always with the GP brand. The logger, user
 * repository and local repository are each resolved once per call.
 */
public final class PaymentProvider implements pa.d_2 {
    public final vi.a_2<Logger2> logger;
    public final ServiceSwitchProvider serviceSwitchProvider;
    public final vi.a_2<UserRepository> userRepository;
    public final vi.a_2<LocalRepository> localRepository;

    public PaymentProvider(vi.a_2 logger, ServiceSwitchProvider serviceSwitchProvider,
                           vi.a_2 userRepository, vi.a_2 localRepository) {
        this.logger = logger;
        this.serviceSwitchProvider = serviceSwitchProvider;
        this.userRepository = userRepository;
        this.localRepository = localRepository;
    }

    @Override
    public final Object get() {
        Logger2 logger = this.logger.get();
        serviceSwitchProvider.get();
        AppBrand brand = AppBrand.GP;
        UserRepository userRepository = this.userRepository.get();
        LocalRepository localRepository = this.localRepository.get();
        return new AddressListEvents(logger, brand, userRepository, localRepository);
    }
}
