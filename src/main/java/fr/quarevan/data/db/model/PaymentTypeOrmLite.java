/*
 * Maps PAYMENT_TYPE. Each payment type has an id from EntityOrmLite, plus a label and a message
 * id, both plain strings whose column names are public.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PAYMENT_TYPE")
public class PaymentTypeOrmLite extends EntityOrmLite {
    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_MSG_ID = "msg_id";
    public static final String TABLE = "PAYMENT_TYPE";

    @DatabaseField(columnName = COLUMN_LABEL)
    private String label;

    @DatabaseField(columnName = COLUMN_MSG_ID)
    private String msgId;

    public String getLabel() {
        return label;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public PaymentTypeOrmLite() {
    }

    /**
     * Passes the id to EntityOrmLite; label and msgId stay null until their setters run.
     */
    public PaymentTypeOrmLite(String id) {
        super(id);
    }
}
