/*
 * Repository for UserServiceLevelVehicleOrmLite entities, which TernaryAssociationRepository
 * relates to three other types: UserOrmLite, ServiceLevelOrmLite and VehicleOrmLite. The
 * constructor adds no logic and forwards the logger, database helper and entity class.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.TernaryAssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite;
import fr.quarevan.app.data.db.model.VehicleOrmLite;

public final class UserServiceLevelVehicleDao
   extends TernaryAssociationRepository<UserServiceLevelVehicleOrmLite, UserOrmLite, ServiceLevelOrmLite, VehicleOrmLite> {
   public UserServiceLevelVehicleDao(
      Logger2 logger, AppDatabaseHelperImpl connectionSource, Class type
   ) {
      super(logger, connectionSource, type);
   }
}
