/*
 * Maps the WAIT_OPT table; it declares no fields of its own, so any columns come from OptOrmLite.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.table.DatabaseTable;

/**
 * Table ORMlite des options d'attente
 */
@DatabaseTable(tableName = WaitOptOrmLite.TABLE)
public class WaitOptOrmLite extends OptOrmLite{

    public static final String TABLE = "WAIT_OPT";

}
