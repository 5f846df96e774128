/*
 * Injects SearchAddressFragment with a view-model factory, a navigation helper, a fragment factory
 * and a location source. The constructor builds SearchAddressDependencies once from the
 * component's providers and wraps a SearchAddressComponentBuilder in an InstanceFactory. inject
 * casts the fragment and fills all four fields, resolving the location source and the fragment
 * factory at injection time.
 */
package app.di;

import androidinjection.AndroidInjector;
import app.services.ServiceSwitchProvider;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressComponentBuilder;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressDependencies;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressViewModel;
import dagger.internal.InstanceFactory;
import fr.quarevan.app.ui.module.searchaddress.SearchAddressUiMapper;
import javax.inject.Provider;
import ui.destination.DestinationViewModel;

public final class SearchAddressMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    public SearchAddressMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        ServiceSwitchProvider serviceSwitchProvider = appComponent.serviceSwitchProvider;
        // The mapper is created anew on every get of this provider, reading resources and the app
        // brand at that moment.
        Provider<SearchAddressUiMapper> searchAddressHelper = () -> new SearchAddressUiMapper(appComponent.resources.get(), appComponent.getAppBrand());
        // The constant supplier () -> false makes that dependency always report false.
        SearchAddressDependencies dependencies = new SearchAddressDependencies(serviceSwitchProvider, appComponent.loggerProvider, appComponent.getCurrentUserUseCaseProvider(), appComponent.getUserAddressesUseCaseProvider(), appComponent.getLoadSuggestionsUseCaseProvider(), appComponent.isBriroTecEnabledProvider(), () -> false, searchAddressHelper);
        this.injectorProvider = (InstanceFactory) InstanceFactory.create(new SearchAddressComponentBuilder(dependencies));
    }

    private SearchAddressFragment injectSearchAddressFragment(SearchAddressFragment searchAddressFragment) {
        searchAddressFragment.viewModelFactory = (SearchAddressViewModel.Factory) this.injectorProvider.get();
        // Each call of the helper builds a new DestinationViewModel with the logger then supplied
        // by the component.
        searchAddressFragment.navigationHelper = () -> new DestinationViewModel(this.component.loggerProvider.get());
        // A new NavigationActivityComponent is created on each injection only to obtain its
        // fragment factory.
        searchAddressFragment.fragmentFactory = new NavigationActivityComponent(this.component).fragmentFactory();
        searchAddressFragment.interactor = this.component.getLocationSourceProvider().get();
        return searchAddressFragment;
    }

    @Override
    public final void inject(Object o) {
        injectSearchAddressFragment((SearchAddressFragment) o);
    }
}
