/*
 * Abstract base for tables linking three entities, supplying the first_id, second_id and third_id
 * column names. F, S and T bound each end to an EntityOrmLite subtype, and subclasses declare the
 * foreign fields themselves.
 */
package fr.quarevan.app.data.db.model;

public abstract class TernaryAssociationOrmLite<F extends EntityOrmLite, S extends EntityOrmLite, T extends EntityOrmLite> extends EntityOrmLite {
    public static final String COLUMN_FIRST_ID = "first_id";
    public static final String COLUMN_SECOND_ID = "second_id";
    public static final String COLUMN_THIRD_ID = "third_id";

    public TernaryAssociationOrmLite() {
    }

    public TernaryAssociationOrmLite(String id) {
        super(id);
    }
}
