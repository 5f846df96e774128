/*
 * Repository for PartnerMeetingPointOrmLite rows on BaseRepository, with String as the second type
 * argument. It adds no behaviour beyond the base.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite;

public final class PartnerMeetingPointDao extends BaseRepository<PartnerMeetingPointOrmLite, String> {
    public PartnerMeetingPointDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerMeetingPointOrmLite> clazz) {
        super(log, appDatabaseHelper, clazz);
    }
}
