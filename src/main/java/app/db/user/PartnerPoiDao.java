/*
 * Repository for PartnerPoiOrmLite rows on BaseRepository, with String as the second type
 * argument. Its constructor only forwards to the base.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite;

public final class PartnerPoiDao extends BaseRepository<PartnerPoiOrmLite, String> {

    public PartnerPoiDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerPoiOrmLite> partnerPoiOrmLiteClass) {
        super(log, appDatabaseHelper, partnerPoiOrmLiteClass);
    }
}
