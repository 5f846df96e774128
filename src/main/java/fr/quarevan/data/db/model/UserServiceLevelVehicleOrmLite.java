/*
 * Maps the USER_SERVICELEVEL_VEHICLE table, where each row ties together a user, a service level
 * and a vehicle and adds an order number and an options string. The row id comes from the ternary
 * parent's constructor, which combines the three ids. The two extra columns are set afterwards
 * through setters.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserServiceLevelVehicleOrmLite.TABLE)
public class UserServiceLevelVehicleOrmLite extends TernaryAssociationOrmLite<UserOrmLite, ServiceLevelOrmLite, VehicleOrmLite> {

    public static final String COLUMN_ORDER = "order";
    public static final String TABLE = "USER_SERVICELEVEL_VEHICLE";
    private static final String COLUMN_OPTIONS = "options";
    /**
     * A primitive int, so rows saved without setOrder store 0.
     */
    @DatabaseField(columnName = COLUMN_ORDER)
    private int order;
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    private UserOrmLite user;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    private ServiceLevelOrmLite serviceLevel;
    @DatabaseField(columnName = COLUMN_THIRD_ID, foreign = true, foreignAutoRefresh = true)
    private VehicleOrmLite vehicle;
    /**
     * Stored in the options column as a raw string with no parsing here; it stays null until
     * setOptionsCanon is called.
     */
    @DatabaseField(columnName = COLUMN_OPTIONS)
    private String optionsCanon;

    /**
     * All three arguments must be non-null because the parent reads their ids; the fields are also
     * set so ORMLite can write the three foreign columns.
     */
    public UserServiceLevelVehicleOrmLite(UserOrmLite user, ServiceLevelOrmLite serviceLevel, VehicleOrmLite vehicle) {
        super(user, serviceLevel, vehicle);
        this.user = user;
        this.serviceLevel = serviceLevel;
        this.vehicle = vehicle;
    }

    public String getOptionsCanon() {
        return optionsCanon;
    }

    public int getOrder() {
        return order;
    }

    public ServiceLevelOrmLite getServiceLevel() {
        return serviceLevel;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public VehicleOrmLite getVehicle() {
        return vehicle;
    }

    public void setOptionsCanon(String optionsCanon) {
        this.optionsCanon = optionsCanon;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public UserServiceLevelVehicleOrmLite() {

    }
}
