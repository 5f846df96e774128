package app.ui.register;

import android.content.res.Resources;

import cache.factory.CacheFactory;
import cache.factory.PasswordHelperMapper;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormContext;

public final class ResourcesFormProvider implements pa.d_2 {
    public final pa.e_2 module;
    public final CacheFactory helperProvider;

    public ResourcesFormProvider(pa.e_2 moduleHolder, CacheFactory cacheFactory) {
        this.module = moduleHolder;
        this.helperProvider = cacheFactory;
    }

    /**
     * Creates a new RegisterFormContext on every call. Its constructor takes the mapper first and
     * the resources second.
     */
    public final Object get() {
        Resources resources = (Resources) this.module.b;
        PasswordHelperMapper passwordHelperMapper = (PasswordHelperMapper) this.helperProvider.get();
        return new RegisterFormContext(passwordHelperMapper, resources);
    }
}
