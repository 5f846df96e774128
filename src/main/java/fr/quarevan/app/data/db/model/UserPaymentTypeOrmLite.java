/*
 * Joins a UserOrmLite to a PaymentTypeOrmLite through first_id and second_id, with TABLE holding
 * USER_PAYMENTTYPE. Its fields are package-private with no accessors.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

public class UserPaymentTypeOrmLite extends AssociationOrmLite<UserOrmLite, PaymentTypeOrmLite> {
    public static final String TABLE = "USER_PAYMENTTYPE";

    @DatabaseField(columnName = "first_id", foreign = true, foreignAutoRefresh = true)
    UserOrmLite user;
    @DatabaseField(columnName = "second_id", foreign = true, foreignAutoRefresh = true)
    PaymentTypeOrmLite paymentType;
}
