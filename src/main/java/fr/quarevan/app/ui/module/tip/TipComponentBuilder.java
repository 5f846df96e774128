/*
 * Builds a tip view model on each create call. It fetches from all eight providers of the tip
 * module, casts five of them to the mapper and use case types the constructor expects, and passes
 * the navigation arguments last.
 */
package fr.quarevan.app.ui.module.tip;

import account.update.CurrentUserUseCase;
import app.errors2.ErrorMessageMapper;
import tip.screen.ui.TipModule;
import app.di.choice.SetTipUseCase;
import app.di.choice.TipSettingsUseCase;

/** Creates {@link TipViewModel} instances from the tipping flow dependencies. */
public final class TipComponentBuilder implements TipViewModel.Factory {

  public final TipModule dependencies;

  public TipComponentBuilder(TipModule dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public TipViewModel create(TipNavArgs navArgs) {
    return new TipViewModel(
        dependencies.repository.get(),
        (TipUiMapper) dependencies.resourcesProvider.get(),
        (CurrentUserUseCase) dependencies.navigator.get(),
        (TipSettingsUseCase) dependencies.settings.get(),
        (SetTipUseCase) dependencies.tracker.get(),
        (ErrorMessageMapper) dependencies.locale.get(),
        dependencies.analytics.get(),
        dependencies.ads.get(),
        navArgs
    );
  }
}
