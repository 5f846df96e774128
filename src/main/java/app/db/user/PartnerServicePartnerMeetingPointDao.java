/*
 * Repository for PartnerServicePartnerMeetingPointOrmLite rows, built on AssociationRepository
 * with PartnerServiceOrmLite and PartnerMeetingPointOrmLite as its other two type arguments. The
 * constructor only forwards to the base.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite;
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite;
import fr.quarevan.app.data.db.model.PartnerServicePartnerMeetingPointOrmLite;

public final class PartnerServicePartnerMeetingPointDao extends AssociationRepository<PartnerServicePartnerMeetingPointOrmLite, PartnerServiceOrmLite, PartnerMeetingPointOrmLite> {
    public PartnerServicePartnerMeetingPointDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerServicePartnerMeetingPointOrmLite> clazz) {
        super(log, appDatabaseHelper, clazz);
    }
}
