/*
 * Link row in PARTNERSERVICE_PARTNERMP that joins a partner service (first_id) to a partner
 * meeting point (second_id), with an optional third reference to a partner POI. It is the element
 * type of the collections on both the meeting point and the POI, and each of those is matched
 * through its own foreign column.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PARTNERSERVICE_PARTNERMP")
public class PartnerServicePartnerMeetingPointOrmLite extends AssociationOrmLite<PartnerServiceOrmLite, PartnerMeetingPointOrmLite> {
    private static final String COLUMN_PARTNER_POI = "partner_poi";
    public static final String TABLE = "PARTNERSERVICE_PARTNERMP";

    /**
     * The two-argument constructor does not set this, so a new link has no POI until setPartnerPoi
     * is called.
     */
    @DatabaseField(columnName = COLUMN_PARTNER_POI, foreign = true, foreignAutoRefresh = true)
    private PartnerPoiOrmLite partnerPoi;

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;

    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private PartnerMeetingPointOrmLite partnerMeetingPoint;

    public PartnerMeetingPointOrmLite getPartnerMeetingPoint() {
        return partnerMeetingPoint;
    }

    public PartnerPoiOrmLite getPartnerPoi() {
        return partnerPoi;
    }

    public PartnerServiceOrmLite getPartnerService() {
        return partnerService;
    }

    public void setPartnerPoi(PartnerPoiOrmLite partnerPoi) {
        this.partnerPoi = partnerPoi;
    }

    /**
     * Puts the same two ends into both the superclass and the typed fields.
     */
    public PartnerServicePartnerMeetingPointOrmLite(PartnerServiceOrmLite partnerService, PartnerMeetingPointOrmLite partnerMeetingPoint) {
        super(partnerService, partnerMeetingPoint);

        this.partnerService = partnerService;
        this.partnerMeetingPoint = partnerMeetingPoint;
    }

    public PartnerServicePartnerMeetingPointOrmLite() {
    }
}
