/*
 * Builds a TutorialFragmentInjector for a TutorialDialogFragment host around a
 * TutorialProgressUseCase. The context provider and the tutorial preferences provider make both a
 * TutorialStorage and a TutorialSettings. These, the network monitor provider, the component's
 * progress repository and the context provider form the use case. A TutorialComponentBuilder over
 * the use case is wrapped by ProviderHolder.of and stored on the injector.
 */
package app.di;

import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.account.NetworkMonitor;
import app.tutorial.TutorialProgressRepository;
import app.tutorial.TutorialSettings;
import app.tutorial.TutorialStorage;
import app.tutorial.progress.TutorialProgressUseCase;
import fr.quarevan.app.ui.module.tutorial.TutorialComponentBuilder;
import fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment;

public final class TutorialFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public TutorialFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        TutorialDialogFragment fragment;
        fragment = (TutorialDialogFragment) hostActivity;
        // A null host throws NullPointerException here, before any object is built.
        fragment.getClass();
        TutorialFragmentInjector injector = new TutorialFragmentInjector();
        AppComponent component = this.component;
        Provider contextProvider = component.contextProvider;
        Provider tutorialPreferencesProvider = component.tutorialPreferencesProvider;
        TutorialStorage storageRepo = new TutorialStorage(contextProvider, tutorialPreferencesProvider);
        TutorialSettings settings = new TutorialSettings(contextProvider, tutorialPreferencesProvider);
        Provider<NetworkMonitor> networkMonitor = component.networkMonitorProvider;
        TutorialProgressRepository progressRepository = component.tutorialProgressRepository;
        // The arguments go in the order storage, monitor, settings, repository, context; storage
        // and settings were built from the same two providers.
        TutorialProgressUseCase useCase = new TutorialProgressUseCase(storageRepo, networkMonitor, settings, progressRepository, contextProvider);
        injector.injectorProvider = ProviderHolder.of(new TutorialComponentBuilder(useCase));
        return injector;
    }
}
