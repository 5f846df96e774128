package app.di;

import app.context.AppContext;
import app.di.core.ProviderHolder;
import javax.inject.Provider;
import app.dropoff.DropOffDependencies;
import app.dropoff.DropOffViewModelProvider;
import app.dropoff.ViewModelFragment;
import app.poi.UserPoiRepository;

public final class RouteFragmentInjectorFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public RouteFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Each call gets its own UserPoiRepository and view-model provider. Nothing is kept on the
     * factory between calls.
     */
    @Override
    public final na.b_2 w(Object hostActivity) {
        ViewModelFragment fragment;
        fragment = (ViewModelFragment) hostActivity;
        fragment.getClass();
        RouteFragmentInjector injector = new RouteFragmentInjector();
        AppComponent component = this.component;
        ProviderHolder settingsProvider = component.settingsProvider;
        // The repository reads only settingsProvider. The context comes in separately through
        // DropOffDependencies.
        UserPoiRepository poiRepository = new UserPoiRepository(settingsProvider, 1);
        Provider<AppContext> contextProvider = component.contextProvider;
        DropOffDependencies dependencies = new DropOffDependencies(contextProvider, poiRepository);
        injector.injectorProvider = ProviderHolder.of(new DropOffViewModelProvider(dependencies));
        return injector;
    }
}
