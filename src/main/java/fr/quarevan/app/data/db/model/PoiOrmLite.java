/*
 * Maps a POI row through ORMLite with key, type and label strings on top of
 * LocationEntityOrmLite's fields. It matches PartnerPoiOrmLite field for field but has no child
 * collection, and UserPoiOrmLite links it to users.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = PoiOrmLite.TABLE)
public class PoiOrmLite extends LocationEntityOrmLite {
    public static final String TABLE = "POI";

    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_LABEL = "label";

    /**
     * All three are plain strings, so a new instance returns null from each getter until its
     * setter runs or a DAO loads the row.
     */
    @DatabaseField(columnName = COLUMN_KEY)
    private String key;

    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    public PoiOrmLite() {
    }

    public PoiOrmLite(String id) {
        super(id);
    }

    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        return label;
    }

    public final String getType() {
        return type;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
