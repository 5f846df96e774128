/*
 * Joins a ServiceLevelOrmLite to a VehicleOrmLite in SERVICELEVEL_VEHICLE with an int order per
 * link; these rows fill ServiceLevelOrmLite's vehicles collection. It has only the implicit
 * constructor and no accessors, so only ORMLite writes and reads its fields.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ServiceLevelVehicleOrmLite.TABLE)
public class ServiceLevelVehicleOrmLite extends AssociationOrmLite<ServiceLevelOrmLite, VehicleOrmLite> {
    public static final String TABLE = "SERVICELEVEL_VEHICLE";

    public static final String COLUMN_ORDER = "order";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private ServiceLevelOrmLite serviceLevel;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private VehicleOrmLite vehicle;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_ORDER)
    private int order;
}
