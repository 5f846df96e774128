/*
 * Abstract base for user rows: it names each column as a public constant, maps each field to one
 * of them through ORMLite annotations, and exposes final getters and setters so subclasses can't
 * change how a value is read or written. The id column comes from EntityOrmLite. The two foreign
 * collections, points of interest and the credit card wallet, have no column here; ORMLite fills
 * them from child rows that refer back to the user. No @DatabaseTable appears on this class, so it
 * is only persisted through an annotated concrete subclass.
 */
package fr.quarevan.app.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.util.Date;

public abstract class AbsUserOrmLite extends EntityOrmLite {

    public static final String TABLE = "USER";

    /**
     * The annotations below read these constants, so changing a value changes the column name
     * ORMLite expects. Other code can use the same constants to build queries by column name.
     */
    public static final String COLUMN_LOGIN = "login";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_LAST_CNX = "last_cnx";
    public static final String COLUMN_FNAME = "first_name";
    public static final String COLUMN_LNAME = "last_name";
    public static final String COLUMN_BNAME = "booking_name";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_PREFERENCE_VEHICLE = "preference_vehicle";
    public static final String COLUMN_PREFERENCE_OPTION = "preference_option";
    public static final String COLUMN_CONNECT_ALLOWED = "connect_allowed";
    public static final String COLUMN_ACCOUNT_ID = "account_id";
    public static final String COLUMN_CGU_DATE_ACCEPTED = "cgu_date_accepted";
    public static final String COLUMN_CGU_VERSION_ACCEPTED = "cgu_version_accepted";
    public static final String COLUMN_APP_KEY = "app_key";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_TELEPHONE = "telephone";
    public static final String COLUMN_G7_CONTACT_PHONE = "g7_contact_phone";
    public static final String COLUMN_NBOOKINGS = "nb_bookings";
    public static final String COLUMN_NRATABLE = "nb_ratable";
    public static final String COLUMN_BOOKING_NOT_RATABLE_DIALOG = "booking_not_ratable_dialog";

    @DatabaseField(columnName = COLUMN_ACCOUNT_ID) protected String accountId;
    @DatabaseField(columnName = COLUMN_APP_KEY) protected String appKey;
    /**
     * index = true makes ORMLite create an index on login along with the table, which helps
     * queries that look users up by login.
     */
    @DatabaseField(columnName = COLUMN_LOGIN, index = true) protected String login;
    @DatabaseField(columnName = COLUMN_PASSWORD) protected String password;
    /**
     * defaultValue goes into the column definition when ORMLite creates the table; the Java field
     * already starts as false in a new object.
     */
    @DatabaseField(columnName = COLUMN_CONNECT_ALLOWED, defaultValue = "false") protected boolean connectAllowed;
    @DatabaseField(columnName = COLUMN_LAST_CNX) protected Date lastCnx;
    @DatabaseField(columnName = COLUMN_CGU_DATE_ACCEPTED) protected Date cguDateAccepted;
    @DatabaseField(columnName = COLUMN_CGU_VERSION_ACCEPTED) protected String cguVersionAccepted;
    @DatabaseField(columnName = COLUMN_EMAIL) protected String email;
    @DatabaseField(columnName = COLUMN_TITLE) protected String title;
    @DatabaseField(columnName = COLUMN_FNAME) protected String firstName;
    @DatabaseField(columnName = COLUMN_LNAME) protected String lastName;
    @DatabaseField(columnName = COLUMN_BNAME) protected String bookingName;
    @DatabaseField(columnName = COLUMN_TELEPHONE) protected String telephone;
    @DatabaseField(columnName = COLUMN_G7_CONTACT_PHONE) protected String g7ContactPhone;
    @DatabaseField(columnName = COLUMN_PREFERENCE_VEHICLE) protected String prefVeh;
    @DatabaseField(columnName = COLUMN_PREFERENCE_OPTION) protected String prefOpt;
    /**
     * These counters are primitive, so a new user holds 0 for both until a setter or a database
     * read sets them.
     */
    @DatabaseField(columnName = COLUMN_NBOOKINGS) protected int nBookings;
    @DatabaseField(columnName = COLUMN_NRATABLE) protected int nRatable;
    /**
     * SERIALIZABLE writes the whole array as one serialized value, so single entries can't be
     * matched in SQL, and the stored form depends on Java serialization of String[].
     */
    @DatabaseField(columnName = COLUMN_BOOKING_NOT_RATABLE_DIALOG, dataType = DataType.SERIALIZABLE) protected String[] bookingsToNotRatableDialog;
    @ForeignCollectionField private ForeignCollection<UserPoiOrmLite> userPoiOrmLites;
    /**
     * Like userPoiOrmLites, this is not a column. ORMLite assigns the collection when it loads the
     * user and lazily queries the credit card rows whose foreign user field refers to it.
     */
    @ForeignCollectionField protected ForeignCollection<CreditCardOrmLite> wallet;

    public final void setConnectAllowed(boolean connectAllowed) {
        this.connectAllowed = connectAllowed;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastCnx(Date lastCnx) {
        this.lastCnx = lastCnx;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLogin(String login) {
        this.login = login;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPrefOpt(String prefOpt) {
        this.prefOpt = prefOpt;
    }

    public final void setPrefVeh(String prefVeh) {
        this.prefVeh = prefVeh;
    }

    /**
     * The array is stored as passed, not copied, so changing it afterwards also changes this
     * user's data before the next save.
     */
    public final void setBookingsToNotRatableDialog(String[] bookingsToNotRatableDialog) {
        this.bookingsToNotRatableDialog = bookingsToNotRatableDialog;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setNBookings(int nBookings) {
        this.nBookings = nBookings;
    }

    public final void setNRatable(int nRatable) {
        this.nRatable = nRatable;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getBookingName() {
        return bookingName;
    }

    public final java.util.Date getCguDateAccepted() {
        return cguDateAccepted;
    }

    public final String getCguVersionAccepted() {
        return cguVersionAccepted;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final Date getLastCnx() {
        return lastCnx;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getLogin() {
        return login;
    }

    public final String getPassword() {
        return password;
    }

    public final String getPrefOpt() {
        return prefOpt;
    }

    public final String getPrefVeh() {
        return prefVeh;
    }

    /**
     * Returns the stored array itself, so callers that modify it modify this user.
     */
    public final String[] getBookingsToNotRatableDialog() {
        return bookingsToNotRatableDialog;
    }

    public final String getTelephone() {
        return telephone;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Returns null for a user made with new and never read through a DAO, since ORMLite assigns
     * the collection only when it loads or refreshes the object.
     */
    public final ForeignCollection<CreditCardOrmLite> getWallet() {
        return wallet;
    }

    public final int getNBookings() {
        return nBookings;
    }

    public final int getNRatable() {
        return nRatable;
    }

    public final boolean getConnectAllowed() {
        return connectAllowed;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    public final void setCguDateAccepted(java.util.Date cguDateAccepted) {
        this.cguDateAccepted = cguDateAccepted;
    }

    public final void setCguVersionAccepted(String cguVersionAccepted) {
        this.cguVersionAccepted = cguVersionAccepted;
    }

    /**
     * ORMLite calls this constructor to build users from rows, then sets the fields, the id
     * included, by reflection.
     */
    public AbsUserOrmLite() {}

    /**
     * Sets the primary key for a user that is about to be created.
     */
    public AbsUserOrmLite(String id) {
        super(id);
    }
}
