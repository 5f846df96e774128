package app.di.context;

import android.content.Context;

import app.account.NetworkMonitor;
import app.logging.Logger2;

import pa.d_2;
import pa.e_2;

/**
 * Each get() builds a fresh InAppReviewLauncher. The context is read from module.b and cast, so a
 * value that is not a Context throws ClassCastException.
 */
public final class ContextProvider implements d_2 {
    public final e_2 module;
    public final vi.a_2<Logger2> repositoryProvider;
    public final vi.a_2<NetworkMonitor> configProvider;
    
    public ContextProvider(e_2 module, vi.a_2 repositoryProvider, vi.a_2 configProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.module.b;
        Logger2 tracer = repositoryProvider.get();
        NetworkMonitor networkMonitor = this.configProvider.get();
        
        return new InAppReviewLauncher(context, tracer, networkMonitor);
    }
}
