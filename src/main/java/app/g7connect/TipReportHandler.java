/*
 * A state transform that returns a copy of a MapViewModel.State with the stored availability
 * result and coordinates put in.
 */
package app.g7connect;

import app.booking2.Coordinates;

import app.di.providers6.CheckG7ConnectAvailabilityUseCase;

import kotlin.jvm.functions.Function1;

public final class TipReportHandler implements Function1 {
    public final CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult event;
    public final Coordinates reporter;

    public TipReportHandler(CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult checkG7ConnectAvailabilityResult, Coordinates coordinates) {
        this.event = checkG7ConnectAvailabilityResult;
        this.reporter = coordinates;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mask 51 is binary 110011, so under Kotlin's default-argument mask convention parameters
        // one, two, five and six keep their current values and only the third and fourth, the
        // result and the coordinates, are replaced.
        return MapViewModel.State.copy$default((MapViewModel.State) obj, null, null, this.event, this.reporter, null, false, 51);
    }
}
