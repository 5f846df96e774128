/*
 * After checking that the host is a non-null DriverInstructionsFragment, returns a new
 * SettingsFragmentInjector, whose constructor builds the full dependency graph on every call.
 */
package app.di;

import app.booking.form.DriverInstructionsFragment;

public final class SettingsFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public SettingsFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        DriverInstructionsFragment fragment;
        fragment = (DriverInstructionsFragment) hostActivity;
        fragment.getClass();
        return new SettingsFragmentInjector(this.component);
    }
}
