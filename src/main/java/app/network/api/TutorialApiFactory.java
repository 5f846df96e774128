/*
 * Builds a new TutorialApi on every get call from an executor, a URL factory and a Converter.
 */
package app.network.api;

import app.serialization.Converter;
import app.serialization.ConverterProvider;

public final class TutorialApiFactory implements dagger.internal.Factory {
    public final ApiRequestExecutorFactory baseProvider;
    public final SwitchingProvider secondProvider;
    public final ConverterProvider thirdProvider;

    public TutorialApiFactory(final ApiRequestExecutorFactory baseProvider, final SwitchingProvider secondProvider, final ConverterProvider thirdProvider) {
        this.baseProvider = baseProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // secondProvider must have been built with id 0 so that it returns an ApiUrlFactory. The
        // converter comes straight from ConverterProvider.
        return new TutorialApi((ApiRequestExecutor) this.baseProvider.get(), (ApiUrlFactory) this.secondProvider.get(), (Converter) this.thirdProvider.get());
    }
}
