/*
 * Maps a PAYMENT_TYPE row with a label and a msg_id. Neither field has an accessor, so only
 * ORMLite sets and reads them, by reflection, which is why their unused warnings are suppressed.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = PaymentTypeOrmLite.TABLE)
public class PaymentTypeOrmLite extends EntityOrmLite {
    public static final String TABLE = "PAYMENT_TYPE";

    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_MSG_ID = "msg_id";

    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;
    @SuppressWarnings("unused")
    @DatabaseField(columnName = COLUMN_MSG_ID)
    private String msgId;
}
