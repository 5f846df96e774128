/*
 * Every get call constructs a new BriroTecFragmentInjectorFactory over
 * component.singletonComponent; the provider itself holds only the component reference.
 */
package app.di;

import dagger.internal.Provider;

public final class BriroTecFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public BriroTecFactoryProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BriroTecFragmentInjectorFactory(component.singletonComponent);
  }
}
