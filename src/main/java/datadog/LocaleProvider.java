package datadog;

import android.content.Context;
import app.location.permission.LocationPermissionHelper;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Supplies a new LocationPermissionHelper per get(), over the application context the holder keeps.
 */
public final class LocaleProvider implements Factory {
    public final InstanceFactory contextHolder;

    public LocaleProvider(InstanceFactory contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        return new LocationPermissionHelper((Context) this.contextHolder.get());
    }
}
