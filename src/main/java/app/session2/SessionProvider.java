/*
 * A factory that builds a new LocaleRepository on each get. It uses the DataStore from the
 * injected LocaleStoreProvider and the CoroutineContext from MainContextFactory.provideContext.
 */
package app.session2;

import preferences.LocaleStoreProvider;

import app.di.providers2.MainContextFactory;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class SessionProvider implements dagger.internal.Factory {
    public final LocaleStoreProvider clientSource;

    public SessionProvider(LocaleStoreProvider localeStoreProvider) {
        this.clientSource = localeStoreProvider;
    }

    @Override
    public final Object get() {
        // The provider's value is cast, so a provider that returns something other than a
        // DataStore fails here with a ClassCastException.
        DataStore store = (DataStore) this.clientSource.get();
        CoroutineContext mainContext = MainContextFactory.provideContext();
        return new LocaleRepository(store, mainContext);
    }
}
