/*
 * Maps one PARTNER_POI row through ORMLite, adding a key, a type and a label to the fields
 * LocationEntityOrmLite maps. Setters only change the object in memory, and the values reach the
 * table when a DAO creates or updates it.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.dao.ForeignCollection;

/**
 * The table name is written out here instead of using TABLE, so the two strings must be changed
 * together.
 */
@DatabaseTable(tableName = "PARTNER_POI")
public class PartnerPoiOrmLite extends LocationEntityOrmLite {
    public static final String TABLE = "PARTNER_POI";

    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_LABEL = "label";

    @DatabaseField(columnName = COLUMN_KEY)
    private String key;

    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    /**
     * ORMLite fills this with the PartnerServicePartnerMeetingPointOrmLite rows whose partner_poi
     * column points at this POI. It is null on an instance built with new until a DAO loads or
     * assigns it.
     */
    @ForeignCollectionField
    private ForeignCollection<PartnerServicePartnerMeetingPointOrmLite> partnerMeetingPoints;

    public PartnerPoiOrmLite() {
    }

    public PartnerPoiOrmLite(String id) {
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
