/*
 * Wraps a VehicleComparisonSheet as a no-argument callback that dismisses the sheet and returns
 * Unit.
 */
package app.comparison;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLambda implements Function0 {
    public final VehicleComparisonSheet sheet;

    public DismissLambda(VehicleComparisonSheet vehicleComparisonSheet) {
        this.sheet = vehicleComparisonSheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
