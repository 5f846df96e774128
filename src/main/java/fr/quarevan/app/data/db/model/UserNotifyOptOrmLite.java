/*
 * Joins a UserOrmLite (first_id) to a NotifyOptOrmLite (second_id) in USER_NOTIFYOPT. Its
 * package-private fields have no accessors or explicit constructor, so they are set by ORMLite or
 * by classes in this package.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserNotifyOptOrmLite.TABLE)
public class UserNotifyOptOrmLite extends AssociationOrmLite<UserOrmLite, NotifyOptOrmLite> {
    public static final String TABLE = "USER_NOTIFYOPT";

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    UserOrmLite user;
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    NotifyOptOrmLite opt;
}
