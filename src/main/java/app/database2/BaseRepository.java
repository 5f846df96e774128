package app.database2;

import O9.m_2;

import V9.j_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.k0_2;

import app.logging.Logger2;

import fr.quarevan.app.data.db.model.AssociationOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class BaseRepository<T, ID> {

    public m_2<T, ID> dao = null;
    public final AppDatabaseHelperImpl helper;

    @NonNull
    public Logger2 errorListener;

    /**
     * An SQLException is rethrown unchecked with the class name, so a repository is never built
     * with a null dao.
     */
    public BaseRepository(
            Logger2 errorListener,
            AppDatabaseHelperImpl helper,
            Class clazz
    ) {
        this.helper = helper;
        this.errorListener = errorListener;

        try {
            O9.h_2 status = helper.c(clazz);
            m_2<T, ID> runtimeExceptionDao2 = new m_2<>(0);
            runtimeExceptionDao2.a = status;

            dao = runtimeExceptionDao2;
        } catch (SQLException exceptionDao2) {
            throw new RuntimeException(k0_2.a(clazz, "Could not create RuntimeExcepitionDao for class "), exceptionDao2);
        }
    }

    /**
     * Returns false for null without touching the DAO; otherwise returns true unless C0 reports
     * -1.
     */
    public final boolean delete(AssociationOrmLite entity) {
        if (entity == null) {
            errorListener.trace("Xc.e", "Can't deleteCompletable null item");
            return false;
        }

        return dao.C0((T) entity) != -1;
    }

    /**
     * A null id returns null without querying.
     */
    public final T findById(ID id) {
        if (id == null) {
            errorListener.trace("Xc.e", "Can't find item with null id");
            return null;
        }
        return dao.p1(id);
    }

    /**
     * True when either flag of W1's result is set.
     */
    public final boolean exists(T entity) {
        O9.h_2.a_2 flags = dao.W1(entity);
        return flags.a || flags.b;
    }

    @Override
    public final void finalize() throws Throwable {
        dao = null;
        super.finalize();
    }

    /**
     * A null list does nothing; an empty list throws. Each clause is applied first. Then
     * builder.c("AND") is called once per clause and the results fill the array from the last
     * index down.
     */
    public static final class AndClauseGroup implements QueryClause {
        public ArrayList<QueryClause> clauses;

        @Override
        public final void apply(j_2<?, ?> builder) {
            if (clauses != null) {
                for (int i = 0; i < this.clauses.size(); i++) {
                    this.clauses.get(i).apply(builder);
                }
                int numClauses = clauses.size();
                if (numClauses == 0) {
                    throw new IllegalArgumentException("Must have at least one clause in and(numClauses)");
                } else {
                    X9.a_2[] clauseArray = new X9.a_2[numClauses];
                    for (int i = numClauses - 1; i >= 0; --i) {
                        X9.a_2 clause = builder.c("AND");
                        clauseArray[i] = clause;
                    }
                    builder.a(new X9.c_2(clauseArray, 1));
                }
            }
        }
    }

    /**
     * Matches the "user_id" column against user.
     */
    public static final class UserClause implements QueryClause {
        public UserOrmLite user;

        @Override
        public final void apply(j_2<?, ?> builder) {
            builder.b(this.user, "user_id");
        }
    }

    public interface QueryClause {
        void apply(j_2<?, ?> builder);
    }
}
