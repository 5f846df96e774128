/*
 * Each get call builds a new BookingRatableSubcomponentFactoryAlt from the component's
 * singletonComponent; nothing is cached, so callers never share an instance.
 */
package app.di;

import dagger.internal.Provider;

public final class BookingRatableFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public BookingRatableFactoryProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BookingRatableSubcomponentFactoryAlt(component.singletonComponent);
  }
}
