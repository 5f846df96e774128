package fr.quarevan.app.ui.module.jalnofen;

import app.address5.AddressByLatLngUseCase;
import app.address5.FilterAddressesUseCase;
import app.address5.PoiRadiusUseCase;
import app.adaptation.TaxiEstimateInteractor;
import app.location.LocationSource;
import app.logging.Logger2;
import app.jalnofen.callbacks.JalnoFenModule;
import app.location.permission.LocationPermissionHelper;
import app.injection.viewmodels.PartnerPoisUseCase;
import app.injection.viewmodels.PoiFetchUseCase;

/**
 * Builds a JalnoFenViewModel per create() call from the JalnoFenModule providers.
 */
public final class JalnoFenNavPresenterFactory implements JalnoFenViewModel.ViewModelFactory {
    public final JalnoFenModule dependencies;

    public JalnoFenNavPresenterFactory(JalnoFenModule dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final JalnoFenViewModel create(JalnoFenNavArgs args) {
        JalnoFenModule dependencies2 = this.dependencies;
        Logger2 screenHelper = dependencies2.loggerProvider.get();
        // The module's field names do not say what each provider yields: analyticsProvider gives
        // the TaxiEstimateInteractor and viewModelFactory the JalnoFenUiModelMapper. Follow the
        // casts.
        AddressByLatLngUseCase addressMapper = (AddressByLatLngUseCase) dependencies2.repository.get();
        PartnerPoisUseCase partnerPoisRepository = (PartnerPoisUseCase) dependencies2.locationProvider.get();
        PoiFetchUseCase poiFetchUseCase = (PoiFetchUseCase) dependencies2.mapProvider.get();
        FilterAddressesUseCase poiFilteringUseCase = (FilterAddressesUseCase) dependencies2.session.get();
        PoiRadiusUseCase poiRadiusRepository = (PoiRadiusUseCase) dependencies2.preferences.get();
        TaxiEstimateInteractor adapter = (TaxiEstimateInteractor) dependencies2.analytics.get();
        JalnoFenUiModelMapper errorMapper = (JalnoFenUiModelMapper) dependencies2.viewModelFactory.get();
        LocationPermissionHelper permissionHelper = (LocationPermissionHelper) dependencies2.dataContainer.get();
        LocationSource locationServicesChecker = dependencies2.locationSourceProvider.get();
        // args is the last argument. The rest follow the constructor order, so reordering them
        // means changing the JalnoFenViewModel constructor to match.
        return new JalnoFenViewModel(screenHelper, addressMapper, partnerPoisRepository, poiFetchUseCase, poiFilteringUseCase, poiRadiusRepository, adapter, errorMapper, permissionHelper, locationServicesChecker, args);
    }
}
