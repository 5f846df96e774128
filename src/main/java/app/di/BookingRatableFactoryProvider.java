package app.di;

/**
 * Each get() returns a new factory bound to the component's singletonComponent as it is at call
 * time.
 */
public final class BookingRatableFactoryProvider implements pa.h_2<Object> {
  public final AppComponent component;

  public BookingRatableFactoryProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BookingRatableSubcomponentFactoryAlt(component.singletonComponent);
  }
}
