package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite;
import pa.d_2;
import pa.h_2;

public final class PartnerMeetingPointDaoProvider implements d_2 {
    public final h_2 connectionSourceProvider;
    public final vi.a_2<Logger2> databaseProvider;

    public PartnerMeetingPointDaoProvider(h_2 connectionSourceProvider, vi.a_2<Logger2> databaseProvider) {
        this.connectionSourceProvider = connectionSourceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The helper source is untyped, so its result is cast; any other type throws
        // ClassCastException before the DAO is built.
        AppDatabaseHelperImpl appDatabaseHelper = (AppDatabaseHelperImpl)connectionSourceProvider.get();
        Logger2 log = databaseProvider.get();
        return new PartnerMeetingPointDao(log, appDatabaseHelper, PartnerMeetingPointOrmLite.class);
    }
}
