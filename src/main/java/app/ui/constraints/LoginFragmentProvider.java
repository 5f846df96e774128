package app.ui.constraints;

import app.di.credentials.CredentialsProviderFactory;
import app.logging.Logger2;

import credentials.CredentialsProvider;

import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new LoginFragment.
 */
public final class LoginFragmentProvider implements Factory {
  public final LoginViewModelProvider viewModelProvider;

  public final Provider<Logger2> eventsProvider;

  public final CredentialsProviderFactory credentialsProvider;

  public LoginFragmentProvider(LoginViewModelProvider viewModelProvider,
      Provider<Logger2> eventsProvider, CredentialsProviderFactory credentialsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public final LoginFragment get() {
    // The view-model provider itself is passed, not a view model. The logger and credentials are
    // resolved now, once per fragment. The credentials result must be a CredentialsProvider.
    return new LoginFragment(viewModelProvider, eventsProvider.get(), (CredentialsProvider) credentialsProvider.get());
  }
}
