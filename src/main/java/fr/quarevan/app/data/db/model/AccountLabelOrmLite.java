/*
 * Maps an ACCOUNT_LABEL row: a text label and an integer type code, tied to one user through a
 * foreign key.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = AccountLabelOrmLite.TABLE)
public class AccountLabelOrmLite extends EntityOrmLite {

    public final static String TABLE = "ACCOUNT_LABEL";
    public final static String COLUMN_USER_ID = "user_id";

    public final static String COLUMN_LABEL = "label";
    public final static String COLUMN_TYPE = "type";

    /**
     * Only the user's id is stored, and without foreignAutoRefresh a loaded label's user carries
     * just that id.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true) private UserOrmLite user;
    @DatabaseField(columnName = COLUMN_LABEL) private String text;
    @DatabaseField(columnName = COLUMN_TYPE) private int type;

}
