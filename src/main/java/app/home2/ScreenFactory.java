/*
 * Creates an app.home2 HomeStateViewModel from two caller-supplied objects plus values resolved
 * from ScreenDependencies at the moment create2 runs, so each call gets current provider output.
 * The featureSettings value is cast to CylaRixUseCase and the router value to ResourceHolder; a
 * mismatch throws ClassCastException.
 */
package app.home2;

import cylarix.CylaRixUseCase;
import fr.quarevan.app.ui.module.home.HomeViewModel;

public final class ScreenFactory implements HomeStateViewModel.Factory {
    public final ScreenDependencies dependencies;

    public ScreenFactory(ScreenDependencies screenDependencies) {
        this.dependencies = screenDependencies;
    }

    @Override
    public HomeStateViewModel create2(app.home.state.HomeStateViewModel homeStateHolder, HomeViewModel homeViewModel) {
        ScreenDependencies screenDependencies = dependencies;
        return new HomeStateViewModel(screenDependencies.loggerProvider.get(), homeStateHolder, homeViewModel, screenDependencies.networkStateMonitorProvider.get(), (CylaRixUseCase) screenDependencies.featureSettings.get(), (ResourceHolder) screenDependencies.router.get());
    }
}
