package app.di;

import androidinjection.AndroidInjector;
import app.services.ServiceSwitchProvider;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressComponentBuilder;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressDependencies;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressViewModel;
import dagger.internal.InstanceFactory;
import search.SearchAddressHelper;

public final class SearchAddressMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    /**
     * The view-model factory is built once per injector, while the other fragment fields are read
     * from the component on each inject.
     */
    public SearchAddressMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        ServiceSwitchProvider serviceSwitchProvider = appComponent.serviceSwitchProvider;
        // The same serviceSwitchProvider feeds both the helper and the dependencies.
        SearchAddressHelper searchAddressHelper = new SearchAddressHelper(serviceSwitchProvider, appComponent.resources);
        SearchAddressDependencies dependencies = new SearchAddressDependencies(serviceSwitchProvider, appComponent.appConfig, appComponent.accountUpdateUseCase, appComponent.mapProvider, appComponent.placesRepository, appComponent.serviceFactory, appComponent.debugFalseProvider, searchAddressHelper);
        this.injectorProvider = InstanceFactory.create(new SearchAddressComponentBuilder(dependencies));
    }

    private SearchAddressFragment injectSearchAddressFragment(SearchAddressFragment searchAddressFragment) {
        searchAddressFragment.viewModelFactory = (SearchAddressViewModel.Factory) this.injectorProvider.get();
        searchAddressFragment.navigationHelper = this.component.navigationHelper;
        // createScreenFactory and interactorProvider.get() are called on every inject, so they
        // pick up whatever the component yields at that moment.
        searchAddressFragment.fragmentFactory = AppComponent.createScreenFactory(this.component);
        searchAddressFragment.interactor = this.component.interactorProvider.get();
        return searchAddressFragment;
    }

    @Override
    public final void inject(Object o) {
        injectSearchAddressFragment((SearchAddressFragment) o);
    }
}
