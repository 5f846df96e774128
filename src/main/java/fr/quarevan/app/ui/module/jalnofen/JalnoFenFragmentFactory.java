package fr.quarevan.app.ui.module.jalnofen;

import app.location.LocationSource;
import locationmodule.LocationPermissionHelperProvider;
import dordenix.ViewModelFactory;
import app.location.permission.LocationPermissionHelper;

/**
 * Creates a JalnoFenFragment on each get().
 */
public final class JalnoFenFragmentFactory implements pa.d_2 {
    public final vi.a_2<LocationSource> viewModelProvider;
    public final pa.e_2 presenterProvider;
    /**
     * mapArgs is held directly, not resolved through a provider. Every fragment built here gets
     * the same ViewModelFactory instance.
     */
    public final ViewModelFactory mapArgs;
    public final pa.e_2 navigatorProvider;
    public final LocationPermissionHelperProvider resourceProvider;

    public JalnoFenFragmentFactory(vi.a_2 viewModelProvider, pa.e_2 presenterProvider, ViewModelFactory mapArgs, pa.e_2 navigatorProvider, LocationPermissionHelperProvider resourceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
        this.mapArgs = mapArgs;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        LocationSource filter = this.viewModelProvider.get();
        JalnoFenViewModel.ViewModelFactory viewModel = (JalnoFenViewModel.ViewModelFactory) this.presenterProvider.b;
        // navigatorProvider holds the MapPainter.Factory and viewModelProvider supplies the
        // LocationSource, so go by the types.
        MapPainter.Factory address = (MapPainter.Factory) this.navigatorProvider.b;
        LocationPermissionHelper permissionHelper = (LocationPermissionHelper) this.resourceProvider.get();
        return new JalnoFenFragment(filter, viewModel, mapArgs, address, permissionHelper);
    }
}
