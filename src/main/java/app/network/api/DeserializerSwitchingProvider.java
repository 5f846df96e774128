/*
 * Serves two unrelated bindings from one class, chosen by providerId. Id 0 builds a
 * ResponseDeserializer, and any other id builds a ShownDatesRepository. The delegate's concrete
 * type must match the id, because get casts it either to ConverterProvider or to
 * GrandPublicStoreOrServiceProvider.
 */
package app.network.api;

import app.preferences.ShownDatesRepository;
import app.serialization.Converter;
import app.serialization.ConverterModule;
import app.serialization.ConverterProvider;
import preferences.GrandPublicStoreOrServiceProvider;

public final class DeserializerSwitchingProvider implements dagger.internal.Factory {
    public final dagger.internal.Factory delegate;

    public final int providerId;

    public DeserializerSwitchingProvider(final dagger.internal.Factory delegate, final int id) {
        this.providerId = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch(this.providerId) {
            case 0:
                {
                    Converter converter = (Converter) ((ConverterProvider) this.delegate).get();
                    // The fallback converter comes from a module-level singleton holder rather
                    // than from the delegate, so only the primary converter varies with the
                    // delegate.
                    Converter fallbackConverter = (Converter) ConverterModule.Holder.INSTANCE.get();
                    return new ResponseDeserializer(converter, fallbackConverter);
                }
            default:
                {
                    f2.k_2 dataStore = (f2.k_2) ((GrandPublicStoreOrServiceProvider) this.delegate).get();
                    return new ShownDatesRepository(dataStore);
                }
        }
    }
}
