/*
 * Dagger factory that builds a new ResendUiModelFactory on every get() from the Resources in its
 * InstanceFactory. ConfirmRegisterProvider holds one of these and casts its result.
 */
package app.ui.glue;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ResendUiModelFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ResourcesProvider implements Factory {
    public final InstanceFactory contextProvider;

    public ResourcesProvider(InstanceFactory providerHolder) {
        this.contextProvider = providerHolder;
    }

    @Override
    public final Object get() {
        return new ResendUiModelFactory((Resources) this.contextProvider.get());
    }
}
