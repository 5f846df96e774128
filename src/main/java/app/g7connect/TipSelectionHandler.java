/*
 * A state transform that puts a stored RefreshDistanceTriggerResponse into the map view model's
 * state, leaving the other fields as they were.
 */
package app.g7connect;

import app.di.providers6.RefreshDistanceTriggerUseCase;

import kotlin.jvm.functions.Function1;

public final class TipSelectionHandler implements Function1 {
    public final MapViewModel state;
    public final RefreshDistanceTriggerUseCase.RefreshDistanceTriggerResponse selection;

    public TipSelectionHandler(MapViewModel mapViewModel, RefreshDistanceTriggerUseCase.RefreshDistanceTriggerResponse refreshDistanceTriggerResponse) {
        this.state = mapViewModel;
        this.selection = refreshDistanceTriggerResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument obj is ignored; the copy starts from the view model's state field as read
        // when invoke runs.
        MapViewModel.State state = this.state.state;
        RefreshDistanceTriggerUseCase.RefreshDistanceTriggerResponse refreshDistanceTriggerResponse = this.selection;
        // Mask 61 is binary 111101, so only bit one is clear and just the second parameter, the
        // response, is replaced.
        return MapViewModel.State.copy$default(state, null, refreshDistanceTriggerResponse, null, null, null, false, 61);
    }
}
