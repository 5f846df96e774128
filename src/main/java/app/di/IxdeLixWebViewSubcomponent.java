/*
 * Injects IxdeLixDialogFragment with a view-model factory and a web-app bridge. The constructor
 * builds, once per instance, a ToolbarPresenterFactory from appConfig, a payment-card repository
 * resolved on demand, and an error-message mapper, and holds it in an InstanceFactory. inject
 * casts the fragment, then assigns that factory and a newly created IxdeLixBridge.
 */
package app.di;

import ixdelix.IxdeLixDialogFragment;
import ixdelix.IxdeLixViewModel;
import ixdelix.ToolbarDependencies;
import ixdelix.ToolbarPresenterFactory;
import app.logging.Logger2;
import androidinjection.AndroidInjector;
import dagger.internal.Provider;
import app.repository.UseCaseProvider;
import app.errors2.ErrorMessageMapperProvider;
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixBridge;
import dagger.internal.InstanceFactory;
import app.repository.PaymentCardRepositoryImpl;

public final class IxdeLixWebViewSubcomponent implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    public IxdeLixWebViewSubcomponent(AppComponent appComponent) {
        this.component = appComponent;
        Provider<Logger2> appConfig = appComponent.appConfig;
        // The lambda calls the component's repository provider on each get rather than at
        // construction, and casts the result to PaymentCardRepositoryImpl.
        Provider<PaymentCardRepositoryImpl> paymentCardRepository = () -> (PaymentCardRepositoryImpl) appComponent.getPaymentCardRepositoryProvider().get();
        UseCaseProvider configFactory = new UseCaseProvider(appConfig, paymentCardRepository);
        ErrorMessageMapperProvider errorHandler = new ErrorMessageMapperProvider(appComponent.resources);
        ToolbarDependencies delegateFactory = new ToolbarDependencies(appConfig::get, configFactory, errorHandler);
        this.injectorProvider = (InstanceFactory) InstanceFactory.create(new ToolbarPresenterFactory(delegateFactory));
    }

    private IxdeLixDialogFragment injectIxdeLixDialogFragment(IxdeLixDialogFragment ixdeLixDialogFragment) {
        ixdeLixDialogFragment.viewModelFactory = (IxdeLixViewModel.Factory) this.injectorProvider.get();
        // A new bridge is built on every injection from the current application and appConfig
        // values and a freshly built label catalog.
        ixdeLixDialogFragment.webAppInterface = new IxdeLixBridge(this.component.application.get(), this.component.appConfig.get(), LabelCatalogProvider.build());
        return ixdeLixDialogFragment;
    }

    @Override
    public final void inject(Object o) {
        injectIxdeLixDialogFragment((IxdeLixDialogFragment) o);
    }
}
