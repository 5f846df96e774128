/*
 * Repository for PartnerServiceVehicleOrmLite rows, built on AssociationRepository with
 * PartnerServiceOrmLite and VehicleOrmLite as its other two type arguments. It contributes only a
 * forwarding constructor.
 */
package app.db.user;

import app.database2.AppDatabaseHelperImpl;
import app.database2.AssociationRepository;
import app.logging.Logger2;
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite;
import fr.quarevan.app.data.db.model.PartnerServiceVehicleOrmLite;
import fr.quarevan.app.data.db.model.VehicleOrmLite;

public final class PartnerServiceVehicleDao extends
        AssociationRepository<PartnerServiceVehicleOrmLite, PartnerServiceOrmLite, VehicleOrmLite> {

    public PartnerServiceVehicleDao(Logger2 log, AppDatabaseHelperImpl appDatabaseHelper, Class<PartnerServiceVehicleOrmLite> partnerServiceVehicleOrmLiteClass) {
        super(log, appDatabaseHelper, partnerServiceVehicleOrmLiteClass);
    }
}
