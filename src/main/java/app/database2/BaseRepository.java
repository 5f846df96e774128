/*
 * Wraps the ORMLite DAO for one entity class in a RuntimeExceptionDao, so SQL errors surface as
 * unchecked exceptions, and offers null-guarded lookup, delete and upsert. The nested QueryClause
 * types apply conditions to a Where builder: UserClause filters on user_id, and AndClauseGroup
 * applies its children and then joins them with AND. Null inputs are traced through errorListener
 * and answered with false or null instead of reaching the DAO.
 */
package app.database2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import com.j256.ormlite.stmt.Where;

import androidx.annotation.NonNull;

import app.logging.Logger2;

import fr.quarevan.app.data.db.model.AssociationOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class BaseRepository<T, ID> {

    /**
     * Set by the constructor; it is null again only after finalize.
     */
    public RuntimeExceptionDao<T, ID> dao = null;
    public final AppDatabaseHelperImpl helper;

    @NonNull
    public Logger2 errorListener;

    public BaseRepository(
            Logger2 errorListener,
            AppDatabaseHelperImpl helper,
            Class clazz
    ) {
        this.helper = helper;
        this.errorListener = errorListener;

        try {
            Dao<T, ID> status = helper.getDao(clazz);
            RuntimeExceptionDao<T, ID> runtimeExceptionDao2 = new RuntimeExceptionDao<>(status);

            dao = runtimeExceptionDao2;
        } catch (SQLException exceptionDao2) {
            // Failing to obtain the DAO leaves the repository unusable, so the checked exception
            // is rethrown unchecked with the class named.
            throw new RuntimeException("Could not create RuntimeExcepitionDao for class " + clazz, exceptionDao2);
        }
    }

    public final boolean delete(AssociationOrmLite entity) {
        if (entity == null) {
            errorListener.trace("Xc.e", "Can't deleteCompletable null item");
            return false;
        }

        // RuntimeExceptionDao.delete returns the number of rows removed, so any result other than
        // -1 gives true, including 0 when no row matched.
        return dao.delete((T) entity) != -1;
    }

    public final T findById(ID id) {
        if (id == null) {
            errorListener.trace("Xc.e", "Can't find item with null id");
            return null;
        }
        return dao.queryForId(id);
    }

    public final boolean exists(T entity) {
        // Writes the entity through createOrUpdate and returns true when a row was inserted or
        // changed; the call is not read-only.
        Dao.CreateOrUpdateStatus flags = dao.createOrUpdate(entity);
        return flags.isCreated() || flags.isUpdated();
    }

    @Override
    public final void finalize() throws Throwable {
        dao = null;
        super.finalize();
    }

    public static final class AndClauseGroup implements QueryClause {
        public ArrayList<QueryClause> clauses;

        @Override
        public final void apply(Where<?, ?> builder) throws SQLException {
            if (clauses != null) {
                // Each child adds its condition to the builder, and then and(n) joins the last n
                // conditions. With two UserClause children, the builder receives two eq calls
                // followed by and(2). A null list adds nothing, while an empty list throws.
                for (int i = 0; i < this.clauses.size(); i++) {
                    this.clauses.get(i).apply(builder);
                }
                int numClauses = clauses.size();
                if (numClauses == 0) {
                    throw new IllegalArgumentException("Must have at least one clause in and(numClauses)");
                } else {
                    builder.and(numClauses);
                }
            }
        }
    }

    public static final class UserClause implements QueryClause {
        public UserOrmLite user;

        @Override
        public final void apply(Where<?, ?> builder) throws SQLException {
            // Compares user_id with the user object, which ORMLite resolves to that user's id.
            builder.eq("user_id", this.user);
        }
    }

    public interface QueryClause {
        void apply(Where<?, ?> builder) throws SQLException;
    }
}
