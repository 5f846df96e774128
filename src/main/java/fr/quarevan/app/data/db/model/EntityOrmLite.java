/*
 * Gives the entities here a String primary key in the id column. It has no setter, so the id is
 * fixed by the constructor or set by ORMLite when it loads a row.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

public abstract class EntityOrmLite {

    public static final String COLUMN_ID = "id";

    @DatabaseField(columnName = COLUMN_ID, id = true) private String id;

    public EntityOrmLite() {}

    public EntityOrmLite(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

}
