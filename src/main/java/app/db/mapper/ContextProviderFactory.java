/*
 * Builds a CreditCardDbMapper when kind is 0 and a CountryListFactory for any other kind. Both
 * providers are read once per get() call, sourceProvider first, and a new object is returned each
 * time.
 */
package app.db.mapper;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.InstanceFactory;
import app.logging.Logger2;
import app.country.picker.CountryListFactory;
import security.EncryptionUtils;
import security.EncryptionUtilsProvider;

public final class ContextProviderFactory implements dagger.internal.Factory {
    /**
     * Any value other than 0 takes the default branch, so kind 1 and kind 7 both build a
     * CountryListFactory.
     */
    public final int kind;
    public final dagger.internal.Factory sourceProvider;
    public final javax.inject.Provider contextProvider;

    public ContextProviderFactory(int kind, dagger.internal.Factory sourceProvider, javax.inject.Provider contextProvider) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // kind selects which object this factory builds
        switch (kind) {
            case 0:
                {
                    // For kind 0, sourceProvider must be an EncryptionUtilsProvider and
                    // contextProvider must yield a Logger2; otherwise these casts throw
                    // ClassCastException.
                    EncryptionUtils encryptionUtils = (EncryptionUtils) ((EncryptionUtilsProvider) this.sourceProvider).get();
                    Logger2 logger2 = (Logger2) contextProvider.get();
                    return new CreditCardDbMapper(encryptionUtils, logger2);
                }
            default:
                {
                    // In this branch both providers must be InstanceFactory objects, holding the
                    // Context and the Resources respectively.
                    Context context = (Context) ((InstanceFactory) this.sourceProvider).get();
                    Resources resources = (Resources) ((InstanceFactory) contextProvider).get();
                    return new CountryListFactory(context, resources);
                }
        }
    }
}
