package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite;
import pa.d_2;

/**
 * Supplies OptionAvailabilityDao; each get() builds a new instance, fetching the logger and helper
 * afresh rather than reusing an earlier result.
 */
public final class OptionAvailabilityDaoProvider implements d_2 {
    public final vi.a_2<Logger2> databaseProvider;
    public final vi.a_2<AppDatabaseHelperImpl> connectionSourceProvider;

    public OptionAvailabilityDaoProvider(vi.a_2<Logger2> databaseProvider, vi.a_2<AppDatabaseHelperImpl> connectionSourceProvider) {
        this.databaseProvider = databaseProvider;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public Object get() {
        Logger2 log = databaseProvider.get();
        AppDatabaseHelperImpl appDatabaseHelper = connectionSourceProvider.get();
        return new OptionAvailabilityDao(log, appDatabaseHelper, OptionAvailabilityOrmLite.class);
    }
}
