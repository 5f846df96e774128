/*
 * Maps a stored payment card, with its number, card type, validity date and owning user, onto the
 * CREDIT_CARD table. The user_id column is the link a user's wallet collection follows to find its
 * cards.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

import unnamed.CreditCardDomain;

@DatabaseTable(tableName = CreditCardOrmLite.TABLE)
public class CreditCardOrmLite extends EntityOrmLite {
    public static final String TABLE = "CREDIT_CARD";

    public static final String COLUMN_NUM = "num";
    public static final String COLUMN_CARD_TYPE = "card_type";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_VALID_DATE = "valid_date";

    public CreditCardOrmLite() {
        // empty constructor for ORM lite
    }

    public CreditCardOrmLite(String id) {
        super(id);
    }

    @DatabaseField(columnName = COLUMN_NUM)
    private String num;

    /**
     * ORMLite stores enum fields by constant name by default, so renaming a CardType constant
     * leaves existing rows holding a name that no longer matches.
     */
    @DatabaseField(columnName = COLUMN_CARD_TYPE)
    private CreditCardDomain.CardType type;

    /**
     * Only the user's id is stored; since foreignAutoRefresh is not set, a loaded card's user has
     * just that id filled until it is refreshed.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true)
    private UserOrmLite user;

    @DatabaseField(columnName = COLUMN_VALID_DATE)
    private Date validDate;

    public String getNum() {
        return num;
    }

    public CreditCardDomain.CardType getType() {
        return type;
    }

    public UserOrmLite getUser() {
        return user;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setType(CreditCardDomain.CardType type) {
        this.type = type;
    }

    public void setUser(UserOrmLite user) {
        this.user = user;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }
}
