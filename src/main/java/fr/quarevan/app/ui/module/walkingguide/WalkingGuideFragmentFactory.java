package fr.quarevan.app.ui.module.walkingguide;

/**
 * Factory that provides the fragment with its dependencies
 */
public final class WalkingGuideFragmentFactory implements dagger.internal.Factory {

  public final dagger.internal.InstanceFactory provider;

  public WalkingGuideFragmentFactory(dagger.internal.InstanceFactory dependencyProvider) {
    this.provider = dependencyProvider;
  }

  /**
   * Returns a new fragment per call.
   */
  @Override
  public Object get() {
    // Throws ClassCastException if provider.get() is not a WalkingGuideViewModel.ViewModelFactory.
    WalkingGuideViewModel.ViewModelFactory viewModelFactory = (WalkingGuideViewModel.ViewModelFactory) provider.get();
    return new WalkingGuideFragment(viewModelFactory);
  }
}
