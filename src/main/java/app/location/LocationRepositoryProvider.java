/*
 * Assembles a LocationRepository on demand. The constructor only stores seven sources. Each get()
 * call reads one value from every source, casts the untyped ones, and passes them into a new
 * LocationRepository. Nothing is resolved or cached at construction, so every call builds a fresh
 * repository from whatever the sources return at that moment.
 */
package app.location;

import android.content.Context;
import android.location.LocationManager;

import app.di.LocationManagerProvider;
import app.location.client.LocationClient;
import app.location.permission.LocationPermissionFlow;
import app.location.permission.LocationPermissionHelper;
import app.logging.Logger;
import app.permissions.PermissionHelperFactory;
import app.repository.LocationClientFactory;

import di.DependencyProvider;
import di.factory.BindingFactory;
import di.factory.ProviderHolder;

import scope.ApplicationScope;

public final class LocationRepositoryProvider implements BindingFactory {

    public final ProviderHolder contextHolder;

    public final DependencyProvider<ApplicationScope> scopeProvider;

    public final DependencyProvider<LocationPermissionFlow> permissionFlowProvider;

    public final PermissionHelperFactory permissionHelperFactory;

    public final LocationManagerProvider locationManagerProvider;

    public final LocationClientFactory locationClientFactory;

    public final DependencyProvider<Logger> loggerProvider;

    /**
     * The three raw DependencyProvider parameters are mapped by position: the first supplies the
     * scope, the second the permission flow and the third the logger. Swapping them still
     * compiles, but the types then mismatch at get().
     */
    public LocationRepositoryProvider(ProviderHolder providerHolder, DependencyProvider provider, DependencyProvider provider2, PermissionHelperFactory permissionHelperFactory, LocationManagerProvider locationManagerProvider, LocationClientFactory locationClientFactory, DependencyProvider provider3) {
        this.contextHolder = providerHolder;
        this.scopeProvider = provider;
        this.permissionFlowProvider = provider2;
        this.permissionHelperFactory = permissionHelperFactory;
        this.locationManagerProvider = locationManagerProvider;
        this.locationClientFactory = locationClientFactory;
        this.loggerProvider = provider3;
    }

    @Override
    public final Object get() {
        // The context is read straight from the holder's value field rather than through a get
        // call. Each cast throws ClassCastException if a source returns another type.
        return new LocationRepository((Context) this.contextHolder.value, this.scopeProvider.get(), this.permissionFlowProvider.get(), (LocationPermissionHelper) this.permissionHelperFactory.get(), (LocationManager) this.locationManagerProvider.get(), (LocationClient) this.locationClientFactory.get(), this.loggerProvider.get());
    }
}
