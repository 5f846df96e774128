/*
 * Dagger factory that builds a new G7ConnectUseCase on every get, asking its two providers at that
 * moment for a Logger2 and a FormRepository.
 */
package app.nav;

import app.logging.Logger2;
import app.repository2.FormRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormStateFactory implements Factory {
    /**
     * Supplies the Logger2 that is passed first to G7ConnectUseCase.
     */
    public final Provider<Logger2> bus;
    public final Provider<FormRepository> formProvider;

    public FormStateFactory(Provider<Logger2> hp, Provider<FormRepository> formProvider) {
        this.bus = hp;
        this.formProvider = formProvider;
    }

    @Override
    public Object get() {
        return new G7ConnectUseCase(
                (Logger2) this.bus.get(),
                (FormRepository) this.formProvider.get()
        );
    }
}
