/*
 * Maps a user's profile, contact and address details, booking counters, preferences and
 * terms-acceptance data onto database columns through ORMLite field annotations. The class is
 * abstract and carries no table annotation itself. Column names are public constants so that
 * queries can use the same strings the annotations use. ORMLite builds instances through a
 * no-argument constructor and then fills the annotated fields by reflection, while code that
 * creates users uses the id constructor and the setters. Accessors read or write fields without
 * checks, and nothing reaches the database until the object goes through a DAO.
 */
package fr.quarevan.data.db.model;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.util.Date;

public abstract class AbsUserOrmLite extends EntityOrmLite {
    /**
     * Name of the user table; no annotation in this class uses it, so it only takes effect where
     * other code refers to it.
     */
    public static final String TABLE = "USER";

    /**
     * Each COLUMN_ constant is the exact string passed to a field annotation below, so changing a
     * value changes the column that field maps to, and an existing table would no longer match it.
     */
    public static final String COLUMN_LOGIN = "login";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_FNAME = "first_name";
    public static final String COLUMN_LNAME = "last_name";
    public static final String COLUMN_ADDRESS = "address";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_TELEPHONE = "telephone";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_ADDRESS_COMPLEMENT = "address_complement";
    public static final String COLUMN_ADDRESS_POSTAL_CODE = "postal_code";
    public static final String COLUMN_LAST_CNX = "last_cnx";
    public static final String COLUMN_ACCOUNT_ID = "account_id";
    public static final String COLUMN_NBOOKINGS = "nb_bookings";
    public static final String COLUMN_BNAME = "booking_name";
    public static final String COLUMN_NRATABLE = "nb_ratable";
    public static final String COLUMN_BOOKING_NOT_RATABLE_DIALOG = "booking_not_ratable_dialog";
    public static final String COLUMN_PREFERENCE_OPTION = "preference_option";
    public static final String COLUMN_PREFERENCE_VEHICLE = "preference_vehicle";
    public static final String COLUMN_CONNECT_ALLOWED = "connect_allowed";
    public static final String COLUMN_G7_CONTACT_PHONE = "g7_contact_phone";
    public static final String COLUMN_APP_KEY = "app_key";
    public static final String COLUMN_CGU_DATE_ACCEPTED = "cgu_date_accepted";
    public static final String COLUMN_CGU_VERSION_ACCEPTED = "cgu_version_accepted";
    public static final String COLUMN_DEFAULT_DRIVER_COMMENT = "default_driver_comment";
    public static final String COLUMN_GP_CHARACTERISTICS_MISSING = "gp_characteristics_missing";

    /**
     * index = true makes ORMLite create an index on login when it creates the table, which speeds
     * lookups by login; it does not make the value unique.
     */
    @DatabaseField(columnName = COLUMN_LOGIN, index = true)
    protected String login;

    @DatabaseField(columnName = COLUMN_PASSWORD)
    protected String password;

    @DatabaseField(columnName = COLUMN_TITLE)
    protected String title;

    @DatabaseField(columnName = COLUMN_FNAME)
    protected String firstName;

    @DatabaseField(columnName = COLUMN_LNAME)
    protected String lastName;

    @DatabaseField(columnName = COLUMN_ADDRESS)
    protected String address;

    @DatabaseField(columnName = COLUMN_EMAIL)
    protected String email;

    @DatabaseField(columnName = COLUMN_TELEPHONE)
    protected String telephone;

    @DatabaseField(columnName = COLUMN_CITY)
    protected String city;

    @DatabaseField(columnName = COLUMN_ADDRESS_COMPLEMENT)
    protected String addressComplement;

    @DatabaseField(columnName = COLUMN_ADDRESS_POSTAL_CODE)
    protected String postalCode;

    @DatabaseField(columnName = COLUMN_LAST_CNX)
    protected Date lastCnx;

    @DatabaseField(columnName = COLUMN_ACCOUNT_ID)
    protected String accountId;

    /**
     * A primitive int, so a user built in code and never set holds 0 here rather than null;
     * nRatable behaves the same way.
     */
    @DatabaseField(columnName = COLUMN_NBOOKINGS)
    protected int nBookings;

    @DatabaseField(columnName = COLUMN_BNAME)
    protected String bookingName;

    @DatabaseField(columnName = COLUMN_NRATABLE)
    protected int nRatable;

    /**
     * SERIALIZABLE stores the whole String array as one Java-serialized blob, so its entries
     * cannot be queried one by one; getRatedBookingIds and setRatedBookingIds read and write this
     * field.
     */
    @DatabaseField(columnName = COLUMN_BOOKING_NOT_RATABLE_DIALOG, dataType = DataType.SERIALIZABLE)
    protected String[] bookingsToNotRatableDialog;

    @DatabaseField(columnName = COLUMN_PREFERENCE_OPTION)
    protected String prefOpt;

    @DatabaseField(columnName = COLUMN_PREFERENCE_VEHICLE)
    protected String prefVeh;

    /**
     * The default applies to the column in a schema ORMLite generates; a new Java object already
     * holds false as a primitive, so both paths start at false.
     */
    @DatabaseField(columnName = COLUMN_CONNECT_ALLOWED, defaultValue = "false")
    protected boolean connectAllowed;

    @DatabaseField(columnName = COLUMN_G7_CONTACT_PHONE)
    protected String g7ContactPhone;

    @DatabaseField(columnName = COLUMN_APP_KEY)
    protected String appKey;

    @DatabaseField(columnName = COLUMN_CGU_DATE_ACCEPTED)
    protected Date cguDateAccepted;

    @DatabaseField(columnName = COLUMN_CGU_VERSION_ACCEPTED)
    protected String cguVersionAccepted;

    @DatabaseField(columnName = COLUMN_DEFAULT_DRIVER_COMMENT)
    protected String defaultDriverComment;

    @DatabaseField(columnName = COLUMN_GP_CHARACTERISTICS_MISSING)
    protected boolean gpCharacteristicsMissing;

    @ForeignCollectionField
    private ForeignCollection<UserPoiOrmLite> userPoiOrmLites;

    /**
     * Not a column: ORMLite fills it with CREDIT_CARD rows whose user_id points back to this user,
     * and as a lazy collection by default each iteration queries the database.
     */
    @ForeignCollectionField
    protected ForeignCollection<CreditCardOrmLite> wallet;

    /**
     * Subclass no-argument constructors chain to this one, and ORMLite instantiates rows through
     * such a constructor before setting the annotated fields.
     */
    public AbsUserOrmLite() {
        // empty constructor for ORM lite
    }

    public AbsUserOrmLite(String id) {
        super(id);
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCity() {
        return city;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Date getLastCnx() {
        return lastCnx;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getnBookings() {
        return nBookings;
    }

    public String getBookingName() {
        return bookingName;
    }

    public int getnRatable() {
        return nRatable;
    }

    /**
     * Returns the stored array itself, so element changes reach the database only once the entity
     * is updated through a DAO.
     */
    public String[] getRatedBookingIds() {
        return bookingsToNotRatableDialog;
    }

    public String getPrefOpt() {
        return prefOpt;
    }

    public String getPrefVeh() {
        return prefVeh;
    }

    public boolean isConnectAllowed() {
        return connectAllowed;
    }

    public String getG7ContactPhone() {
        return g7ContactPhone;
    }

    /**
     * Holds the collection ORMLite attached when the user was loaded; on an object built in code
     * and never loaded it stays null.
     */
    public ForeignCollection<CreditCardOrmLite> getWallet() {
        return wallet;
    }

    public String getAppKey() {
        return appKey;
    }

    public Date getCguDateAccepted() {
        return cguDateAccepted;
    }

    public String getCguVersionAccepted() {
        return cguVersionAccepted;
    }

    public String getDefaultDriverComment() {
        return defaultDriverComment;
    }

    public boolean isGpCharacteristicsMissing() {
        return gpCharacteristicsMissing;
    }

    /**
     * Like the getters, setters assign directly with no validation or null checks.
     */
    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddressComplement(String addressComplement) {
        this.addressComplement = addressComplement;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setLastCnx(Date lastCnx) {
        this.lastCnx = lastCnx;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setnBookings(int nBookings) {
        this.nBookings = nBookings;
    }

    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    public void setnRatable(int nRatable) {
        this.nRatable = nRatable;
    }

    /**
     * Replaces the whole array; the next update rewrites the entire booking_not_ratable_dialog
     * blob.
     */
    public void setRatedBookingIds(String[] bookingsToRateDialog) {
        this.bookingsToNotRatableDialog = bookingsToRateDialog;
    }

    public void setPrefOpt(String prefOpt) {
        this.prefOpt = prefOpt;
    }

    public void setPrefVeh(String prefVeh) {
        this.prefVeh = prefVeh;
    }

    public void setConnectAllowed(boolean connectAllowed) {
        this.connectAllowed = connectAllowed;
    }

    public void setG7ContactPhone(String g7ContactPhone) {
        this.g7ContactPhone = g7ContactPhone;
    }

    /**
     * Only swaps the reference, so replacing the collection object does not by itself insert or
     * delete any CREDIT_CARD rows.
     */
    public void setWallet(ForeignCollection<CreditCardOrmLite> wallet) {
        this.wallet = wallet;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCguDateAccepted(Date cguDateAccepted) {
        this.cguDateAccepted = cguDateAccepted;
    }

    public void setCguVersionAccepted(String cguVersionAccepted) {
        this.cguVersionAccepted = cguVersionAccepted;
    }

    public void setDefaultDriverComment(String defaultDriverComment) {
        this.defaultDriverComment = defaultDriverComment;
    }

    public void setGpCharacteristicsMissing(boolean gpCharacteristicsMissing) {
        this.gpCharacteristicsMissing = gpCharacteristicsMissing;
    }
}
