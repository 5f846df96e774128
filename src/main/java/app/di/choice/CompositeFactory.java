/*
 * Assembles a new SetTipUseCase on every get() from a logger, a user repository, a mapped
 * schedule-restriction value and a tip repository. Each value is read from its source at call
 * time, and nothing is cached here.
 */
package app.di.choice;

import account.update.ScheduleRestrictionMapper;
import account.update.ServiceLevelMapper;

import app.logging.Logger2;
import app.repository2.TipRepository;
import app.repository2.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory {
    /**
     * The name aside, this provider supplies the Logger2. The constructor takes raw Providers, so
     * their element types are checked only when a value is read and used.
     */
    public final Provider<Logger2> repositoryProvider;
    public final Provider<UserRepository> stateProvider;
    public final ServiceLevelMapper mapper;
    public final Provider<TipRepository> clientProvider;

    public CompositeFactory(Provider repositoryProvider, Provider stateProvider, ServiceLevelMapper mapper, Provider clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.mapper = mapper;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        Logger2 tracer = repositoryProvider.get();
        UserRepository userRepository = this.stateProvider.get();
        // The mapper is called directly rather than through a Provider, and its result is cast, so
        // a result of another type throws ClassCastException.
        ScheduleRestrictionMapper tipLevelMapper = (ScheduleRestrictionMapper) mapper.get();
        TipRepository tipRepository = this.clientProvider.get();
        
        return new SetTipUseCase(tracer, userRepository, tipLevelMapper, tipRepository);
    }
}
