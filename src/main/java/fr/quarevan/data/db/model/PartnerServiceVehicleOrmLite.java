/*
 * Link row in PARTNERSERVICE_VEHICLE that joins a partner service to a vehicle; it is the element
 * type of PartnerServiceOrmLite's vehicles collection.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PARTNERSERVICE_VEHICLE")
public class PartnerServiceVehicleOrmLite extends AssociationOrmLite<PartnerServiceOrmLite, VehicleOrmLite> {
    public static final String TABLE = "PARTNERSERVICE_VEHICLE";

    /**
     * With foreignAutoRefresh, reading a link row also queries the full service and vehicle
     * objects instead of leaving only their ids.
     */
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;

    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private VehicleOrmLite vehicle;

    public PartnerServiceOrmLite getPartnerService() {
        return partnerService;
    }

    public VehicleOrmLite getVehicle() {
        return vehicle;
    }

    public PartnerServiceVehicleOrmLite(PartnerServiceOrmLite partnerService, VehicleOrmLite vehicle) {
        super(partnerService, vehicle);

        this.partnerService = partnerService;
        this.vehicle = vehicle;
    }

    /**
     * ORMLite needs this to create the rows it reads.
     */
    public PartnerServiceVehicleOrmLite() {
    }
}
