package app.nav;

import app.logging.Logger2;
import app.repository2.FormRepository;

/**
 * Supplies a G7ConnectUseCase, built anew on each get() with the logger and form repository from
 * their providers.
 */
public final class FormStateFactory implements pa.d_2 {
    public final vi.a_2<Logger2> bus;
    public final vi.a_2<FormRepository> formProvider;

    public FormStateFactory(vi.a_2<Logger2> hp, vi.a_2<FormRepository> formProvider) {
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
