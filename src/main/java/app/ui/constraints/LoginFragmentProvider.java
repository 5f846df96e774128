package app.ui.constraints;

import app.logging.Logger2;

import credentials.CredentialService;

import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new LoginFragment.
 */
public final class LoginFragmentProvider implements Factory {
  public final LoginViewModelProvider viewModelProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<CredentialService> credentialsProvider;

  public LoginFragmentProvider(LoginViewModelProvider viewModelProvider,
      Provider<Logger2> loggerProvider, Provider<CredentialService> credentialsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.loggerProvider = loggerProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public final LoginFragment get() {
    // The view-model provider itself is passed, not a view model. The logger and credentials are
    // resolved now, once per fragment.
    return new LoginFragment(viewModelProvider, loggerProvider.get(), credentialsProvider.get());
  }
}
