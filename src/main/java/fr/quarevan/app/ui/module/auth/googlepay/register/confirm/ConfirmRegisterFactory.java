/*
 * Dagger factory that builds a ConfirmRegisterFragment. The ConfirmRegisterProvider and the
 * resource provider factory are handed over exactly as stored, while the view-model factory, the
 * SmsCodeReaderFactory and the analytics tracker are looked up through get() on each call. Every
 * get() therefore returns a new fragment built from whatever those lookups yield at that moment.
 * The class holds only the five references set in its constructor.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm;

import app.analytics.AnalyticsTracker;
import app.di.GpRegisterConfirmImplProvider;
import app.ui.glue.ConfirmRegisterProvider;
import app.db.mapper.ResourceProviderFactory;
import registration.state.SharedRegistrationViewModel;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ConfirmRegisterFactory implements Factory {
    public final ConfirmRegisterProvider confirmRegisterProvider;
    public final ResourceProviderFactory resourceProviderFactory;
    public final InstanceFactory viewModelFactoryInstance;
    public final GpRegisterConfirmImplProvider confirmImplFactoryProvider;
    /**
     * The constructor takes a raw Provider, so the AnalyticsTracker element type is not checked
     * when stored; a provider of another type fails only when get() assigns its result.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Only stores the references; nothing is resolved until get() runs.
     */
    public ConfirmRegisterFactory(ConfirmRegisterProvider confirmRegisterProvider,
            ResourceProviderFactory resourceProviderFactory, InstanceFactory viewModelFactoryInstance,
            GpRegisterConfirmImplProvider confirmImplFactoryProvider, Provider analyticsTrackerProvider) {
        this.confirmRegisterProvider = confirmRegisterProvider;
        this.resourceProviderFactory = resourceProviderFactory;
        this.viewModelFactoryInstance = viewModelFactoryInstance;
        this.confirmImplFactoryProvider = confirmImplFactoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        // Unchecked cast: if the holder stores anything other than a
        // SharedRegistrationViewModel.Factory, get() throws ClassCastException here.
        SharedRegistrationViewModel.Factory viewModelFactory = (SharedRegistrationViewModel.Factory) viewModelFactoryInstance.get();
        SmsCodeReader.SmsCodeReaderFactory confirmImplFactory = confirmImplFactoryProvider.get();
        AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
        // Positional arguments must follow the ConfirmRegisterFragment constructor order exactly.
        return new ConfirmRegisterFragment(confirmRegisterProvider, resourceProviderFactory, viewModelFactory,
                confirmImplFactory, analyticsTracker);
    }
}
