/*
 * Maps the USER table, adding a scan state, a validity date and a tip amount to what
 * AbsUserOrmLite already holds.
 */
package fr.quarevan.data.db.model;

import java.util.Date;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "USER")
public class UserOrmLite extends AbsUserOrmLite {

    public static final String COLUMN_NC_VALID_DATE = "nc_valid_date";
    public static final String COLUMN_NC_SCAN_STATE = "nc_scan_state";
    public static final String COLUMN_TIP_AMOUNT = "tip_amount";

    /**
     * A primitive int, so a row saved without calling setNcScanState stores 0, never null.
     */
    @DatabaseField(columnName = COLUMN_NC_SCAN_STATE)
    private int ncScanState;

    @DatabaseField(columnName = COLUMN_NC_VALID_DATE)
    private Date ncValidThru;

    /**
     * A boxed Float, so the column can hold null when no tip amount was set; callers that unbox
     * getTipAmount() must handle null.
     */
    @DatabaseField(columnName = COLUMN_TIP_AMOUNT)
    private Float tipAmount;

    public UserOrmLite() {

    }

    public int getNcScanState() {
        return ncScanState;
    }

    public Date getNcValidThru() {
        return ncValidThru;
    }

    public Float getTipAmount() {
        return tipAmount;
    }

    public void setNcScanState(int ncScanState) {
        this.ncScanState = ncScanState;
    }

    public void setNcValidThru(Date ncValidThru) {
        this.ncValidThru = ncValidThru;
    }

    public void setTipAmount(Float tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * Hands the id to AbsUserOrmLite; the three columns above keep 0 or null until their setters
     * run.
     */
    public UserOrmLite(String id) {
        super(id);
    }
}
