package app.repository;

import android.content.res.Resources;

import app.network.api.SwitchingProvider;
import app.preferences.UserDataHolder;
import app.injection.singletons.CurrencyFormatter;
import app.injection.singletons.SingletonProvider;
import app.tripdetail.DurationFormatter;

/**
 * kind selects what get() builds: 0 gives a WarningFollowRepository, and any other value gives a
 * DurationFormatter.
 */
public final class ResourceFactory implements pa.d_2 {
    public final int kind;
    public final pa.d_2 delegate;

    @Override 
    public final Object get() {
        int i = this.kind;
        pa.d_2 provider = this.delegate;
        switch (i) {
            case 0:
                // For kind 0, delegate must be a SwitchingProvider that yields a UserDataHolder.
                // Anything else throws ClassCastException.
                UserDataHolder userDataHolder = (UserDataHolder) ((SwitchingProvider) provider).get();
                return new WarningFollowRepository(userDataHolder);
            default:
                CurrencyFormatter currencyFormatter = (CurrencyFormatter) SingletonProvider.InstanceHolder.INSTANCE.get();
                // For other kinds, delegate must be a pa.e_2 whose field b holds Resources. It is
                // read without calling get().
                Resources resources = (Resources) ((pa.e_2) provider).b;
                return new DurationFormatter(currencyFormatter,resources);
        }
    }

    public ResourceFactory(pa.d_2 delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }
}
