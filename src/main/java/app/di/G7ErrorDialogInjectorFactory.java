package app.di;

import fr.quarevan.app.ui.module.error.G7ErrorDialog;

public final class G7ErrorDialogInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public G7ErrorDialogInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        G7ErrorDialog fragment;
        fragment = (G7ErrorDialog) hostActivity;
        // This is only a null check. The returned injector wires its dependencies in its own
        // constructor.
        fragment.getClass();
        return new G7ErrorDialogInjector(this.component);
    }
}
