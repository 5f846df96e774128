/*
 * Binds the inherited AbsMeetingPointOrmLite mapping to the MEETING_POINT table and adds no
 * columns of its own.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = MeetingPointOrmLite.TABLE)
public class MeetingPointOrmLite extends AbsMeetingPointOrmLite {

    public static final String TABLE = "MEETING_POINT";

    public MeetingPointOrmLite() {}

    public MeetingPointOrmLite(String id) {
        super(id);
    }
}
