/*
 * Extends AbsUserOrmLite with three USER columns: an optional tip amount, an int nc scan state and
 * a Date stored under nc_valid_date. Accessors only copy values in memory. The column name
 * constants are public so queries can name these columns.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = UserOrmLite.TABLE)
public class UserOrmLite extends AbsUserOrmLite {
    public static final String TABLE = "USER";

    public static final String COLUMN_TIP_AMOUNT = "tip_amount";
    public static final String COLUMN_NC_SCAN_STATE = "nc_scan_state";
    public static final String COLUMN_NC_VALID_DATE = "nc_valid_date";

    /**
     * Boxed Float, so null means no tip amount is stored, and unboxing a null result throws
     * NullPointerException.
     */
    @DatabaseField(columnName = COLUMN_TIP_AMOUNT)
    private Float tipAmount;

    @DatabaseField(columnName = COLUMN_NC_SCAN_STATE)
    private int ncScanState;

    @DatabaseField(columnName = COLUMN_NC_VALID_DATE)
    private Date ncValidThru;

    public UserOrmLite() {
    }

    public UserOrmLite(String id) {
        super(id);
    }

    public final int getNcScanState() {
        return this.ncScanState;
    }

    /**
     * Returns the stored Date object itself, so changing it in place also changes this entity.
     */
    public final Date getNcValidThru() {
        return this.ncValidThru;
    }

    public final Float getTipAmount() {
        return this.tipAmount;
    }

    public final void setNcScanState(int ncScanState) {
        this.ncScanState = ncScanState;
    }

    public final void setNcValidThru(Date ncValidThru) {
        this.ncValidThru = ncValidThru;
    }

    public final void setTipAmount(Float tipAmount) {
        this.tipAmount = tipAmount;
    }
}
