/*
 * Dagger factory that builds LoginDependencies from a new RegexValidator and the Resources held by
 * an InstanceFactory.
 */
package app.ui.constraints;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.auth.gp.login.LoginDependencies;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.booking.message.RegexValidator;

/**
 * Each call builds a new RegexValidator.
 */
public final class LoginResourcesProvider implements Factory {
  public final InstanceFactory resourcesProvider;

  public LoginResourcesProvider(InstanceFactory resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final LoginDependencies get() {
    // The InstanceFactory result is cast to Resources, so it must hold a Resources object or this
    // throws.
    return new LoginDependencies(new RegexValidator(), (Resources) resourcesProvider.get());
  }
}
