/*
 * Links a user, a service level and a vehicle in USER_SERVICELEVEL_VEHICLE, with an int order and
 * an options string per triple, using the column names TernaryAssociationOrmLite supplies. Unlike
 * the two-way links, its id is built here from the three ends' ids. Order and optionsCanon change
 * only through their setters or a database read.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserServiceLevelVehicleOrmLite.TABLE)
public class UserServiceLevelVehicleOrmLite extends TernaryAssociationOrmLite<UserOrmLite, ServiceLevelOrmLite, VehicleOrmLite> {
    public static final String TABLE = "USER_SERVICELEVEL_VEHICLE";

    public static final String COLUMN_ORDER = "order";
    private static final String COLUMN_OPTIONS = "options";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    private UserOrmLite user;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    private ServiceLevelOrmLite serviceLevel;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_THIRD_ID, foreign = true, foreignAutoRefresh = true)
    private VehicleOrmLite vehicle;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_ORDER)
    private int order;

    /**
     * Stored as one opaque string; nothing here parses or checks it.
     */
    @DatabaseField(columnName = COLUMN_OPTIONS)
    private String optionsCanon;

    public UserServiceLevelVehicleOrmLite() {
    }

    public UserServiceLevelVehicleOrmLite(UserOrmLite user, ServiceLevelOrmLite serviceLevel, VehicleOrmLite vehicle) {
        // Joins the three ids as text in user, service level, vehicle order, with no separator, so
        // ids "u1", "s2" and "v3" give "u1s2v3". A null argument throws NullPointerException here,
        // before super runs.
        super(user.getId() + serviceLevel.getId() + vehicle.getId());
        this.user = user;
        this.serviceLevel = serviceLevel;
        this.vehicle = vehicle;
    }

    public final String getOptionsCanon() {
        return this.optionsCanon;
    }
    public final int getOrder() {
        return this.order;
    }

    public final VehicleOrmLite getVehicle() {
        return this.vehicle;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setOptionsCanon(String optionsCanon) {
        this.optionsCanon = optionsCanon;
    }
}
