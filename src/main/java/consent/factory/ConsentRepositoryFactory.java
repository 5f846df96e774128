package consent.factory;

import app.logging.Logger2;

import app.repository2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Field names do not follow their types: repository supplies the Logger2 and config the
 * UserRepository.
 */
public final class ConsentRepositoryFactory implements Factory {
    public final Provider<Logger2> repository;
    public final Provider<UserRepository> config;

    public ConsentRepositoryFactory(Provider<Logger2> repository, Provider<UserRepository> config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final Object get() {
        return new ConfirmRegistrationUseCase(this.repository.get(), this.config.get());
    }
}
