/*
 * Consumer used in onUpgrade to empty, rather than drop, the table of each entity class it
 * receives, clearing its rows through the helper's connection source. A SQLException goes to the
 * helper's errorListener when one is set, so one table's failure does not stop the stream over the
 * remaining classes.
 */
package app.database2;

import app.logging.Logger2;

import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.function.Consumer;

public final class TableDropper implements Consumer {
    public final AppDatabaseHelper helper;

    public TableDropper(AppDatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void accept(Object entityClass) {
        // Each item must be a Class; anything else throws ClassCastException.
        Class ormClazz = (Class) entityClass;
        try {
            TableUtils.clearTable(helper.getConnectionSource(), ormClazz);
        } catch (SQLException e) {
            Logger2 logger = helper.errorListener;
            if (logger != null) {
                logger.logThrowable(e);
            }
        }
    }
}
