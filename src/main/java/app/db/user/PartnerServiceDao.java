/*
 * Repository for PartnerServiceOrmLite rows on BaseRepository, with String as the second type
 * argument. It adds no members of its own.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite;

public final class PartnerServiceDao extends BaseRepository<PartnerServiceOrmLite, String> {
    public PartnerServiceDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerServiceOrmLite> clazz) {
        super(log, appDatabaseHelper, clazz);
    }
}
