/*
 * Maps SERVICE_LEVEL. A service level has a label, message id, section id, sort order, radar zoom
 * level and an optional default-offer flag, plus the availability and vehicle link rows that point
 * back to it. Values are held as read; nothing in the class derives or checks them.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "SERVICE_LEVEL")
public class ServiceLevelOrmLite extends EntityOrmLite {
    public static final String TABLE = "SERVICE_LEVEL";
    private static final String COLUMN_LABEL = "label";
    /**
     * The column is named vehicle_order, not order, while the Java field is order; use this
     * constant when naming the column.
     */
    public static final String COLUMN_ORDER = "vehicle_order";
    public static final String COLUMN_DEFAULT_OFFER = "default_offer";
    public static final String COLUMN_GUARANTEED_PRICE_PARENT = "pmg_parent_id";
    private static final String COLUMN_SECTION_ID = "section_id";
    private static final String COLUMN_RADAR_ZOOM_LEVEL = "radar_zoom_level";
    private static final String COLUMN_MSG_ID = "msg_id";

    @ForeignCollectionField
    private ForeignCollection<ServiceLevelAvailabilityOrmLite> availabilities;

    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when never set.
     * getDefaultOffer can therefore return null, and unboxing that null to boolean throws
     * NullPointerException.
     */
    @DatabaseField(columnName = COLUMN_DEFAULT_OFFER)
    private Boolean defaultOffer;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    @DatabaseField(columnName = COLUMN_MSG_ID)
    private String msgId;

    @DatabaseField(columnName = COLUMN_ORDER)
    private int order;

    /**
     * This is a primitive float, so an unset level reads as 0.0f rather than null.
     */
    @DatabaseField(columnName = COLUMN_RADAR_ZOOM_LEVEL)
    private float radarZoomLevel;

    @DatabaseField(columnName = COLUMN_SECTION_ID)
    private String sectionId;

    /**
     * ServiceLevelVehicleOrmLite rows for this level; each one carries its own order column next
     * to the vehicle.
     */
    @ForeignCollectionField
    private ForeignCollection<ServiceLevelVehicleOrmLite> vehicles;

    public ForeignCollection<ServiceLevelAvailabilityOrmLite> getAvailabilities() {
        return availabilities;
    }

    public Boolean getDefaultOffer() {
        return defaultOffer;
    }

    public String getLabel() {
        return label;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getOrder() {
        return order;
    }

    public float getRadarZoomLevel() {
        return radarZoomLevel;
    }

    public String getSectionId() {
        return sectionId;
    }

    public ForeignCollection<ServiceLevelVehicleOrmLite> getVehicles() {
        return vehicles;
    }

    public void setDefaultOffer(Boolean defaultOffer) {
        this.defaultOffer = defaultOffer;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRadarZoomLevel(float radarZoomLevel) {
        this.radarZoomLevel = radarZoomLevel;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public ServiceLevelOrmLite() {
    }

    public ServiceLevelOrmLite(String id) {
        super(id);
    }
}
