/*
 * Concrete helper that fills the three migration hooks. It resets the vehicle-related tables for
 * databases stored before version 2, and it creates the warning display rule and loyalty voucher
 * tables if they are absent. Every hook catches SQLException and reports it through the inherited
 * errorListener when one is set, so the upgrade continues.
 */
package app.database2;

import android.content.Context;

import app.logging.Logger2;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fr.quarevan.app.data.db.model.LoyaltyVoucherOrmLite;
import fr.quarevan.app.data.db.model.OptionOrmLite;
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite;
import fr.quarevan.app.data.db.model.ServiceLevelVehicleOrmLite;
import fr.quarevan.app.data.db.model.UserOrmLite;
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite;
import fr.quarevan.app.data.db.model.VehicleOrmLite;
import fr.quarevan.app.data.db.model.WarningDisplayRuleOrmLite;

import java.sql.SQLException;

public class AppDatabaseHelperImpl extends AppDatabaseHelper {
    public AppDatabaseHelperImpl(Context context) {
        super(context);
    }

    @Override
    public final void applyVersionedChanges(ConnectionSource bindingContext, int i) {
        // Runs only when the stored version is 0 or 1. Rows of the three tables are cleared first;
        // then the join table and the vehicle table are dropped, with true making dropTable ignore
        // errors such as an absent table, and the vehicle and user join tables are created. All
        // steps share one try, so a failure also skips the USER tip_amount column.
        if (i < 2) {
            try {
                TableUtils.clearTable(bindingContext, ServiceLevelOrmLite.class);
                TableUtils.clearTable(bindingContext, VehicleOrmLite.class);
                TableUtils.clearTable(bindingContext, OptionOrmLite.class);
                TableUtils.dropTable(bindingContext, ServiceLevelVehicleOrmLite.class, true);
                TableUtils.dropTable(bindingContext, VehicleOrmLite.class, true);
                TableUtils.createTableIfNotExists(bindingContext, VehicleOrmLite.class);
                TableUtils.createTableIfNotExists(bindingContext, UserServiceLevelVehicleOrmLite.class);
                getDao(UserOrmLite.class).executeRaw("ALTER TABLE USER ADD COLUMN tip_amount FLOAT;");
            } catch (SQLException e) {
                Logger2 errorListener2 = this.errorListener;
                if (errorListener2 != null) {
                    errorListener2.logThrowable(e);
                }
            }
        }
    }

    /**
     * An existing table is left unchanged, which matters because onUpgrade calls this on every
     * upgrade.
     */
    @Override
    public final void createWarningDisplayRuleTable(ConnectionSource bindingContext2) {
        try {
            TableUtils.createTableIfNotExists(bindingContext2, WarningDisplayRuleOrmLite.class);
        } catch (SQLException e9) {
            Logger2 l = this.errorListener;
            if (l != null) {
                l.error(e9, null);
            }
        }

    }

    @Override
    public final void createLoyaltyVoucherTable(ConnectionSource bindingContext2) {
        try {
            TableUtils.createTableIfNotExists(bindingContext2, LoyaltyVoucherOrmLite.class);
        } catch (SQLException e9) {
            Logger2 l = this.errorListener;
            if (l != null) {
                l.logThrowable(e9);
            }
        }
    }
}
