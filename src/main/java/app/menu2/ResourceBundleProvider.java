/*
 * Builds a new MenuUiMapper on each get() from the Resources held by the wrapped InstanceFactory.
 * The cast fails at runtime if that factory holds anything other than Resources.
 */
package app.menu2;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ResourceBundleProvider implements Factory {
    public final InstanceFactory contextProvider;

    public ResourceBundleProvider(InstanceFactory providerHolder) {
        this.contextProvider = providerHolder;
    }

    @Override
    public final Object get() {
        return new MenuUiMapper((Resources) this.contextProvider.get());
    }
}
