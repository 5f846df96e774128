/*
 * Each get builds a new ChangePasswordInjectorFactoryAlt from the held
 * NavigationActivityComponent's component and self fields; nothing is cached.
 */
package app.di;

import dagger.internal.Provider;

public final class ProviderWithArgs implements Provider<Object> {
  public final NavigationActivityComponent args;

  public ProviderWithArgs(final NavigationActivityComponent args) {
    this.args = args;
  }

  @Override
  public final Object get() {
    return new ChangePasswordInjectorFactoryAlt(args.component, args.self);
  }
}
