package app.database2;

import android.content.Context;

import app.logging.Logger2;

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

    /**
     * Runs only for stored versions below 2. The steps run in order: b on three classes, then i,
     * then c, then the ALTER. A failure skips the remaining steps and is only logged, if a
     * listener is set.
     */
    @Override
    public final void applyVersionedChanges(L9.b_2 bindingContext, int i) {
        if (i < 2) {
            try {
                Z9.d_2.b(bindingContext, ServiceLevelOrmLite.class);
                Z9.d_2.b(bindingContext, VehicleOrmLite.class);
                Z9.d_2.b(bindingContext, OptionOrmLite.class);
                Z9.d_2.i(bindingContext, ServiceLevelVehicleOrmLite.class);
                Z9.d_2.i(bindingContext, VehicleOrmLite.class);
                Z9.d_2.c(bindingContext, VehicleOrmLite.class);
                Z9.d_2.c(bindingContext, UserServiceLevelVehicleOrmLite.class);
                c(UserOrmLite.class).T1("ALTER TABLE USER ADD COLUMN tip_amount FLOAT;");
            } catch (SQLException e) {
                Logger2 errorListener2 = this.errorListener;
                if (errorListener2 != null) {
                    errorListener2.logThrowable(e);
                }
            }
        }
    }

    @Override
    public final void createWarningDisplayRuleTable(L9.b_2 bindingContext2) {
        try {
            Z9.d_2.c(bindingContext2, WarningDisplayRuleOrmLite.class);
        } catch (SQLException e9) {
            Logger2 l = this.errorListener;
            if (l != null) {
                l.error(e9, null);
            }
        }

    }

    @Override
    public final void createLoyaltyVoucherTable(L9.b_2 bindingContext2) {
        try {
            Z9.d_2.c(bindingContext2, LoyaltyVoucherOrmLite.class);
        } catch (SQLException e9) {
            Logger2 l = this.errorListener;
            if (l != null) {
                l.logThrowable(e9);
            }
        }
    }
}
