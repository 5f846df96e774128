/*
 * Shared base for option tables. It holds a default flag, a label and a tag, and ORMLite maps each
 * of them to its own column in the table of whichever concrete subclass is stored.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;

public abstract class OptOrmLite extends EntityOrmLite {
    public static final String COLUMN_IS_DEFAULT = "is_default";
    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_TAG = "tag";

    @DatabaseField(columnName = COLUMN_IS_DEFAULT)
    private boolean isDefault;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    @DatabaseField(columnName = COLUMN_TAG)
    private String tag;

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * ORMLite needs this no-argument constructor to build an instance before it fills the fields
     * from a row.
     */
    public OptOrmLite() {
    }

    public OptOrmLite(String id) {
        super(id);
    }
}
