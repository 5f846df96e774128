/*
 * Builds a new use case on each get from four providers: a Logger2, a UserRepository, a
 * ConfigurationRepository and one more repository. Each provider is asked once per call, in field
 * order, so the providers' own scoping decides whether instances are shared between calls.
 */
package app.di.providers6;

import app.logging.Logger2;
import app.repository2.ConfigurationRepository;
import app.repository2.G7ConnectRepository;
import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingFlowProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    /**
     * Despite its name, this field is typed for the repository that is passed last to the use
     * case.
     */
    public final Provider<G7ConnectRepository> localRepositoryProvider;

    public BookingFlowProvider(Provider<Logger2> loggerProvider, Provider<UserRepository> userRepositoryProvider,
                               Provider<ConfigurationRepository> configurationRepositoryProvider,
                               Provider<G7ConnectRepository> localRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public final Object get() {
        Logger2 logger = this.loggerProvider.get();
        UserRepository userRepository = this.userRepositoryProvider.get();
        ConfigurationRepository configurationRepository = this.configurationRepositoryProvider.get();
        G7ConnectRepository localRepository = this.localRepositoryProvider.get();
        // The argument order is logger, user repository, configuration repository, then the last
        // repository, matching the fields.
        return new CheckG7ConnectAvailabilityUseCase(logger, userRepository, configurationRepository, localRepository);
    }
}
