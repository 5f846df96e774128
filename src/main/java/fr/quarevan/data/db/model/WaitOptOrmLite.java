/*
 * Maps the WAIT_OPT table and adds no columns of its own to OptOrmLite.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = WaitOptOrmLite.TABLE)
public class WaitOptOrmLite extends OptOrmLite {
    public static final String TABLE = "WAIT_OPT";

    public WaitOptOrmLite() {

    }

    public WaitOptOrmLite(String id) {
        super(id);
    }
}
