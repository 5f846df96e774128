/*
 * Returns a new NavigationActivityComponent sharing the app component for each NavigationActivity;
 * create rejects null with NullPointerException and other types with ClassCastException, and does
 * not keep the instance.
 */
package app.di;

import androidinjection.AndroidInjector;

import fr.quarevan.app.ui.NavigationActivity;

import java.util.Objects;

public final class NavigationInjector implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public NavigationInjector(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<Object> create(final Object instance) {
    Objects.requireNonNull((NavigationActivity) instance);
    return new NavigationActivityComponent(component);
  }
}
