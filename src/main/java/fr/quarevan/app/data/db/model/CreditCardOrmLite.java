/*
 * Maps a CREDIT_CARD row that holds a card number, a card type and a validity date for one user,
 * with the user stored as a foreign key. AbsUserOrmLite reaches these rows through its wallet
 * collection.
 */
package fr.quarevan.app.data.db.model;

import app.booking2.CreditCard;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = CreditCardOrmLite.TABLE)
public class CreditCardOrmLite extends EntityOrmLite {

    public static final String TABLE = "CREDIT_CARD";

    public static final String COLUMN_USER_ID = "user_id";

    public final static String COLUMN_NUM = "num";
    public final static String COLUMN_CARD_TYPE = "card_type";
    public final static String COLUMN_VALID_DATE = "valid_date";

    /**
     * Only the user's id is written to user_id, and without foreignAutoRefresh a card read from
     * the database has a user object that carries only that id.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true) private UserOrmLite user;

    @DatabaseField(columnName = COLUMN_NUM) private String num;
    @DatabaseField(columnName = COLUMN_CARD_TYPE) private CreditCard.CardType type;
    @DatabaseField(columnName = COLUMN_VALID_DATE) private Date validDate;

    public CreditCardOrmLite() {}

    public CreditCardOrmLite(String id) {
        super(id);
    }

    public final String getNum() {
        return num;
    }

    public final CreditCard.CardType getType() {
        return type;
    }

    public final Date getValidDate() {
        return validDate;
    }

    public final void setNum(String num) {
        this.num = num;
    }

    public final void setType(CreditCard.CardType type) {
        this.type = type;
    }

    /**
     * Until this is called the card has no user, and its user_id column is left empty when the
     * card is saved.
     */
    public final void setUser(UserOrmLite user) {
        this.user = user;
    }

    public final void setValidDate(Date validDate) {
        this.validDate = validDate;
    }
}
