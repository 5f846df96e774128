package fr.quarevan.app.data.db.model;

/**
 * Clé primaire formée de l'identifiant de F suivi de celui de S.
 */
public abstract class AssociationOrmLite<F extends EntityOrmLite, S extends EntityOrmLite> extends EntityOrmLite {

    public final static String COLUMN_FIRST_ID = "first_id";
    public final static String COLUMN_SECOND_ID = "second_id";

    public AssociationOrmLite(){}

    public AssociationOrmLite(F first, S second) {
        // The two ids are joined with no separator. For example, "ab"+"c" and "a"+"bc" both give
        // "abc". A null first or second throws NullPointerException.
        super(first.getId() + second.getId());
    }
}
