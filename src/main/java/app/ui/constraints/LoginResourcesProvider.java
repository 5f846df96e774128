package app.ui.constraints;

import android.content.res.Resources;

import fr.quarevan.app.ui.module.auth.gp.login.LoginDependencies;

import pa.d_2;
import pa.e_2;

import validation.EmailChecker;

/**
 * Each call builds a new EmailChecker.
 */
public final class LoginResourcesProvider implements d_2 {
  public final e_2 resourcesProvider;

  public LoginResourcesProvider(e_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final LoginDependencies get() {
    // Field b of the holder must hold Android Resources, or this cast throws.
    return new LoginDependencies(new EmailChecker(), (Resources) resourcesProvider.b);
  }
}
