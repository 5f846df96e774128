/*
 * Repository for UserPoiMeetingPointOrmLite entities, which AssociationRepository relates to
 * UserPoiOrmLite on one side and MeetingPointOrmLite on the other. The constructor passes its
 * three arguments to the superclass unchanged.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.MeetingPointOrmLite;
import fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite;
import fr.quarevan.app.data.db.model.UserPoiOrmLite;

public final class UserPoiMeetingPointDao
   extends AssociationRepository<UserPoiMeetingPointOrmLite, UserPoiOrmLite, MeetingPointOrmLite> {
   public UserPoiMeetingPointDao(
      Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type
   ) {
      super(logger, connectionSource, type);
   }
}
