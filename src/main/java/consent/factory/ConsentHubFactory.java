package consent.factory;

import app.logging.Logger2;

import app.repository2.TermsOfUseRepository;
import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Field names do not follow their types: repository supplies the Logger2, config the
 * UserRepository and analytics the TermsOfUseRepository, passed in that order.
 */
public final class ConsentHubFactory implements Factory {
    public final Provider<Logger2> repository;
    public final Provider<UserRepository> config;
    public final Provider<TermsOfUseRepository> analytics;

    public ConsentHubFactory(Provider<Logger2> repository, Provider<UserRepository> config, Provider<TermsOfUseRepository> analytics) {
        this.repository = repository;
        this.config = config;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        return new RegisterUserUseCase(this.repository.get(), this.config.get(), this.analytics.get());
    }
}
