/*
 * Dagger factory that builds a RegisterFormContext from Android Resources taken from an instance
 * holder and a PasswordHelperMapper from the cache factory, creating a new context on every get.
 */
package app.ui.register;

import android.content.res.Resources;

import cache.factory.CacheFactory;
import cache.factory.PasswordHelperMapper;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormContext;

public final class ResourcesFormProvider implements dagger.internal.Factory {
    public final dagger.internal.InstanceFactory module;
    public final CacheFactory helperProvider;

    public ResourcesFormProvider(dagger.internal.InstanceFactory moduleHolder, CacheFactory cacheFactory) {
        this.module = moduleHolder;
        this.helperProvider = cacheFactory;
    }

    public final Object get() {
        // Cast from the holder's untyped result; any other type throws ClassCastException.
        Resources resources = (Resources) this.module.get();
        PasswordHelperMapper passwordHelperMapper = (PasswordHelperMapper) this.helperProvider.get();
        // The mapper is passed before the resources, the reverse of the order in which they were
        // fetched.
        return new RegisterFormContext(passwordHelperMapper, resources);
    }
}
