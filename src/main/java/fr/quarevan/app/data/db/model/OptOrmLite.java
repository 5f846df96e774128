/*
 * Abstract base that maps a tag, a label and an is-default flag; the columns only get a table
 * through an annotated subclass such as NotifyOptOrmLite.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

public abstract class OptOrmLite extends EntityOrmLite {

    public static final String COLUMN_TAG = "tag";
    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_IS_DEFAULT = "is_default";

    @DatabaseField(columnName = COLUMN_TAG)
    private String tag;
    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;
    @DatabaseField(columnName = COLUMN_IS_DEFAULT)
    private boolean isDefault;
}
