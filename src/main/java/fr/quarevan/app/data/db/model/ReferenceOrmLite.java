/*
 * Maps a REFERENCE row holding a label and the UserOrmLite it points to through the user column.
 * foreignAutoRefresh loads the whole user when a reference is read. With no accessors, only
 * ORMLite touches the fields.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ReferenceOrmLite.TABLE)
public class ReferenceOrmLite extends EntityOrmLite {
    public static final String TABLE = "REFERENCE";

    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_USER = "user";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_USER, foreign = true, foreignAutoRefresh = true)
    private UserOrmLite user;
}
