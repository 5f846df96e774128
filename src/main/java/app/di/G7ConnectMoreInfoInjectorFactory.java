/*
 * Returns a G7ConnectMoreInfoMembersInjector bound to the stored app component after confirming
 * that the host is a non-null G7ConnectMoreInfoDialogFragment.
 */
package app.di;

import fr.quarevan.app.ui.module.g7connect.moreinfo.G7ConnectMoreInfoDialogFragment;

public final class G7ConnectMoreInfoInjectorFactory implements androidinjection.AndroidInjector.Factory {
    public final AppComponent component;

    public G7ConnectMoreInfoInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector create(Object hostActivity) {
        G7ConnectMoreInfoDialogFragment fragment;
        fragment = (G7ConnectMoreInfoDialogFragment) hostActivity;
        // getClass is called only for its NullPointerException on null; its result is ignored and
        // the fragment is not passed to the injector.
        fragment.getClass();
        return new G7ConnectMoreInfoMembersInjector(this.component);
    }
}
