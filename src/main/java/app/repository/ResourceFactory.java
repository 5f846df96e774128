/*
 * A single factory that builds either a WarningFollowRepository or a DurationFormatter, chosen by
 * the kind set at construction. The delegate's concrete type has to match that kind.
 */
package app.repository;

import android.content.res.Resources;

import app.network.api.SwitchingProvider;
import app.preferences.UserDataHolder;
import app.injection.singletons.CurrencyFormatter;
import app.injection.singletons.SingletonProvider;
import app.tripdetail.DurationFormatter;

public final class ResourceFactory implements dagger.internal.Factory {
    public final int kind;
    public final dagger.internal.Factory delegate;

    @Override 
    public final Object get() {
        // Kind 0 builds a WarningFollowRepository from the UserDataHolder of a SwitchingProvider.
        // Any other value, for example 1 or -1, builds a DurationFormatter.
        int i = this.kind;
        dagger.internal.Factory provider = this.delegate;
        switch (i) {
            case 0:
                UserDataHolder userDataHolder = (UserDataHolder) ((SwitchingProvider) provider).get();
                return new WarningFollowRepository(userDataHolder);
            default:
                CurrencyFormatter currencyFormatter = (CurrencyFormatter) SingletonProvider.InstanceHolder.INSTANCE.get();
                // For other kinds, delegate must be a dagger.internal.InstanceFactory whose get() returns Resources. It is
                // read without calling get().
                Resources resources = (Resources) ((dagger.internal.InstanceFactory) provider).get();
                return new DurationFormatter(currencyFormatter,resources);
        }
    }

    /**
     * The delegate comes first and the kind second, the reverse of the field order.
     */
    public ResourceFactory(dagger.internal.Factory delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }
}
