package app.db.mapper;

import android.content.Context;
import android.content.res.Resources;
import base.ProviderHolder;
import app.logging.Logger2;
import app.country.picker.CountryListFactory;
import security.EncryptionUtils;
import security.EncryptionUtilsProvider;

public final class ContextProviderFactory implements pa.d_2 {
    public final int kind;
    public final pa.d_2 sourceProvider;
    public final vi.a_2 contextProvider;

    /**
     * With kind 0, sourceProvider must be an EncryptionUtilsProvider. Any other kind needs both
     * providers to be ProviderHolder instances, or get throws ClassCastException.
     */
    public ContextProviderFactory(int kind, pa.d_2 sourceProvider, vi.a_2 contextProvider) {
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
                    EncryptionUtils encryptionUtils = (EncryptionUtils) ((EncryptionUtilsProvider) this.sourceProvider).get();
                    Logger2 logger2 = (Logger2) contextProvider.get();
                    return new CreditCardDbMapper(encryptionUtils, logger2);
                }
            // Every kind other than 0, including negative values, lands here.
            default:
                {
                    Context context = (Context) ((ProviderHolder) this.sourceProvider).value;
                    Resources resources = (Resources) ((ProviderHolder) contextProvider).value;
                    return new CountryListFactory(context, resources);
                }
        }
    }
}
