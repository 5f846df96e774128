/*
 * A factory that assembles a RoomMapper from three parts fetched on every get. These are a
 * ServiceLevelRoomMapper from the injected StoreProvider, plus a new EmptyPlaceholder and a new
 * DebugDesignAction from the shared Dispatcher and Clock provider instances.
 */
package app.mapper;

public final class ServiceProvider implements dagger.internal.Factory {
    public final StoreProvider configSource;

    public ServiceProvider(StoreProvider storeProvider) {
        this.configSource = storeProvider;
    }

    @Override
    public final Object get() {
        ServiceLevelRoomMapper serviceLevelRoomMapper = (ServiceLevelRoomMapper) this.configSource.get();
        EmptyPlaceholder emptyPlaceholder = (EmptyPlaceholder) DispatcherProvider.Holder.INSTANCE.get();
        DebugDesignAction debugDesignAction = (DebugDesignAction) ClockProvider.Holder.INSTANCE.get();
        return new RoomMapper(serviceLevelRoomMapper, emptyPlaceholder, debugDesignAction);
    }
}
