/*
 * Typed repository for UserOrmLite records with String keys. It relies entirely on BaseRepository
 * and forwards the logger, helper and entity class.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.BaseRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.UserOrmLite;

public final class UserDao extends BaseRepository<UserOrmLite, String> {
   public UserDao(Logger2 logger, AppDatabaseHelperImpl databaseHelper, Class type) {
      super(logger, databaseHelper, type);
   }
}
