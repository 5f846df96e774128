/*
 * Maps a SERVICE_LEVEL row: a sort order, a label, a msg_id, a radar zoom level and an optional
 * default-offer flag. It also has two child collections, the ServiceLevelAvailabilityOrmLite and
 * ServiceLevelVehicleOrmLite rows that point back through first_id. Getters and setters only copy
 * fields, and msgId can be written here but not read back.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import com.j256.ormlite.table.DatabaseTable;

import com.j256.ormlite.dao.ForeignCollection;

@DatabaseTable(tableName = ServiceLevelOrmLite.TABLE)
public class ServiceLevelOrmLite extends EntityOrmLite {
    public static final String TABLE = "SERVICE_LEVEL";

    /**
     * These three column names are public, so queries outside the class can use them. COLUMN_ORDER
     * maps the order field to vehicle_order, not to order.
     */
    public static final String COLUMN_ORDER = "vehicle_order";
    public static final String COLUMN_GUARANTEED_PRICE_PARENT = "pmg_parent_id";
    public static final String COLUMN_DEFAULT_OFFER = "default_offer";

    private static final String COLUMN_LABEL = "label";
    private static final String COLUMN_MSG_ID = "msg_id";
    private static final String COLUMN_RADAR_ZOOM_LEVEL = "radar_zoom_level";

    @DatabaseField(columnName = COLUMN_ORDER)
    private int order;

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    @DatabaseField(columnName = COLUMN_MSG_ID)
    private String msgId;

    /**
     * Primitive float, so it reads 0.0 until set or loaded.
     */
    @DatabaseField(columnName = COLUMN_RADAR_ZOOM_LEVEL)
    private float radarZoomLevel;

    /**
     * Boxed Boolean, so it is null when the column is NULL or was never set. Unboxing
     * getDefaultOffer in a condition then throws NullPointerException.
     */
    @DatabaseField(columnName = COLUMN_DEFAULT_OFFER)
    private Boolean defaultOffer;

    /**
     * Both collections are lazy ORMLite collections: null on an instance made with new, and each
     * iteration reads the database.
     */
    @ForeignCollectionField
    private ForeignCollection<ServiceLevelAvailabilityOrmLite> availabilities;

    @ForeignCollectionField
    private ForeignCollection<ServiceLevelVehicleOrmLite> vehicles;

    public ServiceLevelOrmLite() {
    }

    public ServiceLevelOrmLite(String id) {
        super(id);
    }

    public final ForeignCollection<ServiceLevelAvailabilityOrmLite> getAvailabilities() {
        return this.availabilities;
    }

    public final Boolean getDefaultOffer() {
        return this.defaultOffer;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getOrder() {
        return this.order;
    }

    public final float getRadarZoomLevel() {
        return this.radarZoomLevel;
    }

    public final void setDefaultOffer(Boolean defaultOffer) {
        this.defaultOffer = defaultOffer;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setRadarZoomLevel(float radarZoomLevel) {
        this.radarZoomLevel = radarZoomLevel;
    }
}
