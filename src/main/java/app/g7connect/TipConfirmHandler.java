/*
 * Takes a G7 Connect availability result and asks the map view model to update its state with a
 * TipReportHandler that stores that result together with the captured coordinates.
 */
package app.g7connect;

import app.booking2.Coordinates;

import app.di.providers6.CheckG7ConnectAvailabilityUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TipConfirmHandler implements Function1 {
    public final MapViewModel state;
    public final Coordinates reporter;

    public TipConfirmHandler(MapViewModel mapViewModel, Coordinates coordinates) {
        this.state = mapViewModel;
        this.reporter = coordinates;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MapViewModel mapViewModel = this.state;
        // The argument is cast to CheckG7ConnectAvailabilityResult, so any other type throws
        // ClassCastException before updateState is reached.
        mapViewModel.updateState(mapViewModel.state, true, new TipReportHandler((CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult) obj, this.reporter));
        return Unit.INSTANCE;
    }
}
