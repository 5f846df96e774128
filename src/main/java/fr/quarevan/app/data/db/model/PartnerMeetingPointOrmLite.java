/*
 * Binds the AbsMeetingPointOrmLite mapping to the PARTNER_MEETINGPOINT table. It adds a foreign
 * collection that ORMLite fills with the PartnerServicePartnerMeetingPointOrmLite rows that point
 * back to this meeting point.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.ForeignCollectionField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = PartnerMeetingPointOrmLite.TABLE)
public class PartnerMeetingPointOrmLite extends AbsMeetingPointOrmLite {

    public static final String TABLE = "PARTNER_MEETINGPOINT";

    @ForeignCollectionField private ForeignCollection<PartnerServicePartnerMeetingPointOrmLite> partnerServices;

    public PartnerMeetingPointOrmLite() {}

    public PartnerMeetingPointOrmLite(String id) {
        super(id);
    }
}
