/*
 * Sets a new CoffeeInterstitialViewModel on a ComposeDialogFragment at each inject call, built
 * from two use cases, a CoffeeIconMapper and the context provider's value.
 */
package app.di;

import app.di.pairs.FetchInfoUseCase;
import app.di.pairs.RunRepositoryUseCase;
import coffee.prompt.CoffeeIconMapper;
import coffee.prompt.CoffeeInterstitialViewModel;
import coffee.prompt.ComposeDialogFragment;

public final class SessionMembersInjector implements androidinjection.AndroidInjector {
    public final AppComponent component;

    public SessionMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ComposeDialogFragment fragment;
        fragment = (ComposeDialogFragment) target;
        // Each argument makes its own get call, three on contextProvider and two on
        // repositoryProvider; whether these return shared instances depends on how those providers
        // are scoped.
        fragment.viewModel = new CoffeeInterstitialViewModel(
            new RunRepositoryUseCase(
                this.component.contextProvider.get(),
                this.component.repositoryProvider.get()
            ),
            new FetchInfoUseCase(
                this.component.contextProvider.get(),
                this.component.repositoryProvider.get()
            ),
            new CoffeeIconMapper(),
            this.component.contextProvider.get()
        );
    }
}
