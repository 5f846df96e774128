/*
 * Repository base for two-sided association rows keyed by String; it adds a lookup of all rows
 * whose first_id column points to a given entity.
 */
package app.database2;

import app.logging.Logger2;

import fr.quarevan.app.data.db.model.AssociationOrmLite;
import fr.quarevan.app.data.db.model.EntityOrmLite;

import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public abstract class AssociationRepository<T extends AssociationOrmLite, A, B> extends BaseRepository<T, String> {
    public AssociationRepository(Logger2 errorListener, AppDatabaseHelperImpl helper, Class clazz) {
        super(errorListener, helper, clazz);
        this.errorListener = errorListener;
    }

    /**
     * Returns the associations whose "first_id" refers to the given entity.
     */
    public final List<T> findByFirst(EntityOrmLite first) throws SQLException {
        // A null entity yields null rather than an empty list, so callers must check for null.
        if (first == null) {
            errorListener.trace("Xc.e", "Can't find relation with null first parameter");
            return null;
        }

        QueryBuilder<T, String> queryBuilder = dao.queryBuilder();
        // ORMLite compares a foreign column against the passed entity's id, so first needs its id
        // set.
        queryBuilder.where().eq("first_id", first);

        return dao.query(queryBuilder.prepare());
    }
}
