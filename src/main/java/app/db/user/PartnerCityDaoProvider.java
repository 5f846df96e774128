package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerCityOrmLite;
import pa.d_2;

/**
 * Each get() builds a new PartnerCityDao. The constructor takes the logger source first, the
 * reverse of PartnerDaoProvider.
 */
public final class PartnerCityDaoProvider implements d_2 {
    public final vi.a_2<Logger2> databaseProvider;
    public final vi.a_2<AppDatabaseHelperImpl> connectionSourceProvider;

    public PartnerCityDaoProvider(vi.a_2<Logger2> databaseProvider, vi.a_2<AppDatabaseHelperImpl> connectionSourceProvider) {
        this.databaseProvider = databaseProvider;
        this.connectionSourceProvider = connectionSourceProvider;
    }

    @Override
    public Object get() {
        Logger2 log = databaseProvider.get();
        AppDatabaseHelperImpl appDatabaseHelper = connectionSourceProvider.get();
        return new PartnerCityDao(log, appDatabaseHelper, PartnerCityOrmLite.class);
    }
}
