/*
 * For each host, checks that it is a non-null G7ErrorDialog, then returns a new
 * G7ErrorDialogInjector, which builds its own dependency graph in its constructor.
 */
package app.di;

import fr.quarevan.app.ui.module.error.G7ErrorDialog;

public final class G7ErrorDialogInjectorFactory implements androidinjection.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public G7ErrorDialogInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector<Object> create(Object hostActivity) {
        G7ErrorDialog fragment;
        fragment = (G7ErrorDialog) hostActivity;
        fragment.getClass();
        return new G7ErrorDialogInjector(this.component);
    }
}
