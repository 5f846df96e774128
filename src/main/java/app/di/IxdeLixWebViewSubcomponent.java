package app.di;

import ixdelix.IxdeLixDialogFragment;
import ixdelix.IxdeLixViewModel;
import ixdelix.IxdeLixViewModelDelegateFactory;
import ixdelix.IxdeLixViewModelFactoryImpl;
import config.AppConfig;
import androidinjection.AndroidInjector;
import dagger.internal.Provider;
import data.ConfigFactory;
import error.ErrorHandler;
import fr.quarevan.app.ui.module.paymentcard.ixdelix.webview.IxdeLixBridge;
import dagger.internal.InstanceFactory;
import app.repository2.PaymentCardRepository;

public final class IxdeLixWebViewSubcomponent implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    /**
     * The view-model factory graph is built once here, so all fragments injected through one
     * instance share the objects built in this constructor.
     */
    public IxdeLixWebViewSubcomponent(AppComponent appComponent) {
        this.component = appComponent;
        Provider<AppConfig> appConfig = appComponent.appConfig;
        Provider<PaymentCardRepository> paymentCardRepository = appComponent.paymentCardRepository;
        ConfigFactory configFactory = new ConfigFactory(appConfig, paymentCardRepository, 3);
        ErrorHandler errorHandler = appComponent.errorHandler;
        // appConfig feeds both configFactory and the delegate factory, so both use the same
        // provider.
        IxdeLixViewModelDelegateFactory delegateFactory = new IxdeLixViewModelDelegateFactory(appConfig, configFactory, errorHandler);
        this.injectorProvider = InstanceFactory.create(new IxdeLixViewModelFactoryImpl(delegateFactory));
    }

    private IxdeLixDialogFragment injectIxdeLixDialogFragment(IxdeLixDialogFragment ixdeLixDialogFragment) {
        ixdeLixDialogFragment.viewModelFactory = (IxdeLixViewModel.Factory) this.injectorProvider.get();
        // A new bridge is made on every inject, reading appConfig and building the label catalog
        // at that moment, unlike the view-model factory above.
        ixdeLixDialogFragment.webAppInterface = new IxdeLixBridge(this.component.application, this.component.appConfig.get(), LabelCatalogProvider.build());
        return ixdeLixDialogFragment;
    }

    @Override
    public final void inject(Object o) {
        injectIxdeLixDialogFragment((IxdeLixDialogFragment) o);
    }
}
