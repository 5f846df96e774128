/*
 * Each get returns a new ChangePasswordDialogFragmentSubcomponentFactory built from the
 * component's appComponent field, not from the component itself.
 */
package app.di;

import dagger.internal.Provider;

public final class IxdeLixProvider implements Provider<Object> {
    public final AppComponent component;

    public IxdeLixProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ChangePasswordDialogFragmentSubcomponentFactory(this.component.appComponent);
    }
}
