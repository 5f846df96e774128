/*
 * Builds a new ConfigurationApi on every get call from an executor, a URL factory, a configuration
 * mapper and a response deserializer, each taken from one of the four providers.
 */
package app.network.api;

import app.mapping3.BffConfigMapper;
import app.provider.OptionsViewModelFactory;

public final class ConfigurationApiFactory implements dagger.internal.Factory {
    public final ApiRequestExecutorFactory baseProvider;
    public final SwitchingProvider secondProvider;
    public final OptionsViewModelFactory thirdProvider;
    public final DeserializerSwitchingProvider fourthProvider;

    public ConfigurationApiFactory(final ApiRequestExecutorFactory baseProvider, final SwitchingProvider secondProvider, final OptionsViewModelFactory thirdProvider, final DeserializerSwitchingProvider fourthProvider) {
        this.baseProvider = baseProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // SwitchingProvider returns an ApiUrlFactory only when built with id 0.
        // DeserializerSwitchingProvider returns a ResponseDeserializer only when built with id 0.
        // With any other id the casts here throw.
        return new ConfigurationApi((ApiRequestExecutor) this.baseProvider.get(), (ApiUrlFactory) this.secondProvider.get(), (BffConfigMapper) this.thirdProvider.get(), (ResponseDeserializer) this.fourthProvider.get());
    }
}
