package app.di;

import app.context.AppContext;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.lorberix.picker.LorbeRixPickerDialogFragment;
import app.lorberix.picker.LorbeRixRepository;
import app.lorberix.picker.LorbeRixViewModelProvider;

public final class ProfileFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public ProfileFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Builds a new repository and view-model provider per call, so injectors from different calls
     * never share them.
     */
    @Override
    public final na.b_2 w(Object hostActivity) {
        LorbeRixPickerDialogFragment fragment;
        fragment = (LorbeRixPickerDialogFragment) hostActivity;
        // Throws NullPointerException on a null host before anything is constructed.
        fragment.getClass();
        ProfileFragmentInjector injector = new ProfileFragmentInjector();
        Provider<AppContext> contextProvider = component.contextProvider;
        LorbeRixRepository repository = new LorbeRixRepository(contextProvider);
        injector.injectorProvider = ProviderHolder.of(new LorbeRixViewModelProvider(repository));
        return injector;
    }
}
