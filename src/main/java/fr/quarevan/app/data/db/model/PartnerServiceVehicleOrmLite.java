/*
 * Joins a PartnerServiceOrmLite to a VehicleOrmLite in PARTNERSERVICE_VEHICLE; these are the rows
 * behind PartnerServiceOrmLite.getVehicles. The constructor hands both ends to AssociationOrmLite
 * and stores them again in the first_id and second_id fields. Only the vehicle end has a getter.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = PartnerServiceVehicleOrmLite.TABLE)
public class PartnerServiceVehicleOrmLite extends AssociationOrmLite<PartnerServiceOrmLite, VehicleOrmLite> {
    public static final String TABLE = "PARTNERSERVICE_VEHICLE";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;

    /**
     * Auto-refreshed, so getVehicle on a loaded row returns a fully read VehicleOrmLite.
     */
    @SuppressWarnings("unused")
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private VehicleOrmLite vehicle;

    public PartnerServiceVehicleOrmLite() {
    }

    public PartnerServiceVehicleOrmLite(PartnerServiceOrmLite partnerService, VehicleOrmLite vehicle) {
        super(partnerService, vehicle);
        this.partnerService = partnerService;
        this.vehicle = vehicle;
    }

    public final VehicleOrmLite getVehicle() {
        return this.vehicle;
    }
}
