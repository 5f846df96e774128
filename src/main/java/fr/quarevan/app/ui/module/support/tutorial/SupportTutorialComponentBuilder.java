/*
 * Builds a support tutorial view model on each create call. It passes a logger and three values
 * cast to the tutorial cells factory and the tutorial state and sections use cases, followed by
 * the caller's navigation arguments.
 */
package fr.quarevan.app.ui.module.support.tutorial;

import support.SupportTutorialDependencies;
import app.support.tutorial.TutorialCellsFactory;
import app.tutorial.GetTutorialSectionsUseCase;
import app.tutorial.GetTutorialStateUseCase;

/** Creates {@link SupportTutorialViewModel} instances from the support tutorial dependencies. */
public final class SupportTutorialComponentBuilder implements SupportTutorialViewModel.Factory {

  public final SupportTutorialDependencies dependencies;
  
  public SupportTutorialComponentBuilder(final SupportTutorialDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SupportTutorialViewModel create(SupportTutorialArgs navArgs) {
    return new SupportTutorialViewModel(
      dependencies.loggerProvider.get(),
      (TutorialCellsFactory) dependencies.repositoryProvider.get(),
      (GetTutorialStateUseCase) dependencies.tutorialStateProvider.get(),
      (GetTutorialSectionsUseCase) dependencies.tutorialSectionsProvider.get(),
      navArgs
    );
  }
}
