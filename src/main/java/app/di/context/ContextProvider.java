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
    public final Provider<Logger2> repositoryProvider;
    public final Provider<NetworkMonitor> configProvider;
    
    public ContextProvider(InstanceFactory module, Provider repositoryProvider, Provider configProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.module.get();
        Logger2 tracer = repositoryProvider.get();
        NetworkMonitor networkMonitor = this.configProvider.get();
        
        return new InAppReviewLauncher(context, tracer, networkMonitor);
    }
}
