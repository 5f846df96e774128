package address;

import android.content.Context;

import javax.inject.Provider;

import fr.quarevan.app.ui.module.terms.licenses.LicensesFragment;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Id 0 reads field b of an InstanceFactory provider as a Context; other ids cast the provider itself to
 * ViewModelFactory.
 */
public final class ContextProvider implements Factory {
    public final int id;
    public final Factory provider;


    public ContextProvider(final Factory provider, final int id) {
        this.id = id;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                return new AddressFormatter((Context) ((InstanceFactory) provider).get());
            }

            default: return new LicensesFragment((Provider) provider);
        }
    }
}
