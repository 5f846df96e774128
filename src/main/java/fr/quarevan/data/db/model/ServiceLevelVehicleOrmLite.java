/*
 * Link row in SERVICELEVEL_VEHICLE that joins a service level to a vehicle and carries an order
 * value for each link.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "SERVICELEVEL_VEHICLE")
public class ServiceLevelVehicleOrmLite extends AssociationOrmLite<ServiceLevelOrmLite, VehicleOrmLite> {
    public static final String TABLE = "SERVICELEVEL_VEHICLE";
    public static final String COLUMN_ORDER = "order";

    /**
     * Only ORMLite sets this field, from the order column when a row is read; a link built with
     * the two-argument constructor keeps 0.
     */
    @DatabaseField(columnName = COLUMN_ORDER)
    private int order;

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private ServiceLevelOrmLite serviceLevel;

    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private VehicleOrmLite vehicle;


    public ServiceLevelOrmLite getServiceLevel() {
        return serviceLevel;
    }

    public VehicleOrmLite getVehicle() {
        return vehicle;
    }


    /**
     * Stores both ends in the superclass and in the typed fields mapped to first_id and second_id.
     */
    public ServiceLevelVehicleOrmLite(ServiceLevelOrmLite serviceLevel, VehicleOrmLite vehicle) {
        super(serviceLevel, vehicle);

        this.serviceLevel = serviceLevel;
        this.vehicle = vehicle;
    }

    public ServiceLevelVehicleOrmLite() {
    }
}
