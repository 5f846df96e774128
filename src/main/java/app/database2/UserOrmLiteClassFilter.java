/*
 * Predicate that accepts every class except UserOrmLite, which lets onUpgrade's version 24 step
 * skip the user table when it clears tables.
 */
package app.database2;

import fr.quarevan.app.data.db.model.UserOrmLite;

import java.util.function.Predicate;

public final class UserOrmLiteClassFilter implements Predicate {
    @Override
    public final boolean test(Object clazz) {
        return ((Class) clazz) != UserOrmLite.class;
    }
}
