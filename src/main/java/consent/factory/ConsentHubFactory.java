package consent.factory;

import app.logging.Logger2;

import app.repository2.TermsOfUseRepository;
import app.repository2.UserRepository;

/**
 * Field names do not follow their types: repository supplies the Logger2, config the
 * UserRepository and analytics the TermsOfUseRepository, passed in that order.
 */
public final class ConsentHubFactory implements pa.d_2 {
    public final vi.a_2<Logger2> repository;
    public final vi.a_2<UserRepository> config;
    public final vi.a_2<TermsOfUseRepository> analytics;

    public ConsentHubFactory(vi.a_2<Logger2> repository, vi.a_2<UserRepository> config, vi.a_2<TermsOfUseRepository> analytics) {
        this.repository = repository;
        this.config = config;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        return new RegisterUserUseCase(this.repository.get(), this.config.get(), this.analytics.get());
    }
}
