package app.ui.constraints;

import app.di.credentials.CredentialsProviderFactory;
import app.logging.Logger2;

import credentials.CredentialsProvider;

import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import pa.d_2;

import vi.a_2;

/**
 * Each get builds a new LoginFragment.
 */
public final class LoginFragmentProvider implements d_2 {
  public final LoginViewModelProvider viewModelProvider;

  public final a_2<Logger2> eventsProvider;

  public final CredentialsProviderFactory credentialsProvider;

  public LoginFragmentProvider(LoginViewModelProvider viewModelProvider,
      a_2<Logger2> eventsProvider, CredentialsProviderFactory credentialsProvider) {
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
