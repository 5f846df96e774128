/*
 * Describes rows that link a user to a payment type, keyed by the inherited first_id and second_id
 * columns.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;

public class UserPaymentTypeOrmLite extends AssociationOrmLite<UserOrmLite, PaymentTypeOrmLite> {
    public final static String TABLE = "USER_PAYMENTTYPE";
    @DatabaseField(columnName = COLUMN_FIRST_ID, foreign = true, foreignAutoRefresh = true)
    UserOrmLite user;
    @DatabaseField(columnName = COLUMN_SECOND_ID, foreign = true, foreignAutoRefresh = true)
    PaymentTypeOrmLite paymentType;

    /**
     * Both references are kept in fields, since ORMLite reads the foreign column values from them
     * when the row is saved.
     */
    public UserPaymentTypeOrmLite(UserOrmLite user, PaymentTypeOrmLite paymentType) {
        super(user, paymentType);
        this.user = user;
        this.paymentType = paymentType;
    }

    public PaymentTypeOrmLite getPaymentType() {
        return paymentType;
    }

    public UserOrmLite getUser() {
        return user;
    }

    /**
     * ORMLite calls this no-argument constructor before it fills the fields from a row.
     */
    public UserPaymentTypeOrmLite() {
    }

}
