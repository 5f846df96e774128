/*
 * Supplies AddressUiMapper instances built from the strings given by a ResourceStringsProvider.
 */
package app.ui.addresses;

import app.ui.ResourceStrings;
import app.ui.ResourceStringsProvider;

import fr.quarevan.app.ui.module.user.addresses.list.AddressUiMapper;

import dagger.internal.Factory;

public final class AddressProvider implements Factory {
    public final ResourceStringsProvider stringsProvider;

    /**
     * The provider is kept, not queried, so its get() runs once for each mapper built rather than
     * at construction.
     */
    public AddressProvider(ResourceStringsProvider resourceStringsProvider) {
        this.stringsProvider = resourceStringsProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new AddressUiMapper.
        return new AddressUiMapper(this.stringsProvider.get());
    }
}
