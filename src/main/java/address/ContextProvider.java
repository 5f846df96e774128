package address;

import android.content.Context;

import app.ui.common.ViewModelFactory;

import fr.quarevan.app.ui.module.terms.licenses.LicensesFragment;

import pa.d_2;
import pa.e_2;

/**
 * Id 0 reads field b of an e_2 provider as a Context; other ids cast the provider itself to
 * ViewModelFactory.
 */
public final class ContextProvider implements d_2 {
    public final int id;
    public final d_2 provider;


    public ContextProvider(final d_2 provider, final int id) {
        this.id = id;
        this.provider = provider;
    }


    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                return new AddressUiState((Context) ((e_2) provider).b);
            }

            default: return new LicensesFragment((ViewModelFactory) provider);
        }
    }
}
