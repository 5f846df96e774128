package app.ui.glue;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ResendUiModelFactory;
import inject.Provider;
import inject.ProviderHolder;

public final class ResourcesProvider implements Provider {
    public final ProviderHolder contextProvider;

    public ResourcesProvider(ProviderHolder providerHolder) {
        this.contextProvider = providerHolder;
    }

    @Override
    public final Object get() {
        // value must hold a Resources instance or the cast fails. A new factory is built per call.
        return new ResendUiModelFactory((Resources) this.contextProvider.value);
    }
}
