/*
 * Typed repository for ServiceLevelOrmLite records with String keys. It inherits everything from
 * BaseRepository and only forwards its constructor arguments.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite;

public final class ServiceLevelDao extends BaseRepository<ServiceLevelOrmLite, String> {
   public ServiceLevelDao(Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type) {
      super(logger, connectionSource, type);
   }
}
