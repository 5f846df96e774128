/*
 * Stores one label per row in ACCOUNT_LABEL as a text, an integer type and a reference to the
 * owning user.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Database representation of account-like labels
 */
@DatabaseTable(tableName = AccountLabelOrmLite.TABLE)
public class AccountLabelOrmLite extends EntityOrmLite {
    public static final String TABLE = "ACCOUNT_LABEL";

    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_USER_ID = "user_id";

    public AccountLabelOrmLite() {
        // empty constructor for ORM lite
    }

    /**
     * With SOURCE retention this marker is discarded at compile time, so it tags int fields and
     * parameters for readers and tools but changes nothing ORMLite stores or checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountLabelType {
    }

    public AccountLabelOrmLite(String id) {
        super(id);
    }

    @DatabaseField(columnName = COLUMN_LABEL)
    private String text;

    @DatabaseField(columnName = COLUMN_TYPE)
    @AccountLabelType
    private int type;

    /**
     * foreign = true stores only the user's id in user_id; without foreignAutoRefresh a loaded
     * label's user holds just that id.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true)
    private UserOrmLite user;

    public String getText() {
        return text;
    }

    @AccountLabelType
    public int getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(@AccountLabelType int type) {
        this.type = type;
    }

    public void setUser(UserOrmLite user) {
        this.user = user;
    }
}
