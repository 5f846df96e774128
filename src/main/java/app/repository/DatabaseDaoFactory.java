/*
 * Produces a new EnvironmentRepositoryImpl per get(). It combines an EnvironmentHistoryStore from
 * the injected provider with a DeviceIdentifier from the IdentifierProvider static holder.
 * InvoiceFactory calls this factory for its EnvironmentRepository.
 */
package app.repository;

import app.preferences.EnvironmentHistoryStore;
import app.preferences.EnvironmentHistoryStoreProvider;
import id.DeviceIdentifier;
import id.IdentifierProvider;

public final class DatabaseDaoFactory implements dagger.internal.Factory {
    public final EnvironmentHistoryStoreProvider databaseProvider;

    public DatabaseDaoFactory(EnvironmentHistoryStoreProvider environmentHistoryStoreProvider) {
        this.databaseProvider = environmentHistoryStoreProvider;
    }

    @Override 
    public final Object get() {
        EnvironmentHistoryStore environmentHistoryStore = (EnvironmentHistoryStore) this.databaseProvider.get();
        // The DeviceIdentifier is not a constructor dependency, so every instance of this factory
        // uses the same holder.
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) IdentifierProvider.Holder.INSTANCE.get();
        return new EnvironmentRepositoryImpl(environmentHistoryStore, deviceIdentifier);
    }
}
