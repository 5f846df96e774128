package app.database2;

import android.content.Context;
import android.util.Log;

import app.logging.Logger2;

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

public abstract class AppDatabaseHelper extends M9.b_2 {
    public static final int INITIAL_VERSION = 0;
    public Logger2 errorListener;
    public final Context context;

    public AppDatabaseHelper(Context context) {
        // Schema version 24 matches the highest threshold in e (version < 24); a new migration
        // step needs a higher version here.
        super(context, "g7app.db", null, 24);
        // Set up the connection source used by all DAOs of this helper.
        L9.b_2 connectionSource = a = new L9.b_2(this);
        b = true;
        M9.b_2.c.d(this, connectionSource, "{}: constructed connectionSource {}");
        this.context = context;
    }

    /**
     * Creates the schema of a new database.
     */
    @Override
    public final void d() {
        try {
            Log.i("Xc.c", "onCreate");
            // A creation failure is rethrown unchecked rather than logged, unlike the migration
            // steps in e.
            recreateAllTables();
        } catch (SQLException e) {
            Log.e("Xc.c", "Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Migrates the schema from the given old version.
     */
    @Override
    public final void e(L9.b_2 bindingContext, int oldVersion) {
        errorListener.flush();
        int version = oldVersion;

        // Subclass steps run first, so they see the schema as stored before any step below.
        applyVersionedChanges(bindingContext, oldVersion);

        // Thresholds run in ascending order and each applies to every stored version below it.
        // With oldVersion 22, only the version < 23 and version < 24 blocks run, plus the
        // unconditional steps between them.
        if (version < 4) {
            try {
                Z9.d_2.b(bindingContext, UserPoiMeetingPointOrmLite.class);
                Z9.d_2.i(bindingContext, UserPoiMeetingPointOrmLite.class);
                Z9.d_2.c(bindingContext, UserPoiMeetingPointOrmLite.class);
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 5) {
            try {
                Z9.d_2.b(bindingContext, UserPoiMeetingPointOrmLite.class);
                Z9.d_2.i(bindingContext, UserPoiMeetingPointOrmLite.class);
                Z9.d_2.c(bindingContext, UserPoiMeetingPointOrmLite.class);
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 6) {
            try {
                c(UserOrmLite.class).T1("ALTER TABLE USER ADD COLUMN g7_contact_phone STRING;");
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        // These two run on every migration whatever the stored version; each catches and logs its
        // own SQLException.
        createWarningDisplayRuleTable(bindingContext);
        createLoyaltyVoucherTable(bindingContext);
        // The first SQLException skips the rest of its try block. Statements in one block share
        // that fate, so keep independent changes in separate blocks.
        try {
            O9.h_2 exec = c(VehicleOrmLite.class);
            exec.T1("ALTER TABLE VEHICLE ADD COLUMN minPassengerCount INTEGER;");
            exec.T1("ALTER TABLE VEHICLE ADD COLUMN maxPassengerCount INTEGER;");
            c(CreditCardOrmLite.class).T1("ALTER TABLE CREDIT_CARD ADD COLUMN card_type VARCHAR;");
            c(ServiceLevelOrmLite.class).T1("ALTER TABLE SERVICE_LEVEL ADD COLUMN vehicle_order INTEGER;");
            c(ServiceLevelOrmLite.class).T1("ALTER TABLE SERVICE_LEVEL ADD COLUMN default_offer INTEGER;");
        } catch (SQLException exc2) {
            errorListener.logError(exc2);
        }
        try {
            c(ServiceLevelOrmLite.class).T1("ALTER TABLE SERVICE_LEVEL ADD COLUMN pmg_parent_id INTEGER;");
        } catch (SQLException exc3) {
            errorListener.logError(exc3);
        }
        try {
            O9.h_2 exec2 = c(OptionOrmLite.class);
            // The new columns are declared with no type and DEFAULT NULL, so existing rows read
            // null.
            exec2.T1("ALTER TABLE OPTION ADD COLUMN price DEFAULT NULL;");
            exec2.T1("ALTER TABLE OPTION ADD COLUMN booking_poi_type DEFAULT NULL;");
            Z9.d_2.c(bindingContext, OptionAvailabilityOrmLite.class);
        } catch (SQLException exc4) {
            Logger2 logger = errorListener;
            if (logger != null) {
                logger.error(exc4, null);
            }
        }
        try {
            c(ServiceLevelOrmLite.class).T1("ALTER TABLE SERVICE_LEVEL DROP COLUMN pmg_parent_id;");
        } catch (SQLException exc5) {
            errorListener.logError(exc5);
        }
        if (version < 20) {
            try {
                c(UserOrmLite.class).T1("ALTER TABLE MEETING_POINT ADD COLUMN is_person_with_reduced_mobility_compliant INTEGER DEFAULT 0;");
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        // Same eighteen classes, in the same order, as the first eighteen created in
        // recreateAllTables.
        if (version < 21) {
            try {
                Z9.d_2.d(bindingContext, AccountLabelOrmLite.class);
                Z9.d_2.d(bindingContext, NotifyOptOrmLite.class);
                Z9.d_2.d(bindingContext, WaitOptOrmLite.class);
                Z9.d_2.d(bindingContext, PaymentTypeOrmLite.class);
                Z9.d_2.d(bindingContext, UserPaymentTypeOrmLite.class);
                Z9.d_2.d(bindingContext, UserNotifyOptOrmLite.class);
                Z9.d_2.d(bindingContext, UserWaitOptOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerServiceOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerServiceVehicleOrmLite.class);
                Z9.d_2.d(bindingContext, ScheduleRestrictionOrmLite.class);
                Z9.d_2.d(bindingContext, CityOrmLite.class);
                Z9.d_2.d(bindingContext, CountryOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerCityOrmLite.class);
                Z9.d_2.d(bindingContext, UserPartnerServiceOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerPoiOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerMeetingPointOrmLite.class);
                Z9.d_2.d(bindingContext, PartnerServicePartnerMeetingPointOrmLite.class);
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 23) {
            try {
                // Existing partner rows receive the 'Europe/Paris' default for the new column.
                c(PartnerOrmLite.class).T1("ALTER TABLE PARTNER ADD COLUMN 'timezone' TEXT DEFAULT 'Europe/Paris'");
            } catch (SQLException e) {
                Logger2 logger = errorListener;
                if (logger != null) {
                    logger.logThrowable(e);
                }
            }
        }
        if (version < 24) {
            // Every class in DbTables.ormClasses except UserOrmLite goes to TableDropper. Its
            // failures are logged per class and do not stop the rest.
            Arrays.stream(DbTables.ormClasses).filter(new UserOrmLiteClassFilter()).forEach(new TableDropper(this));
        }
    }

    public abstract void applyVersionedChanges(L9.b_2 bindingContext, int i);

    public abstract void createWarningDisplayRuleTable(L9.b_2 bindingContext);

    public abstract void createLoyaltyVoucherTable(L9.b_2 bindingContext);

    /**
     * Creates all tables and deletes the old "g7.db" database.
     *
     * @throws SQLException if a table can't be created
     */
    public final void recreateAllTables() throws SQLException {
        // Each creation throws on failure, so an error leaves the earlier tables in place and
        // skips deleting the older database file.
        L9.b_2 connectionSource = this.a;
        Z9.d_2.c(connectionSource, AccountLabelOrmLite.class);
        Z9.d_2.c(connectionSource, NotifyOptOrmLite.class);
        Z9.d_2.c(connectionSource, WaitOptOrmLite.class);
        Z9.d_2.c(connectionSource, PaymentTypeOrmLite.class);
        Z9.d_2.c(connectionSource, UserPaymentTypeOrmLite.class);
        Z9.d_2.c(connectionSource, UserNotifyOptOrmLite.class);
        Z9.d_2.c(connectionSource, UserWaitOptOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerServiceOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerServiceVehicleOrmLite.class);
        Z9.d_2.c(connectionSource, ScheduleRestrictionOrmLite.class);
        Z9.d_2.c(connectionSource, CityOrmLite.class);
        Z9.d_2.c(connectionSource, CountryOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerCityOrmLite.class);
        Z9.d_2.c(connectionSource, UserPartnerServiceOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerPoiOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerMeetingPointOrmLite.class);
        Z9.d_2.c(connectionSource, PartnerServicePartnerMeetingPointOrmLite.class);
        Z9.d_2.c(connectionSource, UserOrmLite.class);
        Z9.d_2.c(connectionSource, PoiOrmLite.class);
        Z9.d_2.c(connectionSource, MeetingPointOrmLite.class);
        Z9.d_2.c(connectionSource, ServiceLevelOrmLite.class);
        Z9.d_2.c(connectionSource, VehicleOrmLite.class);
        Z9.d_2.c(connectionSource, OptionOrmLite.class);
        Z9.d_2.c(connectionSource, AvailabilityOrmLite.class);
        Z9.d_2.c(connectionSource, CreditCardOrmLite.class);
        Z9.d_2.c(connectionSource, UserPoiOrmLite.class);
        Z9.d_2.c(connectionSource, UserPoiMeetingPointOrmLite.class);
        Z9.d_2.c(connectionSource, UserServiceLevelVehicleOrmLite.class);
        Z9.d_2.c(connectionSource, ServiceLevelAvailabilityOrmLite.class);
        Z9.d_2.c(connectionSource, LoyaltyVoucherOrmLite.class);
        Z9.d_2.c(connectionSource, WarningDisplayRuleOrmLite.class);
        Z9.d_2.c(connectionSource, OptionAvailabilityOrmLite.class);
        // Runs only after every table above was created without an exception.
        context.deleteDatabase("g7.db");
    }
}
