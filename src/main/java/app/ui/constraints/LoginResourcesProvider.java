package app.ui.constraints;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.auth.gp.login.LoginDependencies;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import validation.EmailChecker;

/**
 * Each call builds a new EmailChecker.
 */
public final class LoginResourcesProvider implements Factory {
  public final InstanceFactory resourcesProvider;

  public LoginResourcesProvider(InstanceFactory resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final LoginDependencies get() {
    // Field b of the holder must hold Android Resources, or this cast throws.
    return new LoginDependencies(new EmailChecker(), (Resources) resourcesProvider.get());
  }
}
