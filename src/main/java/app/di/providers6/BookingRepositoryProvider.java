package app.di.providers6;

import app.logging.Logger2;
import app.repository2.LocalRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RefreshDistanceTriggerUseCase on every get(). The logger is resolved before the
 * repository, and both are passed in that order.
 */
public final class BookingRepositoryProvider implements Factory {
    public final Provider<LocalRepository> useCaseProvider;
    public final Provider<Logger2> localSourceProvider;

    public BookingRepositoryProvider(Provider<Logger2> localSourceProvider, Provider<LocalRepository> useCaseProvider) {
        this.localSourceProvider = localSourceProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        Logger2 localSource = this.localSourceProvider.get();
        LocalRepository useCase = this.useCaseProvider.get();
        return new RefreshDistanceTriggerUseCase(localSource, useCase);
    }
}
