/*
 * Maps REFERENCE: a labelled row that belongs to one user, whose id is stored in the user column.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "REFERENCE")
public class ReferenceOrmLite extends EntityOrmLite {
    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_USER = "user";
    public static final String TABLE = "REFERENCE";

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    /**
     * With foreignAutoRefresh, reading a reference also loads the whole UserOrmLite. On save,
     * ORMLite writes the id of the user object passed to setUser.
     */
    @DatabaseField(columnName = COLUMN_USER, foreign = true, foreignAutoRefresh = true)
    private UserOrmLite user;

    public String getLabel() {
        return label;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUser(UserOrmLite user) {
        this.user = user;
    }

    public ReferenceOrmLite() {
    }

    public ReferenceOrmLite(String id) {
        super(id);
    }
}
