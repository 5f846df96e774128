package fr.quarevan.app.data.db.model;

import Z9.a_2;

/**
 * Table ORMlite des options d'attente
 */
@a_2(tableName = WaitOptOrmLite.TABLE)
public class WaitOptOrmLite extends OptOrmLite{

    /**
     * Used as the tableName argument above.
     */
    public static final String TABLE = "WAIT_OPT";

}
