package fr.quarevan.app.ui.module.walkingguide;

/**
 * Factory that provides the fragment with its dependencies
 */
public final class WalkingGuideFragmentFactory implements pa.d_2 {

  public final pa.e_2 provider;

  public WalkingGuideFragmentFactory(pa.e_2 dependencyProvider) {
    this.provider = dependencyProvider;
  }

  /**
   * Returns a new fragment per call.
   */
  @Override
  public Object get() {
    // Throws ClassCastException if provider.b is not a WalkingGuideViewModel.ViewModelFactory.
    WalkingGuideViewModel.ViewModelFactory viewModelFactory = (WalkingGuideViewModel.ViewModelFactory) provider.b;
    return new WalkingGuideFragment(viewModelFactory);
  }
}
