/*
 * View-model factory that, for each create call, pulls one value from each of the six sources in
 * ScreenDependencies, casts it to the type the constructor expects, and builds a
 * MeetingPointViewModel around the given picker args.
 */
package app.meetingpoint;

import account.update.CurrentUserUseCase;

import app.callback.Listener;

import app.injection.viewmodels.PoiFetchUseCase;

import app.logging.Logger2;

import app.ui2.FieldValidator;

public final class ScreenDependenciesProvider implements MeetingPointViewModel.Factory {
    public final ScreenDependencies dependencies;

    public ScreenDependenciesProvider(ScreenDependencies screenDependencies) {
        this.dependencies = screenDependencies;
    }

    @Override
    public final MeetingPointViewModel create(MeetingPointPickerArgs args) {
        ScreenDependencies dependencies = this.dependencies;
        // Values are fetched in constructor order; a source yielding the wrong type throws
        // ClassCastException here, and no view model is built.
        PoiFetchUseCase poiFetchUseCase = (PoiFetchUseCase) dependencies.dataSource.get();
        CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) dependencies.settingsProvider.get();
        Logger2 logger2 = dependencies.viewModelProvider.get();
        MeetingPointResources resources = (MeetingPointResources) dependencies.sessionStore.get();
        Listener listener = (Listener) dependencies.networkClient.get();
        FieldValidator fieldValidator = (FieldValidator) dependencies.analyticsTracker.get();
        return new MeetingPointViewModel(args, poiFetchUseCase, currentUserUseCase, logger2, resources, listener, fieldValidator);
    }
}
