/*
 * Builds and migrates the app's SQLite schema through ORMLite on Android. The framework calls
 * onCreate when the database file is new, which creates every entity table through
 * recreateAllTables. It calls onUpgrade when the stored schema version is below the one given to
 * the constructor, and onUpgrade then runs a fixed sequence of migration steps. Subclasses supply
 * three hooks that onUpgrade calls at set points: applyVersionedChanges first, then the
 * warning-rule and loyalty-voucher table creation. Most migration failures are reported through
 * errorListener, which the subclass, TableDropper and the repositories share, and they do not stop
 * later steps.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.logging.Logger2;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fr.quarevan.app.data.db.model.AccountLabelOrmLite;
import fr.quarevan.app.data.db.model.AvailabilityOrmLite;
import fr.quarevan.app.data.db.model.CityOrmLite;
import fr.quarevan.app.data.db.model.CountryOrmLite;
import fr.quarevan.app.data.db.model.CreditCardOrmLite;
import fr.quarevan.app.data.db.model.LoyaltyVoucherOrmLite;
import fr.quarevan.app.data.db.model.MeetingPointOrmLite;
import fr.quarevan.app.data.db.model.NotifyOptOrmLite;
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite;
import fr.quarevan.app.data.db.model.OptionOrmLite;
import fr.quarevan.app.data.db.model.PartnerCityOrmLite;
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite;
import fr.quarevan.app.data.db.model.PartnerOrmLite;
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite;
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite;
import fr.quarevan.app.data.db.model.PartnerServicePartnerMeetingPointOrmLite;
import fr.quarevan.app.data.db.model.PartnerServiceVehicleOrmLite;
import fr.quarevan.app.data.db.model.PaymentTypeOrmLite;
import fr.quarevan.app.data.db.model.PoiOrmLite;
import fr.quarevan.app.data.db.model.ScheduleRestrictionOrmLite;
import fr.quarevan.app.data.db.model.ServiceLevelAvailabilityOrmLite;
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite;
import fr.quarevan.app.data.db.model.UserNotifyOptOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite;
import fr.quarevan.app.data.db.model.UserPaymentTypeOrmLite;
import fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite;
import fr.quarevan.app.data.db.model.UserPoiOrmLite;
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite;
import fr.quarevan.app.data.db.model.UserWaitOptOrmLite;
import fr.quarevan.app.data.db.model.VehicleOrmLite;
import fr.quarevan.app.data.db.model.WaitOptOrmLite;
import fr.quarevan.app.data.db.model.WarningDisplayRuleOrmLite;

import java.sql.SQLException;
import java.util.Arrays;

public abstract class AppDatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static final int INITIAL_VERSION = 0;
    /**
     * Shared error sink for migrations, TableDropper and the repositories; it must be assigned
     * before an upgrade runs, because onUpgrade calls flush on it directly before any null check.
     */
    public Logger2 errorListener;
    public final Context context;

    public AppDatabaseHelper(Context context) {
        // Passes the database file name, no cursor factory and schema version 24. Opening a file
        // stored with a lower version triggers onUpgrade with that stored value as oldVersion, so
        // raising this number is what makes a newly added migration step run.
        super(context, "g7app.db", null, 24);
        this.context = context;
    }

    /**
     * Creates the schema of a new database.
     */
    @Override
    public final void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            Log.i("Xc.c", "onCreate");
            recreateAllTables();
        } catch (SQLException e) {
            Log.e("Xc.c", "Can't create database", e);
            // onCreate cannot declare SQLException, so a failed table creation is rethrown
            // unchecked and opening the database fails.
            throw new RuntimeException(e);
        }
    }

    /**
     * Migrates the schema from the given old version.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, ConnectionSource bindingContext, int oldVersion, int newVersion) {
        errorListener.flush();
        // Every version guard below compares against this copy of oldVersion. A guard such as
        // version < 20 runs its step only for databases stored at 19 or lower, so upgrading from
        // 19 to 24 runs the < 20, < 21, < 23 and < 24 steps and skips the earlier ones.
        int version = oldVersion;

        // The subclass hook runs before any step here and gets the unchanged old version, so it
        // can apply its own guards.
        applyVersionedChanges(bindingContext, oldVersion);

        // Clears, drops and recreates the user POI meeting point table, discarding its rows.
        // Together with the < 5 block below, a database stored at version 3 or lower goes through
        // this reset twice.
        if (version < 4) {
            try {
                TableUtils.clearTable(bindingContext, UserPoiMeetingPointOrmLite.class);
                TableUtils.dropTable(bindingContext, UserPoiMeetingPointOrmLite.class, true);
                TableUtils.createTableIfNotExists(bindingContext, UserPoiMeetingPointOrmLite.class);
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 5) {
            try {
                TableUtils.clearTable(bindingContext, UserPoiMeetingPointOrmLite.class);
                TableUtils.dropTable(bindingContext, UserPoiMeetingPointOrmLite.class, true);
                TableUtils.createTableIfNotExists(bindingContext, UserPoiMeetingPointOrmLite.class);
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        // Adds a contact phone column to USER for databases stored at version 5 or lower; a
        // failure is only logged.
        if (version < 6) {
            try {
                getDao(UserOrmLite.class).executeRaw("ALTER TABLE USER ADD COLUMN g7_contact_phone STRING;");
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        // These hooks, and the blocks up to the < 20 guard, run on every upgrade whatever the old
        // version. They therefore rely on create-if-absent calls or on a failing ALTER being
        // caught and logged, since SQLite rejects ADD COLUMN for a column that already exists.
        createWarningDisplayRuleTable(bindingContext);
        createLoyaltyVoucherTable(bindingContext);
        // All five statements share one try, so the first one that throws skips the rest. For
        // example, if minPassengerCount already exists, then maxPassengerCount, card_type,
        // vehicle_order and default_offer are not attempted in this run.
        try {
            Dao<?, ?> exec = getDao(VehicleOrmLite.class);
            exec.executeRaw("ALTER TABLE VEHICLE ADD COLUMN minPassengerCount INTEGER;");
            exec.executeRaw("ALTER TABLE VEHICLE ADD COLUMN maxPassengerCount INTEGER;");
            getDao(CreditCardOrmLite.class).executeRaw("ALTER TABLE CREDIT_CARD ADD COLUMN card_type VARCHAR;");
            getDao(ServiceLevelOrmLite.class).executeRaw("ALTER TABLE SERVICE_LEVEL ADD COLUMN vehicle_order INTEGER;");
            getDao(ServiceLevelOrmLite.class).executeRaw("ALTER TABLE SERVICE_LEVEL ADD COLUMN default_offer INTEGER;");
        } catch (SQLException exc2) {
            errorListener.logError(exc2);
        }
        // This add and the drop further down each have their own try, so a failed add does not
        // prevent the drop attempt.
        try {
            getDao(ServiceLevelOrmLite.class).executeRaw("ALTER TABLE SERVICE_LEVEL ADD COLUMN pmg_parent_id INTEGER;");
        } catch (SQLException exc3) {
            errorListener.logError(exc3);
        }
        try {
            Dao<?, ?> exec2 = getDao(OptionOrmLite.class);
            // Both columns are declared with a default but no type. The option availability table
            // is created only if both ALTERs succeed, because it shares their try.
            exec2.executeRaw("ALTER TABLE OPTION ADD COLUMN price DEFAULT NULL;");
            exec2.executeRaw("ALTER TABLE OPTION ADD COLUMN booking_poi_type DEFAULT NULL;");
            TableUtils.createTableIfNotExists(bindingContext, OptionAvailabilityOrmLite.class);
        } catch (SQLException exc4) {
            Logger2 logger = errorListener;
            if (logger != null) {
                logger.error(exc4, null);
            }
        }
        try {
            getDao(ServiceLevelOrmLite.class).executeRaw("ALTER TABLE SERVICE_LEVEL DROP COLUMN pmg_parent_id;");
        } catch (SQLException exc5) {
            errorListener.logError(exc5);
        }
        if (version < 20) {
            try {
                // executeRaw runs the SQL text as given on the helper's connection, so the DAO
                // picked here only supplies that connection. Existing meeting points get 0 in the
                // new column.
                getDao(UserOrmLite.class).executeRaw("ALTER TABLE MEETING_POINT ADD COLUMN is_person_with_reduced_mobility_compliant INTEGER DEFAULT 0;");
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 21) {
            try {
                // Unlike createTableIfNotExists, createTable fails when the table is already
                // there. Because all eighteen calls share one try, the first failure leaves the
                // remaining tables in this list uncreated by this step.
                TableUtils.createTable(bindingContext, AccountLabelOrmLite.class);
                TableUtils.createTable(bindingContext, NotifyOptOrmLite.class);
                TableUtils.createTable(bindingContext, WaitOptOrmLite.class);
                TableUtils.createTable(bindingContext, PaymentTypeOrmLite.class);
                TableUtils.createTable(bindingContext, UserPaymentTypeOrmLite.class);
                TableUtils.createTable(bindingContext, UserNotifyOptOrmLite.class);
                TableUtils.createTable(bindingContext, UserWaitOptOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerServiceOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerServiceVehicleOrmLite.class);
                TableUtils.createTable(bindingContext, ScheduleRestrictionOrmLite.class);
                TableUtils.createTable(bindingContext, CityOrmLite.class);
                TableUtils.createTable(bindingContext, CountryOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerCityOrmLite.class);
                TableUtils.createTable(bindingContext, UserPartnerServiceOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerPoiOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerMeetingPointOrmLite.class);
                TableUtils.createTable(bindingContext, PartnerServicePartnerMeetingPointOrmLite.class);
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 23) {
            try {
                // Existing PARTNER rows take the DEFAULT value in the new timezone column.
                getDao(PartnerOrmLite.class).executeRaw("ALTER TABLE PARTNER ADD COLUMN 'timezone' TEXT DEFAULT 'Europe/Paris'");
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 24) {
            // Empties, rather than drops, the table of every class in DbTablesKt.ormClasses except
            // UserOrmLite, so the user table keeps its rows while the others start empty. Each
            // table is cleared separately, and TableDropper logs failures without stopping the
            // stream.
            Arrays.stream(DbTablesKt.ormClasses).filter(new UserOrmLiteClassFilter()).forEach(new TableDropper(this));
        }
    }

    /**
     * Called first in onUpgrade with the old schema version; the implementation decides which
     * version ranges to act on.
     */
    public abstract void applyVersionedChanges(ConnectionSource bindingContext, int i);

    /**
     * Invoked on every upgrade, regardless of the old version, right after applyVersionedChanges.
     */
    public abstract void createWarningDisplayRuleTable(ConnectionSource bindingContext);

    /**
     * Invoked on every upgrade, right after createWarningDisplayRuleTable.
     */
    public abstract void createLoyaltyVoucherTable(ConnectionSource bindingContext);

    /**
     * Creates all tables and deletes the old "g7.db" database.
     *
     * @throws SQLException if a table can't be created
     */
    public final void recreateAllTables() throws SQLException {
        // Uses the helper's own connection source rather than onCreate's arguments. Each call
        // creates only tables that are absent, so on an existing database just the missing ones
        // are added. The first SQLException stops the sequence and skips the later tables and the
        // file deletion.
        ConnectionSource connectionSource = this.connectionSource;
        TableUtils.createTableIfNotExists(connectionSource, AccountLabelOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, NotifyOptOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, WaitOptOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PaymentTypeOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserPaymentTypeOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserNotifyOptOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserWaitOptOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerServiceOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerServiceVehicleOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, ScheduleRestrictionOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, CityOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, CountryOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerCityOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserPartnerServiceOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerPoiOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerMeetingPointOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PartnerServicePartnerMeetingPointOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, PoiOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, MeetingPointOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, ServiceLevelOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, VehicleOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, OptionOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, AvailabilityOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, CreditCardOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserPoiOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserPoiMeetingPointOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, UserServiceLevelVehicleOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, ServiceLevelAvailabilityOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, LoyaltyVoucherOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, WarningDisplayRuleOrmLite.class);
        TableUtils.createTableIfNotExists(connectionSource, OptionAvailabilityOrmLite.class);
        // Context.deleteDatabase removes the older database file named in the doc comment together
        // with its related files, and returns false when the file is absent; that result is
        // ignored here.
        context.deleteDatabase("g7.db");
    }
}
