/*
 * Repository for ServiceLevelAvailabilityOrmLite entities, which AssociationRepository relates to
 * ServiceLevelOrmLite and AvailabilityOrmLite. The constructor adds nothing and passes the logger,
 * database helper and entity class straight to the superclass.
 */
package app.db.user;

import app.database2.AssociationRepository;
import app.database2.AppDatabaseHelperImpl;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.AvailabilityOrmLite;
import fr.quarevan.app.data.db.model.ServiceLevelAvailabilityOrmLite;
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite;

public final class ServiceLevelAvailabilityDao
   extends AssociationRepository<ServiceLevelAvailabilityOrmLite, ServiceLevelOrmLite, AvailabilityOrmLite> {
   public ServiceLevelAvailabilityDao(
      Logger2 logger,
      AppDatabaseHelperImpl connectionSource,
      Class type
   ) {
      super(logger, connectionSource, type);
   }
}
