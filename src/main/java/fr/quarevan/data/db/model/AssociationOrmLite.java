/*
 * Base for entities linking two other entities, with an id built from both ends.
 */
package fr.quarevan.data.db.model;

public abstract class AssociationOrmLite<F extends EntityOrmLite, S extends EntityOrmLite> extends EntityOrmLite {
    public static final String COLUMN_FIRST_ID = "first_id";
    public static final String COLUMN_SECOND_ID = "second_id";

    /**
     * For string ids "a1" and "b2" the id is "a1b2"; swapping arguments gives "b2a1".
     */
    public AssociationOrmLite(F f, S s) {
        super(f.getId() + s.getId());
    }

    public AssociationOrmLite() {
        // empty constructor for ORM lite
    }
}
