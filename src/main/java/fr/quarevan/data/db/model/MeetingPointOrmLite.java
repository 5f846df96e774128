/*
 * Gives the mapping inherited from AbsMeetingPointOrmLite a concrete table, MEETING_POINT, adding
 * no columns.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = MeetingPointOrmLite.TABLE)
public class MeetingPointOrmLite extends AbsMeetingPointOrmLite {
    public static final String TABLE = "MEETING_POINT";

    public MeetingPointOrmLite() {
        // constructor for ORM Lite
    }

    public MeetingPointOrmLite(String id) {
        super(id);
    }
}
