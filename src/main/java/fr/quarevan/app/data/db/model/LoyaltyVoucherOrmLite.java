/*
 * Maps a LOYALTY_VOUCHER row: a creation date, a number of validity days and a foreign key to the
 * owning user.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = LoyaltyVoucherOrmLite.TABLE)
public class LoyaltyVoucherOrmLite extends EntityOrmLite {

    public static final String TABLE = "LOYALTY_VOUCHER";
    public static final String COLUMN_VALIDATION_PERIOD = "validation_period";
    public static final String COLUMN_CREATION_DATE = "creation_date";
    public static final String COLUMN_USER_ID = "user_id";

    /**
     * The Java name validationDays maps to the column validation_period, so queries must use the
     * column constant, not the field name.
     */
    @DatabaseField(columnName = COLUMN_VALIDATION_PERIOD) private int validationDays;
    @DatabaseField(columnName = COLUMN_CREATION_DATE) private Date creationDate;
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true) private UserOrmLite user;

}
