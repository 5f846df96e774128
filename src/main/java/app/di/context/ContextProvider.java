package app.di.context;

import android.content.Context;

import app.account.NetworkMonitor;
import app.logging.Logger2;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh InAppReviewLauncher. The context is read from module and cast, so a
 * value that is not a Context throws ClassCastException.
 */
public final class ContextProvider implements Factory {
    public final InstanceFactory module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    
    public ContextProvider(InstanceFactory module, Provider loggerProvider, Provider networkMonitorProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.module.get();
        Logger2 tracer = loggerProvider.get();
        NetworkMonitor networkMonitor = this.networkMonitorProvider.get();
        
        return new InAppReviewLauncher(context, tracer, networkMonitor);
    }
}
