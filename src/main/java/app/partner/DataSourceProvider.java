/*
 * Dagger factory that builds a new PartnerLoadUseCase on every get. Each time it asks its Logger2
 * provider and then its PartnerRepository provider for a value and passes them in that order,
 * which is the order the use case's constructor takes them.
 */
package app.partner;

import app.logging.Logger2;
import app.repository2.PartnerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceProvider implements Factory {
    public final Provider<Logger2> loggerProvider;
    public final Provider<PartnerRepository> partnerRepositoryProvider;

    public DataSourceProvider(Provider<Logger2> vp, Provider<PartnerRepository> vp2) {
        this.loggerProvider = vp;
        this.partnerRepositoryProvider = vp2;
    }

    @Override
    public Object get() {
        return new PartnerLoadUseCase(
                this.loggerProvider.get(),
                this.partnerRepositoryProvider.get()
        );
    }
}
