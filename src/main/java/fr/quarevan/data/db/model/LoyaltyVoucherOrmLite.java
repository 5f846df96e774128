/*
 * Records a user's loyalty voucher in LOYALTY_VOUCHER as a creation date and a count of validity
 * days; the class stores both but computes no expiry from them.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = LoyaltyVoucherOrmLite.TABLE)
public class LoyaltyVoucherOrmLite extends EntityOrmLite {
    public static final String TABLE = "LOYALTY_VOUCHER";

    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_CREATION_DATE = "creation_date";
    public static final String COLUMN_VALIDATION_PERIOD = "validation_period";

    @DatabaseField(columnName = COLUMN_CREATION_DATE)
    private Date creationDate;

    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true)
    private UserOrmLite user;

    /**
     * The field counts days while the column is named validation_period; the value is stored as a
     * plain int with no unit conversion.
     */
    @DatabaseField(columnName = COLUMN_VALIDATION_PERIOD)
    private int validationDays;

    /**
     * Unlike the other entities here, there is no constructor that takes an id.
     */
    public LoyaltyVoucherOrmLite() {
        // constructor for ORM lite
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public int getValidationDays() {
        return validationDays;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setUser(UserOrmLite user) {
        this.user = user;
    }

    public void setValidationDays(int validationDays) {
        this.validationDays = validationDays;
    }
}
