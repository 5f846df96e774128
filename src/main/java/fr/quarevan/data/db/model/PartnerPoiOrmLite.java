/*
 * Maps PARTNER_POI, a located entity with a key, label and type. It also exposes the
 * PARTNERSERVICE_PARTNERMP link rows that name it as their partner POI.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.zac;

@DatabaseTable(tableName = "PARTNER_POI")
public class PartnerPoiOrmLite extends LocationEntityOrmLite {
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_LABEL = "label";
    public static final String TABLE = "PARTNER_POI";

    /**
     * ORMLite matches these rows through the partner_poi field of
     * PartnerServicePartnerMeetingPointOrmLite, the only field of this type there, not through
     * first_id or second_id.
     */
    @ForeignCollectionField
    private ForeignCollection<PartnerServicePartnerMeetingPointOrmLite> partnerMeetingPoints;

    @DatabaseField(columnName = COLUMN_KEY)
    private String key;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public ForeignCollection<PartnerServicePartnerMeetingPointOrmLite> getPartnerMeetingPoints() {
        return partnerMeetingPoints;
    }

    public String getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PartnerPoiOrmLite() {

    }

    /**
     * Passes field a of the given zac to the LocationEntityOrmLite constructor. Nothing else is
     * copied from the argument, so key, label and type stay null until their setters run.
     */
    public PartnerPoiOrmLite(zac poiDto) {
        super(poiDto.a);
    }
}
