/*
 * Checks that the argument is a non-null ComposeDialogFragment, failing with NullPointerException
 * or ClassCastException otherwise, and returns a new SessionMembersInjector bound to the app
 * component.
 */
package app.di;

import coffee.prompt.ComposeDialogFragment;
import androidinjection.AndroidInjector;
import java.util.Objects;

public final class CountrySelectProvider implements AndroidInjector.Factory {
    public final AppComponent component;

    public CountrySelectProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((ComposeDialogFragment) o);
        return new SessionMembersInjector(this.component);
    }
}
