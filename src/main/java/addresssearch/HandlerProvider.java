/*
 * Builds a new SearchViewModel on each get from a logger, an autocomplete use case, an address
 * lookup use case and a newly made EditState.
 */
package addresssearch;

import app.address5.AddressAutocompleteUseCase;
import app.address5.GetAddressUseCase;
import app.address5.GetAddressUseCaseFactory;
import app.di.choice.AlternateFactory;
import app.logging.Logger2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerProvider implements Factory {
    public final Provider<Logger2> session;
    public final AlternateFactory settings;
    public final GetAddressUseCaseFactory preferences;


    public HandlerProvider(
            final Provider<Logger2> session,
            final AlternateFactory settings,
            final GetAddressUseCaseFactory preferences
    ) {
        this.session = session;
        this.settings = settings;
        this.preferences = preferences;
    }


    @Override
    public final Object get() {
        // EditState is created here rather than injected, so no two view models built by this
        // provider share edit state.
        return new SearchViewModel(
                this.session.get(),
                (AddressAutocompleteUseCase) this.settings.get(),
                (GetAddressUseCase) this.preferences.get(),
                new EditState()
        );
    }
}
