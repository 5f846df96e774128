/*
 * Maps the NOTIFY_OPT table onto the default flag, label and tag columns that OptOrmLite declares.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "NOTIFY_OPT")
public class NotifyOptOrmLite extends OptOrmLite {
    public static final String TABLE = "NOTIFY_OPT";

    public NotifyOptOrmLite() {
    }

    public NotifyOptOrmLite(String id) {
        super(id);
    }
}
