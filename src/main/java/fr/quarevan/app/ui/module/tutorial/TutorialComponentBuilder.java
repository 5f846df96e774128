/*
 * Builds a tutorial view model on each create call. It uses the saved state handle it is given,
 * values from the tutorial progress dependencies, and a new TutorialPlaceholder created for each
 * view model.
 */
package fr.quarevan.app.ui.module.tutorial;

import androidx.lifecycle.SavedStateHandle;
import progress.TutorialProgressDependencies;
import app.tutorial.DismissTutorialUseCase;
import app.tutorial.GetSelectedSectionUseCase;
import app.tutorial.GetTutorialSectionUseCase;

/** Creates {@link TutorialViewModel} instances from the tutorial progress dependencies. */
public final class TutorialComponentBuilder implements TutorialViewModel.TutorialViewModelFactory {

  public final TutorialProgressDependencies dependencies;

  public TutorialComponentBuilder(TutorialProgressDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public TutorialViewModel create(SavedStateHandle tutorialArgs) {
    // Three providers are cast to the dismiss, section and selected section use case types. A
    // mismatch throws ClassCastException when create runs.
    return new TutorialViewModel(
      tutorialArgs,
      (DismissTutorialUseCase) dependencies.dismissTutorialProvider.get(),
      new TutorialPlaceholder(),
      dependencies.networkMonitorProvider.get(),
      (GetTutorialSectionUseCase) dependencies.sectionProvider.get(),
      (GetSelectedSectionUseCase) dependencies.selectedSectionProvider.get(),
      dependencies.loggerProvider.get()
    );
  }
}
