package app.di.choice;

import account.update.ScheduleRestrictionMapper;
import account.update.ServiceLevelMapper;

import app.logging.Logger2;
import app.repository2.TipRepository;
import app.repository2.UserRepository;

import pa.d_2;

public final class CompositeFactory implements d_2 {
    public final vi.a_2<Logger2> repositoryProvider;
    public final vi.a_2<UserRepository> stateProvider;
    public final ServiceLevelMapper mapper;
    public final vi.a_2<TipRepository> clientProvider;

    public CompositeFactory(vi.a_2 repositoryProvider, vi.a_2 stateProvider, ServiceLevelMapper mapper, vi.a_2 clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.mapper = mapper;
        this.clientProvider = clientProvider;
    }

    /**
     * Every call resolves all four dependencies in this order and returns a new SetTipUseCase.
     */
    @Override
    public final Object get() {
        Logger2 tracer = repositoryProvider.get();
        UserRepository userRepository = this.stateProvider.get();
        // The mapper is called directly rather than through a provider. Its result is cast to
        // ScheduleRestrictionMapper, and any other type throws ClassCastException.
        ScheduleRestrictionMapper tipLevelMapper = (ScheduleRestrictionMapper) mapper.get();
        TipRepository tipRepository = this.clientProvider.get();
        
        return new SetTipUseCase(tracer, userRepository, tipLevelMapper, tipRepository);
    }
}
