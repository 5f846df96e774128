/*
 * Maps the USER_NOTIFYOPT table, where each row links one user to one NotifyOptOrmLite through the
 * inherited first_id and second_id columns.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserNotifyOptOrmLite.TABLE)
public class UserNotifyOptOrmLite extends AssociationOrmLite<UserOrmLite, NotifyOptOrmLite> {
    public final static String TABLE = "USER_NOTIFYOPT";
    /**
     * foreignAutoRefresh makes ORMLite load the whole referenced user when a row is read, not just
     * its id.
     */
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    UserOrmLite user;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    NotifyOptOrmLite opt;

    /**
     * The fields are set as well as passed up, because ORMLite writes first_id and second_id from
     * these fields when saving.
     */
    public UserNotifyOptOrmLite(UserOrmLite user, NotifyOptOrmLite opt) {
        super(user, opt);
        this.user = user;
        this.opt = opt;
    }

    public NotifyOptOrmLite getOpt() {
        return opt;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public UserNotifyOptOrmLite() {
    }

}
