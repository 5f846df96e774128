/*
 * Repository base for three-way association rows keyed by String; it adds nothing to
 * BaseRepository beyond its type parameters.
 */
package app.database2;

import app.logging.Logger2;

import fr.quarevan.app.data.db.model.TernaryAssociationOrmLite;

public abstract class TernaryAssociationRepository<T extends TernaryAssociationOrmLite, A, B, C> extends BaseRepository<T, String> {
    public TernaryAssociationRepository(Logger2 errorListener, AppDatabaseHelperImpl helper, Class clazz) {
        super(errorListener, helper, clazz);
    }
}
