/*
 * Repository for PartnerOrmLite rows on BaseRepository, with String as the second type argument.
 * It only forwards its constructor arguments.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerOrmLite;

public final class PartnerDao extends BaseRepository<PartnerOrmLite, String>  {
    public PartnerDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerOrmLite> clazz) {
        super(log, appDatabaseHelper, clazz);
    }
}
