/*
 * Abstract base for rows that join three entities, naming the three id columns its subclasses map
 * their foreign fields to.
 */
package fr.quarevan.data.db.model;

public abstract class TernaryAssociationOrmLite<F extends EntityOrmLite, S extends EntityOrmLite, T extends EntityOrmLite> extends EntityOrmLite {

    public static final String COLUMN_FIRST_ID = "first_id";
    public static final String COLUMN_SECOND_ID = "second_id";
    public static final String COLUMN_THIRD_ID = "third_id";

    /**
     * Builds the row id from the three ids combined with +; a null argument throws
     * NullPointerException before the parent constructor runs.
     */
    public TernaryAssociationOrmLite(F first, S second, T third) {
        super(first.getId() + second.getId() + third.getId());
    }

    public TernaryAssociationOrmLite() {
    }

}
