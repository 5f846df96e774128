/*
 * Stores the tag, label and default-flag columns from OptOrmLite in the NOTIFY_OPT table.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = NotifyOptOrmLite.TABLE)
public class NotifyOptOrmLite extends OptOrmLite {
    public static final String TABLE = "NOTIFY_OPT";
}
