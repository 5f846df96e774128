package consent.factory;

import app.logging.Logger2;

import app.repository2.UserRepository;

/**
 * Field names do not follow their types: repository supplies the Logger2 and config the
 * UserRepository.
 */
public final class ConsentRepositoryFactory implements pa.d_2 {
    public final vi.a_2<Logger2> repository;
    public final vi.a_2<UserRepository> config;

    public ConsentRepositoryFactory(vi.a_2<Logger2> repository, vi.a_2<UserRepository> config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final Object get() {
        return new ConfirmRegistrationUseCase(this.repository.get(), this.config.get());
    }
}
