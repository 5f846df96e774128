/*
 * Typed repository for ScheduleRestrictionOrmLite records with String keys. It adds no methods to
 * BaseRepository and simply forwards the logger, helper and entity class.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.ScheduleRestrictionOrmLite;

public final class ScheduleRestrictionDao extends BaseRepository<ScheduleRestrictionOrmLite, String> {
   public ScheduleRestrictionDao(
      Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type
   ) {
      super(logger, connectionSource, type);
   }
}
