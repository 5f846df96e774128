package app.di.providers6;

import app.logging.Logger2;
import app.repository2.LocalRepository;

/**
 * Builds a new RefreshDistanceTriggerUseCase on every get(). The logger is resolved before the
 * repository, and both are passed in that order.
 */
public final class BookingRepositoryProvider implements pa.d_2 {
    public final vi.a_2<LocalRepository> useCaseProvider;
    public final vi.a_2<Logger2> localSourceProvider;

    public BookingRepositoryProvider(vi.a_2<Logger2> localSourceProvider, vi.a_2<LocalRepository> useCaseProvider) {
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
