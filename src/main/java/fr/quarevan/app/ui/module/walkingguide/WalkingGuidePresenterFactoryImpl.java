/*
 * Creates a WalkingGuideViewModel from the component's logger and guide loader, plus a new
 * WalkingGuideUiMapper on each call, and passes the screen arguments through unchanged.
 */
package fr.quarevan.app.ui.module.walkingguide;

import app.di.provider.WalkingGuideLoader;
import app.logging.Logger2;
import app.ui.compose2.WalkingGuideComponent;

public final class WalkingGuidePresenterFactoryImpl implements WalkingGuideViewModel.ViewModelFactory {

  public final WalkingGuideComponent component;

  public WalkingGuidePresenterFactoryImpl(WalkingGuideComponent component) {
    this.component = component;
  }

  @Override
  public WalkingGuideViewModel create(WalkingGuideArgs arg) {
      WalkingGuideComponent walkingComponent = component;
      Logger2 logger = walkingComponent.loggerProvider.get();
      WalkingGuideLoader guideLoader = walkingComponent.guideLoaderProvider.get();
      // The mapper takes no constructor arguments, so it is built directly rather than taken from
      // the component.
      WalkingGuideUiMapper walkingGuideUiMapper = new WalkingGuideUiMapper();
    return new WalkingGuideViewModel(logger, guideLoader, walkingGuideUiMapper, arg);
  }
}
