/*
 * Defers a redraw of a VehicleComparisonSheet. It captures the sheet, the VehicleComparisonUiModel
 * to show and a flag word, and when called with a Composer it passes all three to renderContent
 * and returns Unit.
 */
package app.comparison;

import app.util.ComposeUtils;
import app.util.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdapterLambda implements Function2 {
    public final VehicleComparisonSheet adapter;
    public final VehicleComparisonUiModel host;
    public final int changedFlags;

    public AdapterLambda(VehicleComparisonSheet vehicleComparisonSheet, VehicleComparisonUiModel vehicleComparisonUiModel, int i) {
        this.adapter = vehicleComparisonSheet;
        this.host = vehicleComparisonUiModel;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flag word is used rather than the incoming integer, with bit 0 forced on
        // before updateChangedFlags; for example 4 becomes 5.
        int f = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        this.adapter.renderContent(this.host, composer, f);
        return Unit.INSTANCE;
    }
}
