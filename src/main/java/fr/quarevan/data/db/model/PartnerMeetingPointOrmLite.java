/*
 * Maps PARTNER_MEETINGPOINT and adds, to the inherited meeting-point data, the link rows that tie
 * this point to partner services.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PARTNER_MEETINGPOINT")
public class PartnerMeetingPointOrmLite extends AbsMeetingPointOrmLite {
    public static final String TABLE = "PARTNER_MEETINGPOINT";

    /**
     * ORMLite fills this from PARTNERSERVICE_PARTNERMP rows whose second_id points at this meeting
     * point; it is null on an object made with new until ORMLite sets it.
     */
    @ForeignCollectionField
    private ForeignCollection<PartnerServicePartnerMeetingPointOrmLite> partnerServices;

    public ForeignCollection<PartnerServicePartnerMeetingPointOrmLite> getPartnerServices() {
        return partnerServices;
    }

    public PartnerMeetingPointOrmLite() {
    }

    public PartnerMeetingPointOrmLite(String id) {
        super(id);
    }
}
