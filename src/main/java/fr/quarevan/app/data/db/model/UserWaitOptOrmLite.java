/*
 * Links one user row to one wait-option row in the USER_WAITOPT table, through the first_id and
 * second_id foreign columns. With foreignAutoRefresh, ORMLite loads both referenced objects
 * whenever an association row is read.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = UserWaitOptOrmLite.TABLE)
public class UserWaitOptOrmLite extends AssociationOrmLite<UserOrmLite, WaitOptOrmLite> {

    public static final String TABLE = "USER_WAITOPT";

    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "first_id")
    UserOrmLite user;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "second_id")
    WaitOptOrmLite opt;

}
