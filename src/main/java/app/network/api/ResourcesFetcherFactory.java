/*
 * Builds a new ResourcesFetcher on every get call from an executor, a URL factory, a fixed
 * BasicAuth singleton, a resources mapper and a response deserializer.
 */
package app.network.api;

import app.mapping3.CabAvailabilityService;
import app.mapping3.ResourcesMapper;
import booking.request.BasicAuth;

public final class ResourcesFetcherFactory implements dagger.internal.Factory {
    public final ApiRequestExecutorFactory baseProvider;
    public final SwitchingProvider secondProvider;
    public final CabAvailabilityService clockProvider;
    public final DeserializerSwitchingProvider fourthProvider;

    public ResourcesFetcherFactory(final ApiRequestExecutorFactory baseProvider, final SwitchingProvider secondProvider, final CabAvailabilityService clockProvider, final DeserializerSwitchingProvider fourthProvider) {
        this.baseProvider = baseProvider;
        this.secondProvider = secondProvider;
        this.clockProvider = clockProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // BasicAuth is passed as its shared instance and not through a provider. clockProvider's
        // value is cast to ResourcesMapper, and secondProvider and fourthProvider must have been
        // built with id 0 for their casts to hold.
        return new ResourcesFetcher(
                (ApiRequestExecutor) this.baseProvider.get(),
                (ApiUrlFactory) this.secondProvider.get(),
                BasicAuth.INSTANCE,
                (ResourcesMapper) this.clockProvider.get(),
                (ResponseDeserializer) this.fourthProvider.get());
    }
}
