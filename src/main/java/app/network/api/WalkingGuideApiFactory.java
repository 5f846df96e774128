/*
 * Builds a new WalkingGuideApi on every get call from an executor, a URL factory, a Converter and
 * a WalkingGuideMapper taken from KioskProvider.
 */
package app.network.api;

import app.kiosk.lambda.KioskProvider;
import app.mapping3.WalkingGuideMapper;
import app.serialization.Converter;
import app.serialization.ConverterProvider;

public final class WalkingGuideApiFactory implements dagger.internal.Factory {
    public final ApiRequestExecutorFactory baseProvider;
    public final SwitchingProvider secondProvider;
    public final ConverterProvider thirdProvider;
    public final KioskProvider fourthProvider;

    public WalkingGuideApiFactory(final ApiRequestExecutorFactory baseProvider, final SwitchingProvider secondProvider, final ConverterProvider thirdProvider, final KioskProvider fourthProvider) {
        this.baseProvider = baseProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // fourthProvider's value is cast to WalkingGuideMapper. secondProvider must have been
        // built with id 0 for the ApiUrlFactory cast to succeed.
        return new WalkingGuideApi((ApiRequestExecutor) this.baseProvider.get(), (ApiUrlFactory) this.secondProvider.get(), (Converter) this.thirdProvider.get(), (WalkingGuideMapper) this.fourthProvider.get());
    }
}
