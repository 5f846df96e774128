package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite;
import pa.d_2;
import pa.h_2;

/**
 * Each get() builds a new PartnerPoiDao.
 */
public final class PartnerPoiDaoProvider implements d_2 {
    public final h_2 connectionSourceProvider;
    public final vi.a_2<Logger2> databaseProvider;

    public PartnerPoiDaoProvider(h_2 connectionSourceProvider, vi.a_2<Logger2> databaseProvider) {
        this.connectionSourceProvider = connectionSourceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // Another type throws ClassCastException; null passes the cast and reaches the DAO
        // constructor.
        AppDatabaseHelperImpl appDatabaseHelper = (AppDatabaseHelperImpl) connectionSourceProvider.get();
        Logger2 log = databaseProvider.get();
        return new PartnerPoiDao(log, appDatabaseHelper, PartnerPoiOrmLite.class);
    }
}
