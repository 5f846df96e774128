/*
 * Joins a PartnerServiceOrmLite (first_id) to a PartnerMeetingPointOrmLite (second_id) in
 * PARTNERSERVICE_PARTNERMP, and also points at a PartnerPoiOrmLite through partner_poi, the link
 * that PartnerPoiOrmLite's collection follows. The two-argument constructor passes both ends to
 * AssociationOrmLite and also keeps them in this class's mapped fields.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = PartnerServicePartnerMeetingPointOrmLite.TABLE)
public class PartnerServicePartnerMeetingPointOrmLite extends AssociationOrmLite<PartnerServiceOrmLite, PartnerMeetingPointOrmLite> {
    public static final String TABLE = "PARTNERSERVICE_PARTNERMP";
    private static final String COLUMN_PARTNER_POI = "partner_poi";

    /**
     * foreignAutoRefresh makes ORMLite read the whole POI along with this row, not only its id. On
     * a new link it stays null unless setPartnerPoi runs before the row is saved.
     */
    @DatabaseField(columnName = COLUMN_PARTNER_POI, foreign = true, foreignAutoRefresh = true)
    private PartnerPoiOrmLite partnerPoi;

    @SuppressWarnings("unused")
    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    private PartnerServiceOrmLite partnerService;
    @SuppressWarnings("unused")
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    private PartnerMeetingPointOrmLite partnerMeetingPoint;

    public PartnerServicePartnerMeetingPointOrmLite() {
    }

    public PartnerServicePartnerMeetingPointOrmLite(PartnerServiceOrmLite partnerService, PartnerMeetingPointOrmLite partnerPoint) {
        super(partnerService, partnerPoint);
        this.partnerService = partnerService;
        this.partnerMeetingPoint = partnerPoint;
    }

    public final PartnerMeetingPointOrmLite getPartnerMeetingPoint() {
        return partnerMeetingPoint;
    }

    public final PartnerPoiOrmLite getPartnerPoi() {
        return this.partnerPoi;
    }

    public final void setPartnerPoi(PartnerPoiOrmLite partnerPoi) {
        this.partnerPoi = partnerPoi;
    }
}
