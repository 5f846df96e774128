/*
 * For a LorbeRixPickerDialogFragment host, builds a LorbeRixRepository from the context provider,
 * wraps a LorbeRixViewModelProvider around it with InstanceFactory.create, and stores the result
 * on a new ProfileFragmentInjector.
 */
package app.di;

import app.logging.Logger2;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.lorberix.picker.LorbeRixPickerDialogFragment;
import app.lorberix.picker.LorbeRixRepository;
import app.lorberix.picker.LorbeRixViewModelProvider;

public final class ProfileFragmentInjectorFactory implements androidinjection.AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ProfileFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector<Object> create(Object hostActivity) {
        LorbeRixPickerDialogFragment fragment;
        fragment = (LorbeRixPickerDialogFragment) hostActivity;
        // A null host throws NullPointerException here; the fragment is used only for this check.
        fragment.getClass();
        ProfileFragmentInjector injector = new ProfileFragmentInjector();
        Provider<Logger2> contextProvider = component.contextProvider;
        // Each create call builds its own repository, so separate injectors never share one.
        LorbeRixRepository repository = new LorbeRixRepository(contextProvider);
        injector.injectorProvider = (InstanceFactory) InstanceFactory.create(new LorbeRixViewModelProvider(repository));
        return injector;
    }
}
